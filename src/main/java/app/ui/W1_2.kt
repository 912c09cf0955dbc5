/*
 * Implements the effect body as a P4.e_2 callback that loads the list synchronously and returns
 * Unit; it never reads the scope, the continuation or the stored completion.
 */
package app.ui

import android.content.Context
import kotlin.coroutines.Continuation

/**
 * W1_2 (R8 name): the Viber form's load effect (QrActions.ViberDialog), run by LaunchedEffect as
 * (scope, continuation): it loads the country-code list into [viewModel].
 */
class W1_2(
    @JvmField val context: Context,
    @JvmField val viewModel: ViberViewModel,
    @JvmField val completion: Continuation<*>?,
) : P4.e_2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.loadItems(context)
        return Unit
    }
}
