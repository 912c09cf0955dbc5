package app.screens

/**
 * The grid items of PersonalizedButtonContent: LazyGridContent's variant 1 (items, window size class, theme,
 * flag, activity, context), under the name the caller uses.
 */
typealias GridItemsContent = app.ui.screens.LazyGridContent
