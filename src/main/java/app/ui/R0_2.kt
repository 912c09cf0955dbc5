package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ThemeColors

/**
 * A cell of the language grid (app.ui.compose.ContentLambda kind 2; R8-merged lambda name). [tags] are the
 * languages' codes (R.array.languageListValues; the grid's keys), [names] the languages as R.array.languageList
 * holds them ("Eng\nEnglish", parallel; ContentSection hands both on in this order, and the same arrays to
 * ResultSaveAction as names, tags), [selected] the chosen code (as ResultSaveAction kind 1 applies it). The cell shows the short name in a
 * circle over the language's name; the chosen one is outlined and filled in the primary colour, and a tap chooses
 * its code. [largeScreen] gives the larger sizes.
 */
class R0_2(
    private val tags: Array<String>,
    private val selected: MutableState<*>,
    private val colors: ThemeColors,
    private val names: Array<String>,
    private val largeScreen: Boolean,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { LanguageCell(index) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun LanguageCell(index: Int) {
        val name = names[index]
        val tag = tags[index]
        val isSelected = selected.value == tag
        val shape = RoundedCornerShape(12.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(6.dp)
                .clip(shape)
                .border(BorderStroke(1.dp, if (isSelected) colors.primary else colors.divider), shape)
                .background(colors.card)
                .clickable { (selected as MutableState<String>).value = tag }
                .padding(vertical = 10.dp, horizontal = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Box(
                modifier = Modifier
                    .size(if (largeScreen) 56.dp else 44.dp)
                    .clip(CircleShape)
                    .background(if (isSelected) colors.primary else colors.background),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    name.substringBefore("\n"),
                    color = if (isSelected) colors.onPrimary else colors.text,
                    fontSize = if (largeScreen) 16.sp else 13.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            Text(
                name.substringAfter("\n"),
                color = colors.text,
                fontSize = if (largeScreen) 16.sp else 13.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
