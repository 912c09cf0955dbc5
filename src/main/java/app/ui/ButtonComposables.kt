/*
 * Supplies button label content for Compose. Each instance carries a variant number; invoking it
 * with a ButtonScope, the Composer and change flags either skips, when the composer reports
 * nothing changed, or draws one fixed label chosen by that number. Labels come from string
 * resources read through getStringAt during composition, or from two literals. They go either to
 * AppText.text with theme colors, sizes and a border stroke, or to StyledText after upper-casing.
 * No state is kept between calls, and the variant is fixed at construction, so the output depends
 * only on it and the resources.
 */
package app.ui

import com.briletia.qr.barcode.scanner.reader.generator.R as Res
import app.ui.QrDialogs.getStringAt
import androidx.compose.runtime.Composer
import borders.ButtonBorders
import dimens.Dimens
import layout.ButtonScope
import semantics.SemanticsConfig
import textstyle.TextDecorationSpec
import textstyle.TextStyleSpec
import theme.ThemeColors
import app.ui.compose.AppText
import com.briletia.qr.barcode.scanner.reader.generator.R

// Content lambdas for Button, OutlinedButton and TextButton; one shared instance per variant,
// each drawing the button's label text.
class ButtonComposables(@JvmField val variant: Int) : (ButtonScope, Composer, Int) -> Unit {

    /**
     * Each field wraps a distinct variant number from 0 to 22 and is built once when the companion
     * is initialized, so callers hand Compose the same object every time they use one.
     */
    companion object {
        @JvmField val buttonPlain = ButtonComposables(0)
        @JvmField val buttonUpperCase = ButtonComposables(1)
        @JvmField val outlinedButtonUpperCase = ButtonComposables(2)
        @JvmField val buttonLabelFont = ButtonComposables(3)
        @JvmField val buttonPlainFont = ButtonComposables(4)

        @JvmField val buttonPlainDefault = ButtonComposables(5)

        @JvmField val buttonUpperCaseCompact = ButtonComposables(6)
        @JvmField val outlinedButtonUpperCaseCompact = ButtonComposables(7)
        @JvmField val buttonDimensionLabel = ButtonComposables(8)
        @JvmField val textButtonOk = ButtonComposables(9)
        @JvmField val textButtonCancel = ButtonComposables(10)
        @JvmField val textButtonOkPlain = ButtonComposables(11)
        @JvmField val textButtonCancelPlain = ButtonComposables(12)
        @JvmField val textButtonFontLabel = ButtonComposables(13)

        @JvmField val buttonBorderStyled = ButtonComposables(14)
        @JvmField val buttonFontStyled = ButtonComposables(15)
        @JvmField val outlinedButtonFontStyled = ButtonComposables(16)
        @JvmField val buttonDisplayLabel = ButtonComposables(17)
        @JvmField val buttonIconLabel = ButtonComposables(18)

        @JvmField val buttonPaddedLabel = ButtonComposables(19)
        @JvmField val buttonPaddedPlain = ButtonComposables(20)
        @JvmField val buttonUpperCaseSized = ButtonComposables(21)
        /**
         * Variant 22 has no branch of its own and reaches the else arm, as would any number
         * outside 0 to 21 passed to the constructor.
         */
        @JvmField val outlinedButtonUpperCaseSized = ButtonComposables(22)
    }

    /**
     * Every branch of the when below forwards this same composer to both the resource lookup and
     * the text call, so the label is read and emitted in one composition pass.
     */
    override fun invoke(scope: ButtonScope, composer: Composer, changed: Int) {
        // Inputs unchanged since the last composition: skip drawing the label.
        if ((changed and 0x11) == 16 && composer.skipping) {
            // skipToGroupEnd lets the composer keep the label emitted last time. The return is
            // needed so the when below does not emit the label again inside a group already
            // skipped.
            composer.skipToGroupEnd()
            return
        }
        when (variant) {
            // This is a default-styled resource label, and the same call appears at variants 5 and
            // 20, so editing one leaves the others unchanged.
            0 -> AppText.text(
                getStringAt(Res.string.cancel, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 262142
            )

            // R and Res name the same generated resource class under two imports, so
            // R.string.cancel here is the same string as Res.string.cancel elsewhere. uppercase()
            // follows root-locale rules rather than the device locale; a Turkish lowercase i, for
            // example, becomes a plain I, not a dotted capital.
            1 -> StyledText(
                null, getStringAt(R.string.cancel, composer).uppercase(), 0L, Dimens.size(14), Dimens.size(10), null,
                0L, null, 0L, 0, 0, 0, null, composer, 27648, 0, 65509
            )

            // This uses the same sizes as variant 1, but the text comes from cancel_action instead
            // of cancel.
            2 -> StyledText(
                null,
                getStringAt(
                    Res.string.cancel_action,
                    composer
                ).uppercase(),
                0L, Dimens.size(14), Dimens.size(10), null, 0L, null, 0L, 0, 0, 0, null, composer, 27648, 0, 65509
            )

            // This differs from variant 19 only in the SemanticsConfig(3) argument and the final
            // flag value. The stroke width is read from the border_stroke dimension resource on
            // each composition.
            3 -> AppText.text(
                getStringAt(Res.string.cancel, composer),
                null,
                ThemeColors.onPrimary,
                null,
                Dimens.size(20),
                null,
                ButtonBorders.stroke(
                    Dimens.resource(
                        Res.dimen.border_stroke
                    )
                ),
                0L, null, SemanticsConfig(3), 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 260970
            )

            // This has the same size and stroke as variant 3, but is colored with
            // ThemeColors.primary and has no semantics argument.
            4 -> AppText.text(
                getStringAt(Res.string.cancel, composer),
                null,
                ThemeColors.primary,
                null,
                Dimens.size(20),
                null,
                ButtonBorders.stroke(
                    Dimens.resource(
                        Res.dimen.border_stroke
                    )
                ),
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261994
            )

            // This is identical to variant 0.
            5 -> AppText.text(
                getStringAt(Res.string.cancel, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 262142
            )

            // This is the compact form of variant 1: it passes 0L instead of Dimens.size(10) as
            // the fifth argument, with different trailing flag values.
            6 -> StyledText(
                null, getStringAt(R.string.cancel, composer).uppercase(), 0L, Dimens.size(14), 0L, null, 0L, null, 0L,
                0, 0, 0, null, composer, 3072, 0, 65525
            )

            // This is the compact form of variant 2, differing from it the same way variant 6
            // differs from variant 1.
            7 -> StyledText(
                null,
                getStringAt(
                    Res.string.cancel_action,
                    composer
                ).uppercase(),
                0L, Dimens.size(14), 0L, null, 0L, null, 0L, 0, 0, 0, null, composer, 3072, 0, 65525
            )

            // This is the only branch that reads the dimension string, and it passes 0L for the
            // color with size 22.
            8 -> AppText.text(
                getStringAt(Res.string.dimension, composer),
                null,
                0L,
                null,
                Dimens.size(22),
                null,
                ButtonBorders.stroke(
                    Dimens.resource(
                        Res.dimen.border_stroke
                    )
                ),
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261998
            )

            // Variants 9 to 12 pass literal text, so no resource is read and the label stays the
            // same in every locale. Variants 9 and 11 make identical calls, as do 10 and 12.
            9 -> AppText.text(
                "OK", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                6, 0, 262142
            )

            10 -> AppText.text(
                "Cancel", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                6, 0, 262142
            )

            11 -> AppText.text(
                "OK", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                6, 0, 262142
            )

            12 -> AppText.text(
                "Cancel", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                6, 0, 262142
            )

            // This is like variant 4, but at size 18 and with the thinner border_stroke_thin
            // dimension.
            13 -> AppText.text(
                getStringAt(Res.string.cancel, composer),
                null,
                ThemeColors.primary,
                null,
                Dimens.size(18),
                null,
                ButtonBorders.stroke(
                    Dimens.resource(
                        Res.dimen.border_stroke_thin
                    )
                ),
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261994
            )

            // This adds an explicit TextStyleSpec built with an empty TextDecorationSpec and uses
            // size 18. Its final integer differs from the other onPrimary branches.
            14 -> AppText.text(
                getStringAt(Res.string.copy_confirmation, composer),
                null,
                ThemeColors.onPrimary,
                null,
                Dimens.size(18),
                null,
                ButtonBorders.stroke(
                    Dimens.resource(
                        Res.dimen.border_stroke
                    )
                ),
                0L, null, null, 0L, 0, false, 0, 0, null,
                TextStyleSpec(0L, 0L, null, 0L, 0, 0L, TextDecorationSpec(), 16252927),
                composer, 24960, 0, 130922
            )

            // Variants 15, 16 and 19 make the same call except for which string resource they
            // read.
            15 -> AppText.text(
                getStringAt(
                    Res.string.copy_type_device,
                    composer
                ),
                null,
                ThemeColors.onPrimary,
                null,
                Dimens.size(20),
                null,
                ButtonBorders.stroke(
                    Dimens.resource(
                        Res.dimen.border_stroke
                    )
                ),
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261994
            )

            16 -> AppText.text(
                getStringAt(
                    Res.string.copy_action_self,
                    composer
                ),
                null,
                ThemeColors.onPrimary,
                null,
                Dimens.size(20),
                null,
                ButtonBorders.stroke(
                    Dimens.resource(
                        Res.dimen.border_stroke
                    )
                ),
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261994
            )

            // This is the only onPrimary branch without a border stroke. The text is taken from
            // cancel_uppercase as stored, not upper-cased in code.
            17 -> AppText.text(
                getStringAt(Res.string.cancel_uppercase, composer),
                null,
                ThemeColors.onPrimary,
                null,
                Dimens.size(18),
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122
            )

            // Besides the TextStyleSpec also used by variant 14, this branch passes 2 and 1 in two
            // integer slots that every other AppText branch leaves at 0. It also passes a nonzero
            // value in the second flag position.
            18 -> AppText.text(
                getStringAt(
                    Res.string.disconnect_action,
                    composer
                ),
                null,
                ThemeColors.onPrimary,
                null,
                Dimens.size(20),
                null,
                ButtonBorders.stroke(
                    Dimens.resource(
                        Res.dimen.border_stroke
                    )
                ),
                0L, null, null, 0L, 2, false, 1, 0, null,
                TextStyleSpec(0L, 0L, null, 0L, 0, 0L, TextDecorationSpec(), 16252927),
                composer, 24960, 28032, 102250
            )

            // This shows the cancel label in onPrimary at size 20, while variant 4 shows the same
            // string at the same size in primary.
            19 -> AppText.text(
                getStringAt(Res.string.cancel, composer),
                null,
                ThemeColors.onPrimary,
                null,
                Dimens.size(20),
                null,
                ButtonBorders.stroke(
                    Dimens.resource(
                        Res.dimen.border_stroke
                    )
                ),
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 261994
            )

            // This is identical to variants 0 and 5.
            20 -> AppText.text(
                getStringAt(Res.string.cancel, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 262142
            )

            // These are the largest StyledText sizes, 16 and 11. The else arm below uses the same
            // sizes but reads cancel_action, and it is the arm that serves variant 22.
            21 -> StyledText(
                null,
                getStringAt(
                    Res.string.disconnect_action,
                    composer
                ).uppercase(),
                0L, Dimens.size(16), Dimens.size(11), null, 0L, null, 0L, 0, 0, 0, null, composer, 27648, 0, 65509
            )

            else -> StyledText(
                null,
                getStringAt(
                    Res.string.cancel_action,
                    composer
                ).uppercase(),
                0L, Dimens.size(16), Dimens.size(11), null, 0L, null, 0L, 0, 0, 0, null, composer, 27648, 0, 65509
            )
        }
    }
}
