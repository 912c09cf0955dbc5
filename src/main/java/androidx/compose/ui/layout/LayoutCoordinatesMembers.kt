// R8 names of LayoutCoordinates members as the compiled-form code calls them, with Offset and IntSize packed in
// Longs (x or width in the high 32 bits, y or height in the low ones), each handing on to the real member.
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Offset

/** LayoutCoordinates.localToWindow(relativeToLocal), packed. */
fun LayoutCoordinates.P(relativeToLocal: Long): Long {
    // Reads x from the high 32 bits and y from the low 32 bits as raw float bits. For example,
    // 0x3F800000_40000000 becomes Offset(1f, 2f).
    val p = localToWindow(Offset(Float.fromBits((relativeToLocal shr 32).toInt()), Float.fromBits(relativeToLocal.toInt())))
    // Without the mask, a negative y's sign extension would overwrite the x bits after widening to
    // Long.
    return (p.x.toRawBits().toLong() shl 32) or (p.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** LayoutCoordinates.size, packed. */
fun LayoutCoordinates.n(): Long = (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
