package Y0

import androidx.compose.ui.graphics.Canvas

/** b_2 (R8 name) is compose-ui-graphics' Canvas. */
typealias b_2 = Canvas
