/*
 * Calls a private navigation controller method through reflection as o, passing the entry to pop,
 * the save flag, and the deque that receives the saved state.
 */
package V2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * R8's name for navigation's NavController. o(entry, saveState, savedState) is its private
 * popEntryFromBackStack(entry, saveState, savedState), which the pop callback of popBackStackInternal runs
 * (ContentLambda kind 1): reached by reflection.
 */
typealias g_2 = NavController

/**
 * The lookup runs once, on first use, and its result is shared afterwards. It throws
 * NoSuchMethodException if no method with this name and these parameter types exists.
 */
private val popEntryFromBackStack: java.lang.reflect.Method by lazy {
    NavController::class.java.getDeclaredMethod(
        "popEntryFromBackStack", NavBackStackEntry::class.java, Boolean::class.javaPrimitiveType, kotlin.collections.ArrayDeque::class.java,
    ).apply { isAccessible = true }
}

fun NavController.o(entry: NavBackStackEntry, saveState: Boolean, savedState: kotlin.collections.ArrayDeque<*>) {
    // Any exception thrown by the target method arrives wrapped in an InvocationTargetException.
    popEntryFromBackStack.invoke(this, entry, saveState, savedState)
}
