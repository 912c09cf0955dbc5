package layout

import androidx.compose.runtime.Composable
import app.ui.InstagramDialog

// layout.Layout: an R8-merged class of the app's composables; LayoutDialog is the Instagram create form
// (ComposeRowLambda kind 5) as the compiled form calls it, (…, composer, changed). Its other members are
// not written here.
object Layout {
    @JvmStatic
    @Composable
    fun LayoutDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2) =
        InstagramDialog({ onDismissRequest.invoke() }, { onShowResult.invoke() }, onPersonalizedQr)

    /**
     * ComposeSwitchLambda3's kind 4, a one-callback composable the first commit does not hold and nothing
     * composes: a plain stand-in that draws nothing (README).
     */
    @JvmStatic
    @Composable
    fun LayoutScreen(onDismissRequest: P4.a_2) {
    }
}
