package B0

import androidx.compose.material3.ColorScheme

// R8 name of material3's ColorScheme.
typealias i0_2 = ColorScheme
