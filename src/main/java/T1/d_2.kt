package T1

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

// R8 name of constraintlayout-compose's horizontal anchor (top, bottom, a horizontal guideline).
typealias d_2 = ConstraintLayoutBaseScope.HorizontalAnchor
