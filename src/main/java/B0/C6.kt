@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B0

import androidx.compose.animation.core.spring
import androidx.compose.material3.WideNavigationRailStateImpl
import androidx.compose.material3.WideNavigationRailValue

// R8 name of material3's WideNavigationRailStateImpl, as rememberWideNavigationRailState's initial-value
// lambda builds it (LazyValueFactory kind 18): C6(initialValue) with the motion scheme's DefaultSpatial
// spring (the spec B0.X3_2.u gives that slot), which the decompiled call leaves out.
fun C6(initialValue: WideNavigationRailValue): Any =
    WideNavigationRailStateImpl(initialValue, spring<Float>(dampingRatio = 0.9f, stiffness = 700f))
