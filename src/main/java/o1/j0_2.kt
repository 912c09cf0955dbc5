package o1

/** R8's name for MeasureScope. */
typealias j0_2 = androidx.compose.ui.layout.MeasureScope

/** The Java getter name of its layout direction, as the compiled form calls it. */
fun androidx.compose.ui.layout.MeasureScope.getLayoutDirection(): androidx.compose.ui.unit.LayoutDirection = layoutDirection
