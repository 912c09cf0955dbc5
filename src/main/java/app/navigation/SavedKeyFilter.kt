/*
 * A predicate over strings that yields true when the key is not among the SavedStateHandle's
 * current keys, whatever the kind.
 */
package app.navigation

import androidx.lifecycle.SavedStateHandle

class SavedKeyFilter(
    val savedStateKeys: SavedStateHandle,
    val kind: Int
) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? = when (kind) {
  0 -> if ((arg as String) !in this.savedStateKeys.keys()) true else false
  else -> if ((arg as String) !in this.savedStateKeys.keys()) true else false
}
}
