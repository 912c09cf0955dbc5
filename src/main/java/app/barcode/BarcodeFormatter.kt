package app.barcode

import app.util.BarcodeFormat2

object BarcodeFormatter {

    // Appends the check digit when barcode has exactly n digits, otherwise verifies the last digit.
    private fun addCheckDigit(n: Int, barcode: String): String {
        var sum = 0

        // Only the first n characters count toward the sum, so a barcode given with its check
        // digit is checked against the digits before it. Non-digit characters throw from
        // digitToInt.
        barcode.substring(0..<n).forEachIndexed { index, char ->
            val digit = char.digitToInt()
            // For n == 12 odd positions (1-based) weigh 1 and even ones weigh 3; otherwise the
            // weights swap. For example, "1234567" with n = 7 gives 3+2+9+4+15+6+21 = 60, so the
            // check digit is 0.
            sum += if (n == 12) {
                if ((index + 1) % 2 == 0) digit * 3 else digit
            } else {
                if ((index + 1) % 2 == 0) digit else digit * 3
            }
        }

        // The outer % 10 maps a sum already ending in 0 to a check digit of 0 instead of 10.
        val checkDigit = (10 - sum % 10) % 10

        // Any length other than n is treated as already having a check digit; a length shorter
        // than n throws in substring first.
        return if (barcode.length == n) {
            barcode + checkDigit
        } else {
            if (barcode.last().digitToInt() != checkDigit) {
                throw IllegalArgumentException()
            }
            barcode
        }
    }

    // Formats are matched by their position in BarcodeFormat2; anything unlisted is returned as is.
    fun formatBarcode(
        format: BarcodeFormat2, barcode: String, isEnabledButton: Boolean
    ): String = when (format.ordinal) {
        22 -> addCheckDigit(7, barcode)
        23 -> addCheckDigit(12, barcode)
        24 -> if (isEnabledButton) {
            // This weighs even 0-based indexes by 1 and odd ones by 3 across the first 7 digits,
            // so a check digit already present is left out of the sum.
            val sum = barcode.take(7).mapIndexed { index, chr ->
                val digit = chr.toString().toInt()
                if (index % 2 == 0) digit else digit * 3
            }.sum() % 10

            val checkDigit = (10 - sum) % 10
            if (barcode.length == 7) {
                barcode + checkDigit
            } else {
                if (barcode.last().digitToInt() != checkDigit) {
                    throw IllegalArgumentException()
                }
                barcode
            }
        } else {
            addCheckDigit(7, barcode);
        }
        25 -> addCheckDigit(11, barcode)
        29 -> addCheckDigit(13, barcode)
        34 -> addCheckDigit(12, barcode)
        else -> barcode
    }
}
