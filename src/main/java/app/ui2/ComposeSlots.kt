/*
 * Holds several composable slot bodies behind one three-argument function: invoke casts the scope,
 * the Composer and the changed flags, then dispatches on kind. Kinds 0 and 3 draw a favorite icon
 * button, and kinds 1 and 4 and kinds 2 and 5 draw the one-time and two-time scan labels, all in a
 * RowScope. Any other kind expects a BoxScope and draws nothing. The companion keeps one shared
 * instance per kind, and some instances are reachable under two names.
 */
package app.ui2

import com.briletia.qr.barcode.scanner.reader.generator.R
import B0.AppText
import B0.IconButtonComposable
import P4.ThreeArgFunction
import R0.Modifier
import Y0.Color
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import app.ui.painterResource
import app.ui.stringResource
import androidx.compose.runtime.m

/** Reusable composable slots: invoke dispatches by [kind] to the appropriate named composable. */
class ComposeSlots(@JvmField val kind: Int) : ThreeArgFunction {
    private fun BadgeFavorite(composer: Composer, changed: Int) {
        // Skips only when the changed bits masked with 0x11 equal 16 and the composer reports
        // skipping; for example, changed 16 gives 16 and may skip, while changed 1 gives 1 and
        // always draws.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = androidx.compose.foundation.layout.c_2.m(Modifier, 12f)
            // The favorite drawable is shown with a transparent color and the modifier built on
            // the line above.
            IconButtonComposable(painterResource(R.drawable.ic_favorite, composer), "favorite", modifier, Color.Transparent, composer, 3504, 0)
        }
    }

    private fun TextButtonOne(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Only the label string and the composer are real inputs; every other argument is a
            // null, zero or false default, and 262142 is passed as the final flags.
            AppText(
                stringResource(R.string.scan_one_time_label, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 262142,
            )
        }
    }

    private fun TextButtonTwo(composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            AppText(
                stringResource(R.string.scan_two_time_label, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 262142,
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            // The scope casts only check the type; none of the slot bodies uses the scope itself.
            0, 3 -> {
                p1 as RowScope
                BadgeFavorite(p2 as Composer, (p3 as Number).toInt())
            }
            1, 4 -> {
                p1 as RowScope
                TextButtonOne(p2 as Composer, (p3 as Number).toInt())
            }
            2, 5 -> {
                p1 as RowScope
                TextButtonTwo(p2 as Composer, (p3 as Number).toInt())
            }
            else -> {
                p1 as BoxScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                    }
                }
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val FAVORITE_BADGE = ComposeSlots(0)

        @JvmField
        val SCAN_ONE_TIME_BUTTON = ComposeSlots(1)

        @JvmField
        val SCAN_TWO_TIME_BUTTON = ComposeSlots(2)

        @JvmField
        val FAVORITE_BADGE_ALT = ComposeSlots(3)

        @JvmField
        val SCAN_ONE_TIME_BUTTON_ALT = ComposeSlots(4)

        @JvmField
        val SCAN_TWO_TIME_BUTTON_ALT = ComposeSlots(5)

        // The same slots under the names the slot holders (MenuSlots, ToolbarSlots) use; the badged box's slot is the
        // BoxScope body (any other kind), as its name says.
        @JvmField
        val BADGE_FAVORITE = FAVORITE_BADGE

        @JvmField
        val TEXT_BUTTON_ONE = SCAN_ONE_TIME_BUTTON

        @JvmField
        val TEXT_BUTTON_TWO = SCAN_TWO_TIME_BUTTON

        @JvmField
        val BADGE_FAVORITE_ALT = FAVORITE_BADGE_ALT

        /**
         * TEXT_BUTTON_THREE is the kind-4 instance and therefore renders the one-time scan label.
         */
        @JvmField
        val TEXT_BUTTON_THREE = SCAN_ONE_TIME_BUTTON_ALT

        @JvmField
        val BADGED_BOX_SLOT = ComposeSlots(6)
    }
}
