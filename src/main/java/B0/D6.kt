package B0

import androidx.compose.material3.WideNavigationRailValue

// R8 name of material3's WideNavigationRailValue (Collapsed, Expanded).
typealias D6 = WideNavigationRailValue
