/*
 * Holds colours as the bits of Compose's packed ULong colour value, typed as Long, for Java, which
 * can't use the inline Color class.
 */
package graphics

import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * graphics.Color stands for compose-ui-graphics' Color as the compiled-form Java code uses it, colours as their
 * packed longs: e is Color.White, b(color, alpha) is color.copy(alpha = alpha).
 */
object Color {
    @JvmField
    val e: Long = ComposeColor.White.value.toLong()

    /**
     * toULong turns the Long back into a Color with every bit kept, so b(e, 0.5f) gives
     * half-transparent white.
     */
    @JvmStatic
    fun b(color: Long, alpha: Float): Long = ComposeColor(color.toULong()).copy(alpha = alpha).value.toLong()
}
