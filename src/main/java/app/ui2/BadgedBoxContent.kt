/*
 * Emits a composable slot built around a shared expanded flag. On each call it either skips when
 * the composer allows it, or emits two parts. The first is a call to X3_2.g with a cached onClick
 * action and the MenuSlots.IconSlot content. The second is a call to B0.r_2.a with the current
 * value of expanded, a cached onDismiss action, a modifier coloured with colors.background, and a
 * MainContentHolder built from the captured view model, data modal, context, items, ref and
 * expanded. Both cached actions are ResetStateAction2 instances over the same expanded state, and
 * the holder gets that state too, so all three act on one flag.
 */
package app.ui2

import R0.d
import B0.X3_2

import android.content.Context

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import app.theme.ThemeColors
import app.ui.ResetStateAction2
import app.qrcode.DataListViewModel

import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import androidx.compose.runtime.g
import androidx.compose.runtime.m

class BadgedBoxContent(
    val colors: ThemeColors,
    val expanded: MutableState<Boolean>,
    val viewModel: DataListViewModel,
    val dataModal: CreateDataModal,
    val context: Context,
    val items: List<*>,
    val ref: kotlin.jvm.internal.x,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        val composer = composer as Composer
        val changed = (changed as Number).toInt()
        // Trace: changed 0x10 masks to 0x10, so with a skipping composer the earlier output is
        // kept. Changed 0x11 or 0x00 masks to something else, and everything below is emitted
        // again.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(-2010423257)
            // The remembered slot keeps the action created on the first composition, and later
            // passes reuse it. So onClick stays the same instance and keeps the expanded state
            // captured at that time.
            var rememberedValue = composer.rememberedValue()
            if (rememberedValue == Composer.Empty) {
                rememberedValue = ResetStateAction2(expanded, 18)
                composer.updateRememberedValue(rememberedValue)
            }
            val onClick = rememberedValue as () -> Unit
            composer.endReplaceableGroup()
            val modifier = Modifier
            // The third float handed to a_2.o is 15 only when MainActivity.screenWidthDp exceeds
            // 780. For example, 800 gives 15, while exactly 780 gives 0.
            X3_2.g(
                onClick,
                androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.a_2.o(
                        modifier, 0f, 0f, if (MainActivity.screenWidthDp > 780.0f) 15f else 0f, 0f, 11
                    ),
                    35f
                ),
                false,
                null,
                null,
                MenuSlots.IconSlot,
                composer,
                1572870,
                60
            )
            // Reading expanded.value here, during composition, means a change to the flag re-runs
            // this lambda and passes the new value to B0.r_2.a.
            val isExpanded = expanded.value as Boolean
            val menuModifier = androidx.compose.foundation.a_2.b(modifier, colors.background, Y0.H_2.a)
            composer.startReplaceableGroup(-2010370956)
            var rememberedValue2 = composer.rememberedValue()
            if (rememberedValue2 == Composer.Empty) {
                rememberedValue2 = ResetStateAction2(expanded, 19)
                composer.updateRememberedValue(rememberedValue2)
            }
            val onDismiss = rememberedValue2 as () -> Unit
            composer.endReplaceableGroup()
            val menuContent = MainContentHolder(
                viewModel,
                dataModal,
                context,
                items,
                ref,
                expanded
            )
            B0.r_2.a(
                isExpanded,
                onDismiss,
                menuModifier,
                0L,
                null,
                null,
                null,
                0L,
                0.0f,
                0.0f,
                M0.l_2.d(-695106852, menuContent, composer),
                composer,
                48
            )
        }
        return Unit
    }
}
