package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import B0.runComposable
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * The barcode form's button as CreateResultContent calls it, with the composer (the first commit names it
 * ComposableInvoker.render, a class that holds other bodies): "Create" with its ScanResultAction, which checks the
 * input and draws the code.
 */
object CreateButton {
    fun render(kind: Int, onClick: () -> Unit, composer: Composer, isCompact: Boolean) = runComposable(composer) {
        Column {
            VSpace(if (isCompact) 20 else 30)
            AdvanceButton(text = stringResource(R.string.create), onClick = onClick)
            VSpace(20)
        }
    }
}
