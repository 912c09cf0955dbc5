/*
 * Short accessors for a back stack entry's destination and for that destination's navigator name
 * and route. The route is null for a destination declared without one.
 */
package S2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

// R8 name of navigation's NavBackStackEntry; d is its destination. The destination's members as the
// code reads them: c its navigatorName, d the destination's own state holder (in navigation 2.8.5 the
// destination itself) whose e is the route.
typealias d_2 = NavBackStackEntry

val NavBackStackEntry.d: NavDestination get() = destination

val NavDestination.c: String get() = navigatorName

/**
 * Returns the destination itself, so d.e reads the route directly.
 */
val NavDestination.d: NavDestination get() = this

val NavDestination.e: String? get() = route
