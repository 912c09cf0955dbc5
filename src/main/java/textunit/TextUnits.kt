/*
 * Packs an Int as an sp TextUnit long.
 */
package textunit

/**
 * TextUnits stands for compose-ui-unit's TextUnitKt: sp(value) is value.sp as the compiled-form code holds a
 * TextUnit, its packed long (unit type Sp, 1, in bits 32-39; the float value in the low 32 bits).
 */
object TextUnits {
    /**
     * For sp(16), 16f has raw bits 0x41800000, so the result is 0x141800000. The mask keeps a
     * negative float's sign-extended bits out of the unit bits.
     */
    @JvmStatic
    fun sp(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)
}
