package app.ui.screens

/**
 * The more-apps grid's cell (LazyGridContent variant 1) under the name that grid gives it: ListItemContent's
 * kind 2 (items, window size, theme, wide layout, activity, context), the promo card.
 */
typealias ListGridItemContent = ListItemContent
