@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B0

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

// R8 name of material3's TypographyKt: a is LocalTypography (internal in the library, reached as the app did).
object u6 {
    @JvmField val a: ProvidableCompositionLocal<Typography> = LocalTypography
}
