package app.ui.compose

import app.functions.ActionCallback

/**
 * A click that hands on to a callback (R8-merged lambda, kind picks the body). Kind 12, SharePreviewContent's close
 * button: calls its dismiss callback.
 */
class CallbackLambda(private val kind: Int, private val callback: Function0<*>) : ActionCallback {
    override fun invoke(): Any? {
        callback.invoke()
        return Unit
    }
}
