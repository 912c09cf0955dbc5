/*
 * Read-only getters that give the rail's spacing as plain Float dp numbers, three of them read
 * from material3's internal navigation-rail token objects, which the file-wide suppression lets
 * this code reach.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import androidx.compose.material3.tokens.NavigationRailBaselineItemTokens
import androidx.compose.material3.tokens.NavigationRailCollapsedTokens
import androidx.compose.material3.tokens.NavigationRailExpandedTokens

// Invented name for material3's WideNavigationRail dimensions (private in WideNavigationRailKt, built there from
// these tokens), in dp: verticalPadding (WNRVerticalPadding), headerSpacing (WNRHeaderPadding), itemPadding
// (ItemHorizontalPadding, 20) and minWidth (ExpandedRailMinWidth).
object RailTokens {
    /**
     * Each getter reads its token on every access, so the numbers follow whichever material3 the
     * app is built with.
     */
    @JvmStatic val verticalPadding: Float get() = NavigationRailCollapsedTokens.TopSpace.value

    @JvmStatic val headerSpacing: Float get() = NavigationRailBaselineItemTokens.HeaderSpaceMinimum.value

    @JvmStatic val itemPadding: Float get() = 20f

    @JvmStatic val minWidth: Float get() = NavigationRailExpandedTokens.ContainerWidthMinimum.value
}
