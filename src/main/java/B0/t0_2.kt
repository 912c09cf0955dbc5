/*
 * Runs a card button's search action: invoke hands the card's text and the context to
 * QrActions.openUrl. The snackbar state, scope, expanded state and kind are stored but never read,
 * so the same action runs whatever kind is given.
 */
package B0

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.ui.QrActions
import kotlinx.coroutines.CoroutineScope

/**
 * An app lambda R8 placed in B0 (kind picks the body). Kind 4, UrlCard's "Search" button: the card's text opened
 * as a link, or searched on the web when it is none (QrActions.openUrl), as CardContentLambda's "Search" does
 * (ActionRunnable 6 on a link). The sheet's snackbar host, scope and the card's state come along; nothing in the
 * tree tells what the button shows in them, so they are kept unused.
 */
class t0_2(
    private val snackbarHostState: SnackbarHostState,
    private val scope: CoroutineScope,
    private val expandedState: MutableState<Boolean>,
    private val text: String?,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // text may be null; how a null is handled is left to openUrl.
        QrActions.openUrl(context, text)
    }
}
