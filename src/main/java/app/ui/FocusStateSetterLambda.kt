/*
 * Writes each callback argument into one shared MutableState, and the selector fixed at
 * construction chooses the cast and the action. Selectors 0 to 11 store a String or nullable
 * String, 12 and 14 store whether a FocusState is focused, 13 flips the stored Boolean, 15 draws
 * content only while the flag is true, and any other selector sets false.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

internal class FocusStateSetterLambda(
  private val state: MutableState<*>,
  private val selector: Int,
) : Function1<Any?, Unit> {
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(p1: Any?) {
        // p1 must have the type that the selector casts it to, or the cast throws
        // ClassCastException.
        when (selector) {
                0 -> (state as MutableState<String>).value = p1 as String
                1 -> (state as MutableState<String?>).value = p1 as String?
                2 -> (state as MutableState<String>).value = p1 as String
                3 -> (state as MutableState<String?>).value = p1 as String?
                4 -> (state as MutableState<String?>).value = p1 as String?
                5 -> (state as MutableState<String?>).value = p1 as String?
                6 -> (state as MutableState<String>).value = p1 as String
                7 -> (state as MutableState<String?>).value = p1 as String?
                8 -> (state as MutableState<String?>).value = p1 as String?
                9 -> (state as MutableState<String>).value = p1 as String
                10 -> (state as MutableState<String?>).value = p1 as String?
                11 -> (state as MutableState<String?>).value = p1 as String?
                12 -> (state as MutableState<Boolean?>).value = (p1 as FocusState).isFocused
                // The current value must be non-null, since a null makes !! throw; true becomes
                // false and false becomes true.
                13 -> (state as MutableState<Boolean?>).value = !(state.value as Boolean?)!!
                14 -> (state as MutableState<Boolean?>).value = (p1 as FocusState).isFocused
                15 -> {
                        p1 as ContentDrawScope
                        // When the flag is false, drawContent is never called, so the wrapped
                        // content is not drawn at all.
                        if ((state.value as Boolean?)!!) {
                                p1.drawContent()
                        }
                }
                else -> (state as MutableState<Boolean?>).value = false
        }
  }
}
