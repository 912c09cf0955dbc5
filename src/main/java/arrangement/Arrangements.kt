package arrangement

import androidx.compose.foundation.layout.Arrangement

/** Arrangement: centered is Arrangement.Center, the arrangement the rail's item layout compares against. */
object Arrangements {
    @JvmField val centered: Arrangement.Vertical = Arrangement.Center
}
