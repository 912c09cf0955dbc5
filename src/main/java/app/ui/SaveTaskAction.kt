/*
 * A click callback for the barcode card: invoking it calls one of two handlers with the stored
 * context and image holder.
 */
package app.ui

import android.content.Context
import app.qrcode.ImageHolder

/**
 * The barcode card's buttons in CardContentLambda (R8-merged lambda, kind picks the body), as DataModalSlot
 * variant 1 has them: 2 the header icon (handleImageHeaderClick: copies the text), 3 Share
 * (handleImageSecondaryClick).
 */
class SaveTaskAction(private val context: Context, private val holder: ImageHolder, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any kind other than 2, not only 3, goes to the share handler.
        if (kind == 2) handleImageHeaderClick(context, holder) else handleImageSecondaryClick(context, holder)
    }
}
