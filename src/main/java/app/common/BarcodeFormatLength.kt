/*
 * Maps the selected barcode type to the longest input the form accepts. Fixed-length retail codes
 * get their digit counts, Code 39, 93 and 128 get 40, Codabar gets 32, and every other type gets
 * 80.
 */
package app.common

import androidx.compose.runtime.MutableState
import app.util.BarcodeFormat2

/**
 * The most characters the barcode form (CreateResultContent) takes for the type in [typeState], as its counter
 * shows it ("12 / 80"): the digits and the check digit of the fixed-length codes (the counts the type's hint
 * gives, BarcodeViewModel.loadText), the 40 of Code 39/93/128 and the 32 of Codabar (the limits ScanResultAction
 * checks), and 80 for the two-dimensional codes.
 */
fun BarcodeFormatLength(typeState: MutableState<BarcodeFormat2>): Int = when (typeState.value) {
    // EAN-8 and UPC-E share a limit of 8, so selecting UPC-E caps the input at 8 characters.
    BarcodeFormat2.TYPE_EAN_8, BarcodeFormat2.TYPE_UPC_E -> 8
    BarcodeFormat2.TYPE_EAN_13 -> 13
    BarcodeFormat2.TYPE_UPC_A -> 12
    BarcodeFormat2.TYPE_ITF_14 -> 14
    BarcodeFormat2.TYPE_CODE_39, BarcodeFormat2.TYPE_CODE_93, BarcodeFormat2.TYPE_CODE_128 -> 40
    BarcodeFormat2.TYPE_CODABAR -> 32
    else -> 80
}
