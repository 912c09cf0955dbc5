package g0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Runs a @Composable block that returns a value with an explicit Composer, for the animation facades the
// compiled-form code calls as (…, composer, changed) (GUIDE "Calling Compose from the compiled-form code").
@Suppress("UNCHECKED_CAST")
internal fun <T> composeValue(composer: Composer, block: @Composable () -> T): T =
    (block as (Composer, Int) -> T)(composer, 0)
