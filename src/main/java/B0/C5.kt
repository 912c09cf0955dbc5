package B0

import androidx.compose.material3.TextFieldColors

// R8 name of material3's TextFieldColors.
typealias C5 = TextFieldColors
