/*
 * Exposes the single-row top app bar override composition local as a, star-typed so readers need
 * not name its internal value type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B0

import androidx.compose.material3.LocalSingleRowTopAppBarOverride
import androidx.compose.runtime.ProvidableCompositionLocal

// R8 name of material3's AppBarKt: a is LocalSingleRowTopAppBarOverride (LazyValueFactory kinds 1 and 2
// read it before giving the app bars' default overrides, V1_2.a and W1_2.a).
object x {
    @JvmField val a: ProvidableCompositionLocal<*> = LocalSingleRowTopAppBarOverride
}
