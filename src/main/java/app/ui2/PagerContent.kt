/*
 * Draws one page of a pager: invoke casts the PagerScope, the page index, the Composer and the
 * changed flags, then picks content by kind and page. Kind 0 shows SettingsSection on page 0 and
 * CameraPermissionChecker on page 1, and any other kind shows FeatureGrid and AppPagerContent on
 * those pages. Each page runs inside its own replaceable group with a distinct key, so pages do
 * not share composition slots. Pages past 1 open and close an empty group.
 */
package app.ui2

import E.AppPagerContent
import P4.ItemContent4
import R4.FeatureGrid
import androidx.compose.runtime.Composer
import androidx.compose.foundation.pager.PagerScope
import app.ui.CameraPermissionChecker
import app.ui.SettingsSection

/** Renders the HorizontalPager page for the given index; [kind] selects which set of pages is shown. */
class PagerContent(@JvmField val kind: Int) : ItemContent4 {
    override fun invoke(pagerScope: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (kind) {
            0 -> {
                pagerScope as PagerScope
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                when (page) {
                    0 -> {
                        // startReplaceableGroup and endReplaceableGroup must stay paired on every
                        // path, or the composer's group structure is left unbalanced.
                        composer.startReplaceableGroup(-1431972125)
                        SettingsSection(0, composer)
                        composer.endReplaceableGroup()
                    }
                    1 -> {
                        composer.startReplaceableGroup(-1431970844)
                        CameraPermissionChecker(0, composer)
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        composer.startReplaceableGroup(-1441390931)
                        composer.endReplaceableGroup()
                    }
                }
            }
            else -> {
                pagerScope as PagerScope
                val page = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                when (page) {
                    0 -> {
                        composer.startReplaceableGroup(-203249916)
                        FeatureGrid(0, composer)
                        composer.endReplaceableGroup()
                    }
                    1 -> {
                        composer.startReplaceableGroup(-203248346)
                        AppPagerContent(0, composer)
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        composer.startReplaceableGroup(-2005689299)
                        composer.endReplaceableGroup()
                    }
                }
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val SETTINGS_PAGES = PagerContent(0)

        @JvmField
        val FEATURE_PAGES = PagerContent(1)

        // The same pages under the names the slot holders (DialogSlots, SheetSlots) use.
        @JvmField
        val PAGER_FIRST = SETTINGS_PAGES

        @JvmField
        val PAGER_SECOND = FEATURE_PAGES
    }
}
