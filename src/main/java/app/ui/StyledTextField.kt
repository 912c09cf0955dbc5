/*
 * Builds a full-width outlined text field whose edits pass through a TextLimitHandler before they
 * reach the caller. The handler applies the length cap and the error clearing. Whenever errorText
 * is non-empty, the field is marked as an error and shows that text beneath it.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.TextLimitHandler

/**
 * The barcode form's text field (CreateResultContent): [value] with its changes through [onValueChange], kept to
 * [maxLength] characters (TextLimitHandler drops a longer value, and calls [onClick], which clears the error, once
 * text is typed while [errorText] shows), at most [maxLines] lines, and [errorText] under it while set.
 * [maxLengthText] is the type's limit the form's counter shows.
 */
@Composable
fun StyledText(
    value: String,
    onValueChange: (String) -> Any?,
    maxLength: Int,
    maxLines: Int,
    maxLengthText: Int,
    errorText: String?,
    onClick: () -> Any?,
) {
    // The two callbacks are adapted to the P4.c_2 and P4.a_2 interfaces that TextLimitHandler
    // takes. The handler is not remembered, so each recomposition builds it again with the current
    // errorText.
    val onChange = TextLimitHandler(maxLength, object : P4.c_2 {
        override fun invoke(text: Any?): Any? = onValueChange(text as String)
    }, errorText, object : P4.a_2 {
        override fun invoke(): Any? = onClick()
    }, 0)
    // When maxLines is 1, the field also switches to single-line mode, so Enter does not insert a
    // newline.
    OutlinedTextField(
        value = value,
        onValueChange = { onChange.invoke(it) },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        maxLines = maxLines,
        singleLine = maxLines == 1,
        isError = !errorText.isNullOrEmpty(),
        supportingText = if (errorText.isNullOrEmpty()) null else ({ Text(errorText) }),
    )
}
