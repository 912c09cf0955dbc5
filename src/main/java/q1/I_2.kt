/*
 * Gives drawing code short handles on ContentDrawScope, so a drawWithContent block can draw the
 * content, convert dp to pixels and read the packed canvas size.
 */
package q1

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.unit.dp

/**
 * R8's name for LayoutNodeDrawScope, the ContentDrawScope a drawWithContent block gets. The library class is
 * internal to compose-ui, so this stands for the public ContentDrawScope it implements: `b()` is drawContent,
 * `c` the scope's DrawContext (whose `e()` is the size), and `d0(dp)` Density.toPx of a Dp given as its float value.
 */
typealias I_2 = ContentDrawScope

/**
 * If a block never calls this, the node's own content is not drawn; calling it first puts later
 * drawing on top.
 */
fun ContentDrawScope.b() = drawContent()

val ContentDrawScope.c: DrawContext get() = drawContext

/**
 * toPx multiplies by the scope's density; for example, 4f at density 2.75 gives 11 px.
 */
fun ContentDrawScope.d0(dp: Float): Float = dp.dp.toPx()

/** `e()`: the size, packed as two floats (width in the high 32 bits, height in the low). */
fun DrawContext.e(): Long = size.packedValue
