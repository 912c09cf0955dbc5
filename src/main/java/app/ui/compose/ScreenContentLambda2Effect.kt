/*
 * A suspend effect body that its caller runs: invoke takes the caller's continuation as its second
 * argument and starts a block that animates alpha toward 0 or 1 with spec, then may run onHidden.
 */
package app.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import functions.NoArgFunction
import functions.TwoArgFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The list item's fade (ScreenContentLambda2 kind 0), a LaunchedEffect keyed on [selected]: the item
 * fades out (alpha 0) once it is the selected one and back in (alpha 1) otherwise; when the fade-out
 * has ended, [onHidden] (ActionCallback kind 0, the item's click) runs.
 */
class ScreenContentLambda2Effect(
    val alpha: Animatable<Float, AnimationVector1D>,
    val selected: Boolean,
    val spec: AnimationSpec<Float>,
    val onHidden: NoArgFunction,
    val completion: Continuation<*>?,
) : TwoArgFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // onHidden runs only after animateTo returns; if the effect is cancelled mid-fade,
        // animateTo throws CancellationException and the click never runs.
        val body: suspend () -> Unit = {
            alpha.animateTo(if (selected) 0.0f else 1.0f, spec)
            if (selected) onHidden.invoke()
        }
        // While the animation runs this returns COROUTINE_SUSPENDED, and the continuation resumes
        // the caller when the block ends.
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
