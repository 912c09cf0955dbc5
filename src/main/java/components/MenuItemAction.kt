package components

/**
 * MenuItemAction(row, viewModel, context, expanded, kind): the created history row menu's favourite
 * entry, app.ui.FavoriteToggleAction2 (toggles the favourite, tells which way, closes the menu).
 */
typealias MenuItemAction = app.ui.FavoriteToggleAction2
