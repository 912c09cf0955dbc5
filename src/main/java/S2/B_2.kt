package S2

// R8 name of navigation's Navigator.
typealias B_2 = androidx.navigation.Navigator<*>
