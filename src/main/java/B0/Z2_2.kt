package B0

// R8 name of material3's MenuItemColors (a dropdown menu item's text and icon colours).
typealias Z2_2 = androidx.compose.material3.MenuItemColors
