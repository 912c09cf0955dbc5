package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/**
 * R8's name for a class holding BackgroundKt and ClickableKt (colours as packed longs). The `(…, mask)` forms
 * are the `$default` entry points: bit n of the mask set means the n-th value takes its default.
 */
object a_2 {
    /** background(brush, shape, alpha = 1) */
    @JvmStatic fun a(modifier: Modifier, brush: Brush, shape: Shape, mask: Int): Modifier = modifier.background(brush, shape)

    /** background(color, shape) */
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    /** background(color, shape) for a theme Color (some Kotlin callers pass one). */
    @JvmStatic fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** clickable(interactionSource, indication, enabled, role, onClick) with defaults (enabled true, role null). */
    @JvmStatic fun d(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Role?, onClick: Function0<*>, mask: Int
    ): Modifier = modifier.clickable(
        interactionSource, indication, if (mask and 4 != 0) true else enabled,
        role = if (mask and 16 != 0) null else role, onClick = { onClick.invoke() }
    )

    /** clickable(enabled, role, onClick) with defaults (enabled true, role null). */
    @JvmStatic fun e(modifier: Modifier, enabled: Boolean, role: Role?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(if (mask and 1 != 0) true else enabled, role = if (mask and 4 != 0) null else role) { onClick.invoke() }

    /** combinedClickable(onLongClick = …, onClick = …): a long press and a tap. */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic fun g(modifier: Modifier, onLongClick: Function0<*>, onClick: Function0<*>): Modifier =
        modifier.combinedClickable(onLongClick = { onLongClick.invoke() }) { onClick.invoke() }
}
