/*
 * Takes a drawing block as an untyped one-argument function, casts it to the receiver the draw
 * modifier needs, and chains that modifier after the given one.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/** R8's name for DrawModifierKt. */
object a_2 {
    /** drawBehind { … } */
    @JvmStatic fun a(modifier: Modifier, onDraw: Function1<*, *>): Modifier {
        // The cast is unchecked: because of erasure, a block with the wrong receiver type fails
        // only when it runs.
        @Suppress("UNCHECKED_CAST")
        val block = onDraw as DrawScope.() -> Unit
        return modifier.drawBehind(block)
    }

    /** drawWithContent { … } */
    @JvmStatic fun c(modifier: Modifier, onDraw: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val block = onDraw as ContentDrawScope.() -> Unit
        return modifier.drawWithContent(block)
    }
}
