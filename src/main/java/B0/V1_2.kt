/*
 * Exposes material3's internal default single-row top app bar override as a static Any field for
 * callers outside the library.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B0

import androidx.compose.material3.DefaultSingleRowTopAppBarOverride

// R8 name of material3's DefaultSingleRowTopAppBarOverride: a is the object (LocalSingleRowTopAppBarOverride's
// default, LazyValueFactory kind 1).
object V1_2 {
    @JvmField val a: Any = DefaultSingleRowTopAppBarOverride
}
