/*
 * The same coroutine bridge as the fade effect, but for scale: invoke starts a block on the
 * caller's continuation that suspends in animateTo until the target is reached.
 */
package app.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import functions.TwoArgFunction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The list item's scale (ScreenContentLambda2 kind 0), a LaunchedEffect keyed on [selected]: it shrinks
 * to 0.8 once the item is the selected one and grows back to full size otherwise (FlowCollectorScaleAction
 * the other way round).
 */
class ScreenContentLambda2Effect2(
    val scale: Animatable<Float, AnimationVector1D>,
    val selected: Boolean,
    val spec: AnimationSpec<Float>,
    val completion: Continuation<*>?,
) : TwoArgFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The 0.8 target shrinks a full-size item by a fifth, and animateTo starts from the
        // current scale, so a change of selection mid-animation turns the motion round without a
        // jump.
        val body: suspend () -> Unit = { scale.animateTo(if (selected) 0.8f else 1.0f, spec) }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
