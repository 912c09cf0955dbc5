@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package T1

import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.DimensionDescription

// R8 name of constraintlayout-compose's DimensionDescription, a dimension named by its string
// ("spread" is Dimension.fillToConstraints).
fun l_2(value: String): Dimension = DimensionDescription(value)
