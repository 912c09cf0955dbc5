/*
 * Wraps a navigation back stack entry. At construction it copies the entry's destination,
 * arguments, host lifecycle state, id and saved state, and it owns a lifecycle registry and a
 * saved-state controller for the entry. The first call to updateState attaches the controller,
 * enables saved-state handles when a view-model provider exists, and restores the saved bundle.
 * Every call then writes the lower of maxState and currentState into the registry, so callers must
 * call updateState again after changing either state.
 */
package app.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.enableSavedStateHandles
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import androidx.savedstate.SavedStateRegistryController
import common.LazyInitializer

class BackStackEntryState(val backStackEntry: NavBackStackEntry) {
  var lifecycleInitialized: Boolean = false

  val destination: NavDestination

  val arguments: Bundle?

  var maxState: Lifecycle.State

  val viewModelOwner: NavViewModelStoreProvider?

  val route: String

  val savedState: Bundle?

  val savedStateController: SavedStateRegistryController

  val lifecycleRegistry: LifecycleRegistry

  var currentState: Lifecycle.State

  val viewModelStore: SavedStateViewModelFactory

  val viewModelLazy: Lazy<Any?>

  // Copy of the arguments, or null when there are none
  val copyArguments: Bundle?
    get() {
    if (arguments == null) {
      return null
    }
    // bundleOf() with no pairs gives an empty Bundle. putAll makes a shallow copy, so nested
    // objects stay shared with the entry's arguments.
    val bundle = bundleOf()
    bundle.putAll(arguments)
    return bundle
  }

  init {
    destination = backStackEntry.destination
    arguments = backStackEntry.immutableArgs
    maxState = backStackEntry.hostLifecycleState
    viewModelOwner = backStackEntry.viewModelStoreProvider
    route = backStackEntry.id
    savedState = backStackEntry.savedState
    savedStateController = SavedStateRegistryController.create(backStackEntry)
    val defaultLazy = lazy(LazyInitializer(23))
    lifecycleRegistry = LifecycleRegistry(backStackEntry)
    currentState = Lifecycle.State.INITIALIZED
    // This value is forced at once through value and then cast, so construction fails if the
    // initializer yields something other than a SavedStateViewModelFactory. viewModelLazy below
    // stays deferred.
    viewModelStore = defaultLazy.value as SavedStateViewModelFactory
    viewModelLazy = lazy(LazyInitializer(24))
  }

  fun updateState() {
    // This block runs once, because the flag is set here. Later calls only sync the lifecycle
    // state.
    if (!lifecycleInitialized) {
      savedStateController.performAttach()
      lifecycleInitialized = true
      if (viewModelOwner != null) {
        backStackEntry.enableSavedStateHandles()
      }
      savedStateController.performRestore(savedState)
    }
    // The lower of the two states wins
    if (maxState.ordinal < currentState.ordinal) {
      // Ordinals run DESTROYED < INITIALIZED < CREATED < STARTED < RESUMED. For example, maxState
      // STARTED with currentState RESUMED sets the registry to STARTED.
      lifecycleRegistry.currentState = maxState
    } else {
      lifecycleRegistry.currentState = currentState
    }
  }

  override fun toString(): String {
    return "${backStackEntry::class.simpleName}($route) destination=$destination"
  }
}
