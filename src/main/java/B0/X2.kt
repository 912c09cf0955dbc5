/*
 * Publishes material3's internal LocalUsingExpressiveTheme composition local as a static field, so
 * code outside the library can read or provide it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B0

import androidx.compose.material3.LocalUsingExpressiveTheme
import androidx.compose.runtime.ProvidableCompositionLocal

// R8 name of material3's MaterialThemeKt: a is LocalUsingExpressiveTheme (its default, false, is
// LazyValueFactory kind 11).
object X2 {
    @JvmField val a: ProvidableCompositionLocal<Boolean> = LocalUsingExpressiveTheme
}
