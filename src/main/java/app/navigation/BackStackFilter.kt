/*
 * A predicate over NavDestination that yields true when the destination's id is not a key of
 * backStack.backStackMap, whatever the kind.
 */
package app.navigation

import androidx.navigation.NavDestination

class BackStackFilter(
    val backStack: BackStackHolder,
    val kind: Int
) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? = when (kind) {
  0 -> !backStack.backStackMap.containsKey((arg as NavDestination).id)
  else -> !backStack.backStackMap.containsKey((arg as NavDestination).id)
}
}
