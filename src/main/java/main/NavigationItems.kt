/*
 * Exposes the bottom navigation destinations as a static property.
 */
package main

import app.barcode.MenuItem
import app.ui.screens.bottomNavItems

/** The main screen's four destinations (Scan, Create, History, Settings), as app.ui.screens.bottomNavItems lists them. */
object NavigationItems {
    /**
     * A getter, so each access reads bottomNavItems again.
     */
    @JvmStatic
    val items: List<MenuItem> get() = bottomNavItems
}
