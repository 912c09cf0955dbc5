package B0

import androidx.compose.runtime.Composer

// R8 name of a material3 composable with the one content slot, c(content, composer, changed), called by
// ScreenLambda kind 1 and restarted by DispatchLambda2 kind 1. Its place among material3's R8 names (between
// SurfaceKt o5_2 and TabPosition x5_2) puts it in TabKt, but the served material3 (1.4) holds no composable
// of that shape (javap: none takes only a content lambda), so the wrapper cannot be named; c composes the
// content as given (its force bit passed on).
object w5_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(content: Any, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Any?)(composer, changed and 1)
    }
}
