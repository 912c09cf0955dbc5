package B0

import androidx.compose.material3.RippleConfiguration

// R8 name of material3's RippleConfiguration; W3_2() is LocalRippleConfiguration's default (LazyValueFactory kind 13).
typealias W3_2 = RippleConfiguration
