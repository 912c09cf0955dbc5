/*
 * Shared helpers for code that calls Compose with an explicit Composer and raw argument encodings.
 * runComposable invokes a composable block directly, and defaulted tests a $default mask so
 * callers can substitute library defaults. The converters turn packed longs and ints back into
 * Color, TextUnit and TextOverflow, and packed() goes the other way, so a colour survives the
 * round trip bit for bit.
 */
package B0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Runs a @Composable block with an explicit Composer, for the facades that the compiled-form code
// calls as (…, composer, changed, default) (GUIDE "Calling Compose from the compiled-form code").
// The block is a fresh lambda on every call, so it is run with changed = 0 and never skips.
@Suppress("UNCHECKED_CAST")
internal fun runComposable(composer: Composer, block: @Composable () -> Unit) {
    (block as (Composer, Int) -> Unit)(composer, 0)
}

// Whether bit [index] of a compiled-form $default mask is set (the argument was left to its default).
internal fun Int.defaulted(index: Int): Boolean = (this shr index) and 1 != 0

// A compiled-form packed Color long as a Color.
internal fun colorOf(packed: Long): Color = Color(packed.toULong())

// A compiled-form packed TextUnit long (unit type in bits 32-39, float value in the low 32 bits).
internal fun textUnitOf(packed: Long): TextUnit {
    // The low 32 bits hold the float's raw bits, and toInt keeps exactly those.
    val value = Float.fromBits(packed.toInt())
    // Example: 16.sp is packed as 0x141800000. The mask gives 0x100000000 and the low bits give
    // 16f, so the result is 16.sp. A unit byte of 0, or any other unlisted value, gives
    // Unspecified.
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

// A compiled-form TextOverflow int (1 Clip, 2 Ellipsis, 3 Visible) as a TextOverflow.
internal fun textOverflowOf(value: Int): TextOverflow = when (value) {
    // Any value other than 2 or 3, including 1 and 0, maps to Clip.
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

// A Color as the compiled form's packed long.
internal fun Color.packed(): Long = value.toLong()

// A composable lambda the compiled form hands on as Any, as the composable function type a call takes. A
// ComposableLambda implements every FunctionN, and Kotlin's checked cast to a function type counts it as a
// Function2, so it refuses one for a lambda with parameters (a scope or an argument); this cast is unchecked.
@Suppress("UNCHECKED_CAST")
fun <T> composableOf(lambda: Any?): T = lambda as T
