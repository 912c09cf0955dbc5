/*
 * Runs a copy, open or share action on the view model's content. The content is read when the
 * button is clicked rather than when this object is built, so any later change is used.
 */
package app.ui

import android.content.Context
import app.qrcode.BarcodeViewModel

/**
 * A URL card's first-row button in CardContentLambda (R8-merged lambda, kind picks the body), on the scanned
 * content the view model holds: 0 copy, 1 open, 2 share, as UrlCard's UrlAction does on its text.
 */
class ViewModelAction(private val context: Context, private val viewModel: BarcodeViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = UrlAction(viewModel.content, context, kind).invoke()
}
