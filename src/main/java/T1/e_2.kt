package T1

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

// R8 name of constraintlayout-compose's vertical anchor (start, end, a vertical guideline).
typealias e_2 = ConstraintLayoutBaseScope.VerticalAnchor
