/*
 * Acts as composable content in three kinds chosen by caseIndex, each reading a Composer and an
 * integer flag value from its two arguments. Every kind does its work only when composer.L, given
 * bit 0 of the flags and the skip value, returns true, and otherwise calls composer.O() instead.
 * Kind 0 builds a modifier carrying RowItemLayout.leadingEndPadding, runs a fixed sequence of
 * composer calls around it, and in the middle runs content with a value built from
 * ContentColorLocals.localContentColor and state.leadingContentColor. Kind 1 hands content
 * straight to RowItemLayout.ProvideContentStyle with the headline colour and style. Any other kind
 * repeats kind 0's sequence with trailingStartPadding and ProvideContentStyle using the trailing
 * colour.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import boxlayout.BoxPolicies
import graphics.ColorValue
import typography.TypographyTokens
import ui.BaseModifier
import ui.BoxAlignment
import ui.ModifierMaterializer
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.Y
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.P

class ScreenContentLambda(
    val state: TextColorScheme,
    val content: (Any?, Any?) -> Any?,
    val caseIndex: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val p1 = p1 as Composer
        val int = (p2 as Number).toInt()
        // skip is false only when the low two bits equal 2: flags 2 or 6 give false, while 0, 1
        // and 3 give true; bit 0 is passed separately to composer.L.
        val skip = (int and 3) != 2
        val composer = p1 as ComposerImpl
        when (this.caseIndex) {
            0 -> {
                if (composer.L(int and 1, skip)) {
                    // leadingEndPadding is the only non-zero float and sits in the third float
                    // position; the trailing branch instead fills the first position, with 14 in
                    // place of 11.
                    val modifiy = androidx.compose.foundation.layout.a_2.o(
                        BaseModifier.instance, 0.0f, 0.0f, RowItemLayout.leadingEndPadding, 0.0f, 11
                    )
                    val drawRowWithRadioButtons =
                        BoxPolicies.measurePolicy(BoxAlignment.defaultAlignment, false)
                    // composer.P is read before composer.Y() and compared later with composer.I(),
                    // and that comparison decides whether a_2.t runs.
                    val compositionLocalMap = composer.P
                    val drawThicknessSlider =
                        composer.m()
                    val makeGridWithHorzItems =
                        ModifierMaterializer.materialize(modifiy, composer)
                    val resId = q1.j.b
                    composer.Y()
                    // composer.O picks between composer.l(resId) and composer.i0(); the same flag
                    // also forces the a_2.t call below.
                    if (composer.O) {
                        composer.l(resId)
                    } else {
                        composer.i0()
                    }
                    // The b_2.C calls apply the q1.j fields in the order f, then e, then d after
                    // the conditional a_2.t with g; the last branch keeps this same order.
                    androidx.compose.runtime.b_2.C(q1.j.f, composer, drawRowWithRadioButtons)
                    androidx.compose.runtime.b_2.C(q1.j.e, composer, drawThicknessSlider)
                    val color = q1.j.g
                    if (composer.O || composer.I() != compositionLocalMap) {
                        com.google.android.gms.measurement.internal.a_2.t(
                            compositionLocalMap, composer, compositionLocalMap, color
                        )
                    }
                    androidx.compose.runtime.b_2.C(q1.j.d, composer, makeGridWithHorzItems)
                    val composerImpl = composer
                    // content is cast to (Composer, Int) -> Unit and handed to b_2.a together with
                    // the value built from localContentColor and state.leadingContentColor, with 8
                    // as the last argument.
                    androidx.compose.runtime.b_2.a(
                        ContentColorLocals.localContentColor.a(ColorValue(state.leadingContentColor)),
                        content as (Composer, Int) -> Unit,
                        composerImpl,
                        8
                    )
                    composerImpl.p(true)
                } else {
                    composer.O()
                }
                return Unit
            }

            1 -> {
                if (composer.L(int and 1, skip)) {
                    // Kind 1 makes no composer calls of its own besides composer.L; content goes
                    // straight to ProvideContentStyle with 48 as the flag value.
                    RowItemLayout.ProvideContentStyle(
                        state.headlineColor, TypographyTokens.headlineTextStyle, content, composer, 48
                    )
                } else {
                    composer.O()
                }
                return Unit
            }

            else -> {
                if (composer.L(int and 1, skip)) {
                    val resIntArray =
                        androidx.compose.foundation.layout.a_2.o(
                            BaseModifier.instance, RowItemLayout.trailingStartPadding, 0.0f, 0.0f, 0.0f, 14
                        )
                    val measureAndPlaceSeparators =
                        BoxPolicies.measurePolicy(
                            BoxAlignment.defaultAlignment,
                            false
                        )
                    val compositionLocalMap2 =
                        composer.P
                    val defaultImeOptions =
                        composer.m()
                    val modifierFromArray =
                        ModifierMaterializer.materialize(resIntArray, composer)
                    val LocalTheme = q1.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(LocalTheme)
                    } else {
                        composer.i0()
                    }
                    androidx.compose.runtime.b_2.C(q1.j.f, composer, measureAndPlaceSeparators)
                    androidx.compose.runtime.b_2.C(q1.j.e, composer, defaultImeOptions)
                    if (composer.O || composer.I() != compositionLocalMap2) {
                        com.google.android.gms.measurement.internal.a_2.t(
                            compositionLocalMap2, composer, compositionLocalMap2, q1.j.g
                        )
                    }
                    androidx.compose.runtime.b_2.C(q1.j.d, composer, modifierFromArray)
                    val composerImpl2 = composer
                    // Unlike kind 0, the trailing content goes through ProvideContentStyle with a
                    // text style as well as a colour.
                    RowItemLayout.ProvideContentStyle(
                        state.trailingContentColor, TypographyTokens.trailingTextStyle, content, composerImpl2, 48
                    )
                    composerImpl2.p(true)
                } else {
                    composer.O()
                }
                return Unit
            }
        }
    }
}
