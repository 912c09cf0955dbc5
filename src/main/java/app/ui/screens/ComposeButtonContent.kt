/*
 * Supplies small composable bodies for buttons and animated content, picking one by variant
 * number. invoke wraps body in a composable lambda and calls it through the Composer and changed
 * bits it is given. The p1 receiver is only cast in each branch, which checks its type but adds no
 * layout. Variant 0 expects an AnimatedVisibilityScope and emits a spacer. All other variants
 * expect a RowScope and emit a text label. The companion object holds one shared instance per
 * variant, plus second names that point at those same objects.
 */
package app.ui.screens

import Y0.e
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.e
import com.briletia.qr.barcode.scanner.reader.generator.R

class ComposeButtonContent(
    val variant: Int
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        // The receiver is captured so that body can cast it to the scope its branch expects.
        val content: @Composable () -> Unit = { body(p1) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p2, p3)
    }

    /** The body of [invoke], run as a composable through the Composer and changed bits [invoke] gets. */
    @Composable
    private fun body(p1: Any) {
        when (variant) {
            0 -> {
                // A receiver of any other type throws ClassCastException before anything is
                // emitted.
                p1 as AnimatedVisibilityScope
                Spacer(androidx.compose.foundation.layout.c_2.e(Modifier, 15f))
            }
            1 -> {
                p1 as RowScope
                // This is the only label that sets its own colour and a bold font family.
                Text(
                    text = stringResource(R.string.watch_video),
                    color = Y0.q_2(Y0.q_2.e),
                    fontSize = 24.sp,
                    fontFamily = FontFamily(Font(R.font.font_bold))
                )
            }
            2 -> {
                p1 as RowScope
                // Auto-sizing here is bounded between 10sp and 20sp and capped at one line, so a
                // long translation shrinks instead of wrapping.
                Text(
                    text = stringResource(R.string.try_it_button),
                    autoSize = v0.m0_2.a(10.sp, 20.sp),
                    maxLines = 1
                )
            }
            3 -> {
                p1 as RowScope
                Text(text = stringResource(R.string.unlock), fontSize = 20.sp)
            }
            // Variants 3 and 4 emit the same unlock label at a fixed 20sp.
            4 -> {
                p1 as RowScope
                Text(text = stringResource(R.string.unlock), fontSize = 20.sp)
            }
            else -> {
                // Variant 5 and any unknown variant fall here, which gives the same label as
                // variant 2.
                p1 as RowScope
                Text(
                    text = stringResource(R.string.try_it_button),
                    autoSize = v0.m0_2.a(10.sp, 20.sp),
                    maxLines = 1
                )
            }
        }
    }

    /**
     * Keeping one instance per variant lets callers reuse the same object instead of building a
     * new lambda on each use.
     */
    companion object {
        @JvmField
        val animatedVisibilityContent: ComposeButtonContent = ComposeButtonContent(0)
        @JvmField
        val buttonLabel: ComposeButtonContent = ComposeButtonContent(1)
        @JvmField
        val buttonSecondaryLabel: ComposeButtonContent = ComposeButtonContent(2)
        @JvmField
        val buttonTrailingLabel: ComposeButtonContent = ComposeButtonContent(3)
        @JvmField
        val buttonTrailingLabelAlt: ComposeButtonContent = ComposeButtonContent(4)
        @JvmField
        val buttonAltLabel: ComposeButtonContent = ComposeButtonContent(5)

        // The names the singleton holders (ButtonSingletons, ComposeSingletons, SheetSingletons,
        // OverlaySingletons) read; nothing composes those holders, so which variant each stands for
        // is taken from the pairs the variants form (3 and 4 alike, 2 and 5 alike).
        @JvmField
        val OVERLAY_BODY: ComposeButtonContent = animatedVisibilityContent
        @JvmField
        val BUTTON_BODY: ComposeButtonContent = buttonLabel
        @JvmField
        val SECOND_BODY: ComposeButtonContent = buttonSecondaryLabel
        @JvmField
        val SHEET_BODY: ComposeButtonContent = buttonTrailingLabel
        @JvmField
        val SECOND_SHEET_BODY: ComposeButtonContent = buttonTrailingLabelAlt
        @JvmField
        val THIRD_BODY: ComposeButtonContent = buttonAltLabel
    }
}
