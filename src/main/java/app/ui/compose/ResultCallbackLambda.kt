/*
 * Activity-result callback whose body depends on kind: kind 17 clears the pending full-screen
 * dialog and finishes the activity it holds, while any other kind does nothing and returns Unit.
 */
package app.ui.compose

import androidx.activity.result.ActivityResult
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import functions.OneArgFunction

/**
 * R8-merged one-argument lambda (kind picks the body), written from its caller, ComposeLambda
 * case 3, which holds it as the R8 one-argument function type. Kind 17 is the body
 * SwitchCallbackLambda case 17 has: the full-screen dialogs' activity-result callback.
 */
class ResultCallbackLambda(val captured: Any?, val kind: Int) : OneArgFunction {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            17 -> {
                // The result is only cast, so the activity closes whatever the result code or
                // data; an argument of another type throws ClassCastException.
                p1 as ActivityResult
                // The pending dialog is cleared before finishing so it is not shown again.
                FullScreenDialogsActivity.pendingDialog = null
                (captured as FullScreenDialogsActivity).finish()
            }
        }
        return Unit
    }
}
