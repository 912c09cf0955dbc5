package T2

// R8 name of navigation-compose's DialogNavigator.
typealias n_2 = androidx.navigation.compose.DialogNavigator
