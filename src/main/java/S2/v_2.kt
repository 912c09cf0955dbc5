/*
 * Gives a navigation controller's current-entry flow a short name. b returns the controller
 * itself, so b.z is that same flow.
 */
package S2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.Flow

// R8 name of navigation's NavHostController. b is the controller's own state holder (in navigation
// 2.8.5 the controller itself), whose z is the flow of the current back stack entry.
typealias v_2 = NavHostController

val NavController.b: NavController get() = this

/**
 * A new collector receives the current entry, and a new value arrives each time the entry changes.
 */
val NavController.z: Flow<NavBackStackEntry> get() = currentBackStackEntryFlow
