/*
 * Each invoke runs one action on a shared Compose state holder, chosen by the kind fixed at
 * construction. Kinds 11, 26, 27, 28 and any unlisted kind first set
 * FullScreenDialogsActivity.currentDialog to a ScanSource and only then set the state to true
 * through ComposeLambda.setStateValue, so the dialog type is already in place when the flag
 * changes. Kinds 0 to 4 instead toggle, reset, read or filter the state.
 */
package app.ui.compose

import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import app.util.AppUtils
import app.util.ScanSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import S2.c
import S2.d

class DialogStateUpdater(
    @JvmField val state: androidx.compose.runtime.X_2<Any?>,
    @JvmField val kind: Int,
) : P4.a_2 {

    override fun invoke(): Any? {
        val state = state
        when (kind) {
            1 -> {
                state.setValue(Unit)
                return Unit
            }

            2 -> {
                state.getValue() as B0.g2_2
                B0.r2_2.a
                state.setValue(B0.g2_2())
                return Unit
            }

            3 -> {
                return state.getValue() as o1.v_2?
            }

            4 -> {
                val entries = state.getValue() as List<*>
                val destination = ArrayList<Any?>()
                for (element in entries) {
                    // Keeps only entries whose d.c equals "composable". A list with none of them
                    // yields an empty ArrayList, and an element that is not an S2.d_2 throws
                    // ClassCastException.
                    if ((element as S2.d_2).d.c == "composable") {
                        destination.add(element)
                    }
                }
                return destination
            }

            11, 27 -> {
                FullScreenDialogsActivity.currentDialog = ScanSource.BARCODE_RESULT_DIALOG
                ComposeLambda.setStateValue(state, true)
                return Unit
            }

            26 -> {
                // The same action opens PRODUCT_BARCODE when AppUtils.isProductBarcode is set and
                // BARCODE_DIALOG otherwise.
                if (!AppUtils.isProductBarcode) {
                    FullScreenDialogsActivity.currentDialog = ScanSource.BARCODE_DIALOG
                    ComposeLambda.setStateValue(state, true)
                } else {
                    FullScreenDialogsActivity.currentDialog = ScanSource.PRODUCT_BARCODE
                    ComposeLambda.setStateValue(state, true)
                }
                return Unit
            }

            28 -> {
                FullScreenDialogsActivity.currentDialog = ScanSource.RESULT_DIALOG
                ComposeLambda.setStateValue(state, true)
                return Unit
            }

            0 -> {
                // Flips the stored Boolean, so true becomes false. A value that is not a Boolean
                // throws on the cast.
                state.setValue(!(state.getValue() as Boolean))
                return Unit
            }

            else -> {
                // Every kind not matched above ends here, for example 5 or 12.
                FullScreenDialogsActivity.currentDialog = ScanSource.GENERATED_QR_RESULT
                ComposeLambda.setStateValue(state, true)
                return Unit
            }
        }
    }
}
