/*
 * Touch slop is in pixels: the distance a pointer moves before a gesture counts as a drag.
 */
package r1

import androidx.compose.ui.platform.ViewConfiguration

/** Y0_2 (R8 name) is compose-ui's ViewConfiguration: g() is its touchSlop. */
typealias Y0_2 = ViewConfiguration

fun Y0_2.g(): Float = touchSlop
