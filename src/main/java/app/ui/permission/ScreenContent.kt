/*
 * A composable two-argument lambda (composer, changed flags) with three bodies chosen by i, each
 * reading its four untyped fields differently. Body 0 emits a layout node tagged "Container" whose
 * draw modifier holds a reference to an X_2 value, and calls the p4 content inside it. Body 1
 * emits a node holding a card styled from a DialogStyle, and any other i renders
 * MainScreen.content. Body 1 and the default body return early when the flags and y() allow
 * skipping.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.permission

import Y0.j_2
import R0.d
import androidx.compose.material3.TextFieldLabelPosition
import B0.L3
import app.ui.compose.ScreenContentLambda2
import B0.X3_2
import androidx.compose.foundation.layout.s
import androidx.compose.foundation.layout.g
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.X_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n_2
import dialog.DialogStyle
import dialog.containerColor
import h0.A0_2
import app.ui.screens.MainScreen
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.Y
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.s
import androidx.compose.runtime.y
import androidx.compose.runtime.P

class ScreenContent(
    @JvmField val p1: Any?,
    @JvmField val p2: Any?,
    @JvmField val p3: Any?,
    @JvmField val p4: Any?,
    @JvmField val i: Int
) : (Any?, Any?) -> Any? {

    /**
     * Builds the i = 1 variant, placing each argument in the field that body 1 casts it from: X_2
     * into p1, DialogStyle into p2, Activity into p3 and Context into p4.
     */
    constructor(p2: DialogStyle, p3: Activity, p4: Context, p1: X_2<*>) : this(p1, p2, p3, p4, 1)

    override fun invoke(a1: Any?, a2: Any?): Any? {
        val o = R0.o_2.c
        when (i) {
            0 -> {
                val composer = a1 as k_2
                val changed = (a2 as Number).toInt()
                // Skippable unless the low two bits equal exactly 2: changed 2 gives false, while
                // 0, 1 or 3 give true.
                val skippable = (changed and 3) != 2
                val impl = composer as n_2
                if (impl.L(changed and 1, skippable)) {
                    val modifier = androidx.compose.ui.layout.a_2.c(o, "Container")
                    // Kind 0 makes the reference's get return p1's value at the moment of the call
                    // rather than one captured here.
                    val valueReference = ReceiverPropertyReference(
                        0, 0, X_2::class.java, p1 as X_2<*>, "value", "getValue()Ljava/lang/Object;"
                    )
                    val alignment = FieldDecorations.alignmentOf(p2 as TextFieldLabelPosition)
                    val base = L3.a
                    val padding = p3 as n0.Q_2
                    val container = androidx.compose.ui.draw.a_2.c(
                        modifier, B0.E_2(valueReference, 1, padding, alignment)
                    )
                    // Same node setup as ModifierContent, except that true is passed to n0.p_2.d
                    // where ModifierContent passes false.
                    val measurePolicy = n0.p_2.d(R0.c_2.c, true)
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val materialized = R0.a_2.c(container, impl)
                    val factory = q1.j.b
                    impl.Y()
                    // Create a new layout node while inserting, otherwise reuse the existing one.
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(q1.j.f, impl, measurePolicy)
                    androidx.compose.runtime.b_2.C(q1.j.e, impl, localMap)
                    val setKeyHash = q1.j.g
                    if (impl.O || impl.I() != keyHash) {
                        com.google.android.gms.measurement.internal.a_2.t(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(q1.j.d, impl, materialized)
                    (p4 as M0.f_2).invoke(impl, 0)
                    // p(true) closes the node after p4's content, called with impl and 0, was
                    // emitted inside it.
                    impl.p(true)
                } else {
                    impl.O()
                }
            }

            1 -> {
                val composer = a1 as k_2
                // With a2 = 2 and y() true, body 1 calls O and returns before emitting anything;
                // any other flags go on to emit.
                if (((a2 as Number).toInt() and 3) == 2) {
                    val impl = composer as n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                val modifier = androidx.compose.foundation.a_2.b(o, Y0.q_2.j_2, Y0.H_2.a)
                val measurePolicy = n0.p_2.d(R0.c_2.i, false)
                val impl = composer as n_2
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = R0.a_2.c(modifier, composer)
                val factory = q1.j.b
                impl.Y()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                androidx.compose.runtime.b_2.C(q1.j.f, composer, measurePolicy)
                androidx.compose.runtime.b_2.C(q1.j.e, composer, localMap)
                val setKeyHash = q1.j.g
                if (impl.O || impl.I() != keyHash) {
                    com.google.android.gms.measurement.internal.a_2.t(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.C(q1.j.d, composer, materialized)
                // The modifier chain is built inside out: c_2.d on o with 0.8F, then c_2.s, then
                // c_2.g, each with the argument values given here.
                val cardModifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.s(
                        androidx.compose.foundation.layout.c_2.d(o, 0.8F), 0.0F, 400, 1
                    ),
                    200, 0.0F, 2
                )
                val row = p2 as DialogStyle
                val colors = X3_2.q(row.containerColor, composer, 0)
                val elevation = X3_2.r(10, 62)
                val shape = u0.e_2.b(28)
                val context = p4 as Context
                val activity = p3 as Activity
                val state = p1 as X_2<*>
                // The card's content is a lambda keyed 1063001301 around ScreenContentLambda2 with
                // kind 2, given the same style, activity, context and state.
                X3_2.d(
                    cardModifier,
                    shape,
                    colors,
                    elevation,
                    M0.l_2.d(1063001301, ScreenContentLambda2(row, activity, context, state, 2), composer),
                    composer, 196614, 16
                )
                // Closes the node opened by Y above, after the card was emitted into it.
                impl.p(true)
            }

            else -> {
                // In this body p1 is a Context and p2 an S2.v_2, unlike body 1, where p1 is the
                // X_2 state.
                val composer = a1 as k_2
                if (((a2 as Number).toInt() and 3) == 2) {
                    val impl = composer as n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                // p3 is the main view model: MainScreen.content is NavigationHost, whose fourth argument it is.
                val screenState = p3 as app.qrcode.MainViewModel
                val a0 = p4 as A0_2
                // Passes the flags 6 on and emits no node of its own, unlike bodies 0 and 1.
                MainScreen.content(fill, p1 as Context, p2 as S2.v_2, screenState, a0, composer, 6)
            }
        }
        return Unit
    }
}
