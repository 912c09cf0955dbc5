/*
 * Exposes two internal material3 text-field helpers under public names. One runs content under a
 * given content colour and text style, and the other reads a label position's minimized horizontal
 * alignment. The file-level suppression is what lets these internal members be referenced at all.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.permission

import androidx.compose.material3.internal.ProvideContentColorTextStyle
import androidx.compose.material3.internal.minimizedAlignment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * FieldDecorations (invented name): material3's text-field decoration helpers as the compiled-form code calls
 * them. provideContentStyle(color, style, content, composer, changed) is material3's internal
 * ProvideContentColorTextStyle(contentColor, textStyle, content), the colour a packed long.
 */
object FieldDecorations {
    @JvmStatic
    fun provideContentStyle(
        contentColor: Long, textStyle: TextStyle, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int
    ) {
        // The colour arrives as a Long holding Color's packed bits. Converting it with toULong
        // keeps every bit, so Color(value) rebuilds the same colour.
        @Suppress("UNCHECKED_CAST")
        val c: @Composable () -> Unit = {
            ProvideContentColorTextStyle(Color(contentColor.toULong()), textStyle, content as @Composable () -> Unit)
        }
        // The wrapper is invoked with the caller's composer and flags, so the provided colour and
        // style apply to content within the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, changed)
    }
}

/**
 * FieldDecorations.alignmentOf(position): material3's internal TextFieldImplKt.getMinimizedAlignment, the
 * horizontal alignment of a text field's label once it has moved to the outline (E5 is TextFieldLabelPosition).
 */
fun FieldDecorations.alignmentOf(position: androidx.compose.material3.TextFieldLabelPosition): androidx.compose.ui.Alignment.Horizontal =
    position.minimizedAlignment
