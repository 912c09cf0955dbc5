package B0

import androidx.compose.material3.Shapes

// R8 name of material3's Shapes; k4_2() is LocalShapes' default (LazyValueFactory kind 14).
typealias k4_2 = Shapes
