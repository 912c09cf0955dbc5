/*
 * A no-argument action that, on every call, builds a fresh ResultActionRunner of kind 0 from its
 * stored holder, activity, context and view model, and then invokes it.
 */
package app.ui

import android.app.Activity
import android.content.Context
import app.qrcode.BarcodeViewModel
import app.qrcode.ImageHolder

/**
 * The barcode card's Save button in CardContentLambda (R8-merged lambda, kind 6): the holder's bitmap saved and
 * its path shown, ResultActionRunner's holder body (kind 0), as DataModalSlot's Save (handleImagePrimaryClick)
 * does with the bitmap.
 */
class ActivitySaveAction(
    private val holder: ImageHolder,
    private val activity: Activity,
    private val context: Context,
    private val viewModel: BarcodeViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = ResultActionRunner(holder, activity, context, viewModel, 0).invoke()
}
