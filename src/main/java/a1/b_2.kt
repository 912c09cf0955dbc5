package a1

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope

/** b_2 (R8 name) is compose-ui-graphics' CanvasDrawScope. */
typealias b_2 = CanvasDrawScope
