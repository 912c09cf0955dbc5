package app.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors

/**
 * The language grid's cells (ContentSection): one card per language, showing its name ("Eng\nEnglish",
 * from [names]) and outlined in the primary colour while its code (from [codes], parallel to the names) is
 * the selected one; a tap selects it. Large screens ([largeText]) get the larger text.
 */
class ChoiceGridContent(
    private val codes: Array<String>,
    private val selectedState: MutableState<*>,
    private val colors: AppColors,
    private val names: Array<String>,
    private val largeText: Boolean,
) : (LazyGridScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridScope) {
        scope.items(codes.size) { index ->
            val code = codes[index]
            val selected = selectedState.value == code
            OutlinedCard(
                onClick = { (selectedState as MutableState<Any?>).value = code },
                modifier = Modifier.fillMaxWidth().padding(5.dp),
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.outlinedCardColors(containerColor = colors.card),
                border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) colors.primary else colors.divider),
            ) {
                Text(
                    text = names[index],
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 5.dp, vertical = 10.dp),
                    color = if (selected) colors.primary else colors.text,
                    fontSize = if (largeText) 18.sp else 14.sp,
                    fontFamily = FontFamily(Font(2131296257)),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
