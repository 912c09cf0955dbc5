/*
 * Bridges offsets packed as two floats in one Long to LayoutCoordinates' Offset-based
 * localToWindow and screenToLocal, unpacking the argument and packing the result the same way.
 */
package o1

/** R8's name for LayoutCoordinates. */
typealias v_2 = androidx.compose.ui.layout.LayoutCoordinates

/** `y(offset)`: localToWindow (offsets packed, x in the high 32 bits, y in the low). */
fun androidx.compose.ui.layout.LayoutCoordinates.y(offset: Long): Long {
    // Float.fromBits reads each 32-bit half as raw float bits; it is not a numeric conversion.
    val window = localToWindow(
        androidx.compose.ui.geometry.Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt()))
    )
    // Masking the low half with 0xFFFFFFFF stops a negative y's sign extension from overwriting x.
    // For example, x 1f and y -1f pack to 0x3F800000BF800000.
    return (window.x.toRawBits().toLong() shl 32) or (window.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** `O(offset)`: screenToLocal (offsets packed as in `y`). */
fun androidx.compose.ui.layout.LayoutCoordinates.O(offset: Long): Long {
    // Unpacks the argument exactly as y does, then maps from screen space instead of local space.
    val local = screenToLocal(
        androidx.compose.ui.geometry.Offset(Float.fromBits((offset shr 32).toInt()), Float.fromBits(offset.toInt()))
    )
    return (local.x.toRawBits().toLong() shl 32) or (local.y.toRawBits().toLong() and 0xFFFFFFFFL)
}
