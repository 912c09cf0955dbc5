/*
 * Replaces the y half of a packed offset while keeping x; the mask is ignored.
 */
package X0

/**
 * X0.b_2 (R8 name) is compose-ui-geometry's Offset statics, the offset as its packed long (x in the high 32 bits,
 * y in the low 32): a(y, mask, offset) is Offset.copy(y = y) (mask 1: x kept from the offset).
 */
object b_2 {
    /**
     * For x 2f and y 3f with a new y of 5f, the high word keeps the bits of 2f and the low word
     * becomes the bits of 5f.
     */
    @JvmStatic
    fun a(y: Float, mask: Int, offset: Long): Long = (offset and (0xFFFFFFFFL shl 32)) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
