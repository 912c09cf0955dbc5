/*
 * Renames navigation's back-stack entry, destination, graph, navigator and controller classes, and
 * adds thin members that forward to the library. BackStackEntry creates entries through
 * NavBackStackEntry.create. The properties impl, lifecycleHolder, meta and state return their own
 * receiver, so any chain through them lands on the library object itself. Nothing here keeps
 * state; each member reads or calls the wrapped navigation object directly.
 */
package navigation

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavViewModelStoreProvider
import androidx.navigation.NavigatorState

// Invented names for navigation 2.8.5's classes as the code uses them. BackStackEntry is
// NavBackStackEntry (created as NavBackStackEntry.create does; impl and lifecycleHolder are its own
// state holder, in 2.8.5 the entry itself), Destination and NavNode NavDestination (meta its own state
// holder), NavNodeGroup NavGraph, Navigator the library Navigator (resolveDestination is its navigate,
// createEntry NavigatorState.createBackStackEntry), EntryStoreProvider NavViewModelStoreProvider,
// NavOptions and NavOptionsBuilder/NavOptionsScope the options and their builder, NavController the
// app's NavHostController, NavigatorHost a NavController (state its own state holder, currentNode its
// current destination, graph its graph).
typealias BackStackEntry = NavBackStackEntry

// Generic in the context so that it does not clash with the entry's own (private) constructor.
fun <C : Context> BackStackEntry(
    context: C?,
    destination: NavDestination,
    arguments: Bundle?,
    hostLifecycleState: Lifecycle.State,
    viewModelStoreProvider: NavViewModelStoreProvider?,
    id: String,
    savedState: Bundle?,
): NavBackStackEntry =
    NavBackStackEntry.create(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, savedState)

/**
 * Returns the receiver, so entry.impl.arguments reads the same entry's arguments.
 */
val NavBackStackEntry.impl: NavBackStackEntry get() = this

/**
 * May be null when the entry was created without an arguments bundle.
 */
fun NavBackStackEntry.arguments(): Bundle? = arguments

val NavBackStackEntry.lifecycleHolder: NavBackStackEntry get() = this

/**
 * The entry's own Lifecycle; observers added here follow this entry, not the host.
 */
val NavBackStackEntry.registry: Lifecycle get() = lifecycle

typealias Destination = NavDestination

typealias NavNode = NavDestination

val NavDestination.meta: NavDestination get() = this

/**
 * addInDefaultArgs copies the destination's argument defaults into a new bundle and then the
 * caller's args over them, so caller values win. With null args and no defaults, the result is
 * null.
 */
fun NavDestination.withDefaultArgs(args: Bundle?): Bundle? = addInDefaultArgs(args)

typealias NavNodeGroup = NavGraph

/**
 * Fixed to NavDestination, so resolveDestination accepts any destination.
 */
typealias Navigator = androidx.navigation.Navigator<NavDestination>

/**
 * Calls navigate with no arguments, options or extras. The result is the destination to add to the
 * back stack, which may differ from the one given, or null when nothing is added.
 */
fun androidx.navigation.Navigator<NavDestination>.resolveDestination(destination: NavDestination): NavDestination? =
    navigate(destination, null, null, null)

/**
 * Builds a new entry for destination and arguments; it does not push the entry onto the back
 * stack.
 */
fun NavigatorState.createEntry(destination: NavDestination, arguments: Bundle?): NavBackStackEntry =
    createBackStackEntry(destination, arguments)

typealias EntryStoreProvider = NavViewModelStoreProvider

typealias NavOptions = androidx.navigation.NavOptions

typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder

typealias NavOptionsScope = androidx.navigation.NavOptionsBuilder

typealias NavController = NavHostController

typealias NavigatorHost = androidx.navigation.NavController

/**
 * Returns the controller itself, so state.currentNode() reads this controller's current
 * destination.
 */
val androidx.navigation.NavController.state: androidx.navigation.NavController get() = this

/**
 * Null when nothing is on the back stack yet.
 */
fun androidx.navigation.NavController.currentNode(): NavDestination? = currentDestination

fun androidx.navigation.NavController.graph(): NavGraph = graph

/**
 * The companion receiver only scopes the call; navigate(host, route) runs host.navigate(route) on
 * the given controller.
 */
fun androidx.navigation.NavController.Companion.navigate(host: androidx.navigation.NavController, route: String) =
    host.navigate(route)
