/*
 * Adapts TabIndicatorContent to the three-argument lambda form. The tab positions are cast to a
 * list, the composer is passed through, and changed is dropped; a non-list argument throws
 * ClassCastException.
 */
package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.H0_2

/**
 * B_2 (R8 name): the tab row's indicator lambda, (tabPositions, composer, changed), drawing the indicator
 * under the tab that [selectedTab] holds ([TabIndicatorContent]). [kind] tells the call sites apart.
 */
class B_2(@JvmField val selectedTab: H0_2, @JvmField val kind: Int) : P4.f_2 {
    override fun invoke(tabPositions: Any?, composer: Any?, changed: Any?): Any? {
        TabIndicatorContent(tabPositions as List<*>, composer as Composer, selectedTab)
        return Unit
    }
}
