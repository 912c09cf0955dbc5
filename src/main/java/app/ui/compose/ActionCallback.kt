/*
 * Wraps a deferred call in a NoArgFunction so it can be stored and run later. The kind decides how
 * first and second are cast, so a mismatched pairing fails with a ClassCastException only when the
 * callback runs.
 */
package app.ui.compose

import android.content.Context
import app.util.AppUtils
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import functions.NoArgFunction

/**
 * Callbacks of no arguments that ScreenContentLambda2 remembers, picked by [kind]: 0 calls the item's
 * click listener ([second]) with its key ([first]) once the item's fade-out has ended; 5 is the created
 * history row's share entry, sharing the row's data ([second]) as the scan rows' share entry
 * (ShareScanAction) does.
 */
class ActionCallback(val kind: Int, val first: Any?, val second: Any?) : NoArgFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            // Every kind other than 0 takes the share path, where first must be a Context.
            0 -> (second as ClickListener).invoke(first as DataListItemKey)
            else -> AppUtils.shareContent(
                first as Context, null, (second as CreateDataModal).data,
                "QR Code Scanner & Generator - thought it would be helpful!", "QR Scanner and Generator",
            )
        }
        return Unit
    }
}
