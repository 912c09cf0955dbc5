/*
 * Provides a two-argument slot that casts its first argument to the Composer and draws
 * AdvanceCloseButton for the current Activity, with the button's callback routed to
 * onDismissRequest. Also gives PagerState a j() extension that returns currentPage.
 */
package app.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import B0.runComposable

/**
 * j (R8 name): the result dialog's top bar, (composer, changed): the close button that dismisses
 * (QrActions.ShowInfoDialog, kind 7).
 */
class j(@JvmField val kind: Int, @JvmField val onDismissRequest: P4.a_2) : P4.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // LocalActivity.current!! throws if the slot is composed outside an Activity.
        runComposable(composer as Composer) { AdvanceCloseButton(LocalActivity.current!!) { onDismissRequest.invoke() } }
        return Unit
    }
}

/** PagerState.getCurrentPage under its R8 name j(), for this package's compiled-form screens (pager.j elsewhere). */
fun PagerState.j(): Int = currentPage
