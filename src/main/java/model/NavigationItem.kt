/*
 * Renames MenuItem's fields for navigation code.
 */
package model

import app.barcode.MenuItem

/**
 * A bottom bar / rail destination, the same class as app.barcode.MenuItem: its route is the item's label (the
 * main NavHost's route name), iconRes its icon and titleRes its title.
 */
typealias NavigationItem = MenuItem

/**
 * The label is the route string, so changing a label changes the route it navigates to.
 */
val MenuItem.route: String get() = label
val MenuItem.iconRes: Int get() = icon
val MenuItem.titleRes: Int get() = title
