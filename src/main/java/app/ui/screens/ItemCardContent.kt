/*
 * Draws one grid card's contents inside the caller's ColumnScope. invoke wraps Content in a
 * composable lambda and calls it with the composer it was given, passing 0 as changed. Content
 * stacks the icon and label and centres the pair vertically between two weighted spacers.
 */
package app.ui.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The body of one card of the (icon, label) grid (LazyItemContent, [kind] 1): the icon over its label, centred.
 * What [highlighted] changes the code does not show; it is kept and draws nothing different.
 */
class ItemCardContent(
    val iconRes: Int,
    val labelRes: Int,
    val kind: Int,
    val highlighted: Boolean,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The cast treats a @Composable () -> Unit as the (Composer, Int) -> Unit it takes at
        // runtime; the incoming changed flags are dropped, not forwarded.
        val content: @Composable () -> Unit = { Content(scope) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content(scope: ColumnScope) = with(scope) {
        // Equal weights on this spacer and the last one split the spare height evenly, so the 32
        // dp icon, the 6 dp gap and the label sit in the middle of the card.
        Spacer(Modifier.weight(1f))
        Icon(
            painterResource(iconRes), contentDescription = null,
            modifier = Modifier.size(32.dp).align(Alignment.CenterHorizontally),
        )
        Spacer(Modifier.height(6.dp))
        // With maxLines = 1, a label too long for the card width is cut to a single line.
        Text(
            stringResource(labelRes), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center,
            fontSize = 12.sp, maxLines = 1,
        )
        Spacer(Modifier.weight(1f))
    }
}
