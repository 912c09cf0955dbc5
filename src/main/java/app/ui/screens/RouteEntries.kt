package app.ui.screens

import app.util.Screen

/**
 * The Screen entries the top bar's `when` over the current screen switches on (AdaptableTopBarContent reads them
 * into a local it does not use; the compiled form's enum mapping).
 */
val routeEntries: List<Screen> get() = Screen.entries
