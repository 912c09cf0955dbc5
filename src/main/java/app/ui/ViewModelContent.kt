/*
 * Adapts a two-argument slot lambda to DialogContent. The first argument is taken as the Composer
 * and the second is ignored. kind is shifted down by 2, so kind 2 draws DialogContent kind 0 and
 * kind 3 draws kind 1.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.qrcode.BarcodeViewModel

/**
 * The saved-path dialog's slots in compiled form (R8-merged lambda, kind picks the body), as DetailScreenContent
 * hands them to the dialog: kind 2 the confirm button, kind 3 the message, which MainScreenContent draws as
 * DialogContent kinds 0 and 1.
 */
class ViewModelContent(private val viewModel: BarcodeViewModel, private val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val content: @Composable () -> Unit = { DialogContent(viewModel, kind - 2).Content() }
        (content as (Composer, Int) -> Unit)(p1 as Composer, 0)
        return Unit
    }
}
