/*
 * Bridges material3's TabRowDefaults for callers that pass flattened arguments. It provides a
 * static handle to the object, the tab indicator offset modifier for one tab position, and a
 * SecondaryIndicator wrapper that resolves height and colour from a default mask. An extension
 * property on W1_2 also exposes the two-row top app bar override object.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B0

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.tokens.PrimaryNavigationTabTokens

// R8 name of material3's TabRowDefaults as the code calls it: b is the object itself, whose a is
// SecondaryIndicator(modifier, height, color) with its $default mask; c(tabPosition) is
// Modifier.tabIndicatorOffset(tabPosition).
object W1_2 {
    @JvmField val b: TabRowDefaults = TabRowDefaults

    /**
     * The returned modifier places and sizes the indicator to match the given tab's position and
     * width.
     */
    @JvmStatic
    fun c(tabPosition: TabPosition): Modifier = Modifier.tabIndicatorOffset(tabPosition)
}

/**
 * Height and colour read mask positions 1 and 2 rather than null checks, because Float and Long
 * cannot be null; a null modifier becomes the empty Modifier.
 */
fun TabRowDefaults.a(modifier: Modifier?, height: Float, color: Long, composer: Composer, changed: Int, default: Int) =
    runComposable(composer) {
        // A defaulted height takes the active-indicator height token and a defaulted colour the
        // theme's primary colour; otherwise the float becomes dp and the long is unpacked to a
        // Color.
        SecondaryIndicator(
            modifier ?: Modifier, if (default.defaulted(1)) PrimaryNavigationTabTokens.ActiveIndicatorHeight else height.dp,
            if (default.defaulted(2)) androidx.compose.material3.MaterialTheme.colorScheme.primary else colorOf(color),
        )
    }

// W1_2.a: material3's DefaultTwoRowsTopAppBarOverride (LocalTwoRowsTopAppBarOverride's default,
// LazyValueFactory kind 2): its place among material3's R8 names (after V1_2, DefaultSingleRowTopAppBarOverride)
// says so, beside the TabRowDefaults members above, so R8 seems to have merged the two objects under one name.
val W1_2.a: Any
    get() = androidx.compose.material3.DefaultTwoRowsTopAppBarOverride
