/*
 * Gives Compose's Size a view of its width and height packed into one Long.
 */
package geometry

import androidx.compose.ui.geometry.Size

// Compose's Size as the compiled-form code uses it: `packed` is its packed value (width's float
// bits in the high half, height's in the low half); geometry.packing.PackedSize(packed) builds one.
typealias PackedSize = Size

/**
 * Example: Size(2f, 1f) packs to 0x40000000_3F800000. Height is masked so that a negative float's
 * sign extension can't overwrite width's bits.
 */
val Size.packed: Long
    get() = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
