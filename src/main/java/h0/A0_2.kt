/*
 * Gives ScrollState short accessors for its largest and current scroll offsets in pixels; for
 * content that fits without scrolling, f() is 0.
 */
package h0

import androidx.compose.foundation.ScrollState

/** R8's name for ScrollState. */
typealias A0_2 = ScrollState

/** `f()`: how far the content scrolls (maxValue); `g()`: the current scroll position (value). */
fun ScrollState.f(): Int = maxValue
fun ScrollState.g(): Int = value
