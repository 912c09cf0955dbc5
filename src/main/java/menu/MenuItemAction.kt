package menu

/**
 * MenuItemAction(actions, index), as ScreenLambda names app.ui2.MenuActionHandler: the row callback that sends
 * the index's SettingsItem to the settings actions lambda.
 */
typealias MenuItemAction = app.ui2.MenuActionHandler
