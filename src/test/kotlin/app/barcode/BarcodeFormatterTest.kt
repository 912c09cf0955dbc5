/*
 * Checks BarcodeFormatter.formatBarcode on the retail formats through a one-line helper that
 * always passes false as the third argument.
 */
package app.barcode

import app.util.BarcodeFormat2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The barcode form adds the check digit to a code typed without it and refuses a wrong one. */
class BarcodeFormatterTest {
    private fun format(type: BarcodeFormat2, code: String) = BarcodeFormatter.formatBarcode(type, code, false)

    @Test
    fun addsTheCheckDigitOfEachRetailFormat() {
        // For example, EAN-8 "1234567" weighs 1·3+2+3·3+4+5·3+6+7·3 = 60, so its check digit is 0.
        assertEquals("12345670", format(BarcodeFormat2.TYPE_EAN_8, "1234567"))
        assertEquals("5901234123457", format(BarcodeFormat2.TYPE_EAN_13, "590123412345"))
        assertEquals("036000291452", format(BarcodeFormat2.TYPE_UPC_A, "03600029145"))
        assertEquals("12345678901231", format(BarcodeFormat2.TYPE_ITF_14, "1234567890123"))
    }

    @Test
    fun keepsARightCheckDigitAndRefusesAWrongOne() {
        assertEquals("5901234123457", format(BarcodeFormat2.TYPE_EAN_13, "5901234123457"))
        // A final 8 where 7 is due, and a letter among the digits, both throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { format(BarcodeFormat2.TYPE_EAN_13, "5901234123458") }
        assertThrows(IllegalArgumentException::class.java) { format(BarcodeFormat2.TYPE_EAN_13, "59012341234A") }
    }
}
