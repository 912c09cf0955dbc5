@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package B0

import androidx.compose.material3.SliderState

// material3's SliderState under the name GridContent kind 2 (the slider's semantics block, which R8 merged
// into that class) reads it by: currentValue() is its value.
typealias ProgressState = SliderState

fun SliderState.currentValue(): Float = value

/**
 * One of R8's merged lambda classes, under the name GridContent kind 2 gives it: [kind] 1 is the slider's
 * set-progress accessibility action. It moves the slider to the value asked for (SliderState.value keeps it
 * in range and on a step), or hands that value to the slider's value-change callback where it has one, tells
 * the slider the change is finished, and answers whether the value moved.
 */
class ProgressStateAction(@JvmField val state: SliderState, @JvmField val kind: Int) : (Float) -> Boolean {
    override fun invoke(target: Float): Boolean {
        val before = state.value
        state.value = target
        if (state.value == before) return false
        // A slider whose value the screen holds hands the new value to the screen's callback instead.
        state.onValueChange?.let { val moved = state.value; state.value = before; it(moved) }
        state.onValueChangeFinished?.invoke()
        return true
    }
}
