/*
 * Draws a card for a link result: a header with an icon and a label, an optional subtitle, and two
 * rows of three captioned action buttons. The label's resource ID comes from a state object, so
 * changing that state recomposes the header. Each button's click handler is built through remember
 * and rebuilt only when its keys change. The first row passes UrlAction the subtitle with a
 * selector of 0, 1 or 2, and the second row uses t0_2 and UrlStateAction. The caller owns the
 * shared states, and the handlers receive them by reference.
 */
package app.ui

import com.briletia.qr.barcode.scanner.reader.generator.R
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SnackbarHostState
import B0.t0_2
import h0.A0_2

/**
 * Holds everything the card draws or passes to click handlers. The MutableState fields are the
 * caller's own objects, so a change made through them is seen by the caller and recomposes every
 * reader.
 */
internal class UrlCard(
    private val layoutScope: A0_2,
    private val iconResId: Int,
    private val labelResIdState: MutableState<Int>,
    private val subtitle: String?,
    private val context: Context,
    private val expandedState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val repository: SnackbarHostState,
    private val statusState: MutableState<Int>,
) {
    /**
     * Must be called during composition from inside a column. It returns Unit typed as Any, so
     * callers get no useful value from it.
     */
    @Composable
    operator fun invoke(cardScope: ColumnScope): Any {
        cardScope.apply {
            // Sizes the card to its content height and to the full available width.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
            ) {
                // Header row, indented 20dp from the start and 15dp from the top, with the icon
                // and label centred vertically against each other.
                Row(
                    modifier = Modifier
                        .padding(start = 20.dp, top = 15.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(iconResId),
                        contentDescription = "url",
                        modifier = Modifier.size(48.dp).padding(0.dp),
                    )
                    // Reads labelResIdState.value during composition, so Compose tracks the read
                    // and redraws this text whenever the caller swaps the ID. The ID must name a
                    // string resource, or stringResource throws. A long label is kept to one line.
                    Text(
                        text = stringResource(labelResIdState.value),
                        modifier = Modifier.padding(start = 10.dp),
                        color = Color(0xFF181818L),
                        fontSize = 18.sp,
                        fontFamily = FontFamily(Font(R.font.so_text_weight_600)),
                        maxLines = 1,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )
                }
                // The box is laid out even when subtitle is null, so its 5dp top padding still
                // takes space. Its height is capped at 80dp.
                Box(
                    modifier = Modifier
                        .padding(start = 30.dp, top = 5.dp, end = 30.dp)
                        .align(Alignment.CenterHorizontally)
                        .heightIn(max = 80.dp)
                        .withLayoutScope(layoutScope),
                ) {
                    // Side space adds up to 160dp: 30dp per side on the box plus 50dp per side on
                    // the text. The 20dp top padding also leaves the text at most 60dp of the
                    // box's 80dp.
                    subtitle?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(top = 20.dp).padding(horizontal = 50.dp),
                            color = Color(0xFF046F0CL),
                            fontSize = 15.sp,
                            fontFamily = FontFamily(Font(R.font.so_text_weight_600)),
                            textAlign = TextAlign.Center,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                    }
                }
                // First action row, 25dp below the subtitle area. SpaceEvenly spreads the three
                // button columns with equal gaps between them and at both edges.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 25.dp)
                        .padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Stacks a button over its caption, both centred. The same pattern repeats for
                    // all six actions.
                    Column(
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // the last argument selects which action runs on click
                        ScanResultScreen.actionButton(
                            icon = R.drawable.icon_fc_btn_copy,
                            opacitySeed = 12.0f,
                            onClick = remember(subtitle, context) { UrlAction(subtitle, context, 0) },
                        )
                        // The caption is kept to one line, so a long translation is cut rather
                        // than wrapped, and the button columns keep their alignment.
                        Text(
                            text = stringResource(R.string.copy),
                            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 2.dp),
                            color = Color(0xFF181818L),
                            fontSize = 13.sp,
                            fontFamily = FontFamily(Font(R.font.so_text_weight_600)),
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                    }
                    // Same as the copy column but with selector 1. Its handler is keyed only on
                    // subtitle and context, so it stays the same instance across recompositions
                    // until one of them changes.
                    Column(
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        ScanResultScreen.actionButton(
                            icon = R.drawable.icon_fc_btn_open,
                            opacitySeed = 12.0f,
                            onClick = remember(subtitle, context) { UrlAction(subtitle, context, 1) },
                        )
                        Text(
                            text = stringResource(R.string.open_link),
                            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 2.dp),
                            color = Color(0xFF181818L),
                            fontSize = 13.sp,
                            fontFamily = FontFamily(Font(R.font.so_text_weight_600)),
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                    }
                    // Selector 2. A new subtitle rebuilds all three handlers in this row at once,
                    // because they share the same keys.
                    Column(
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        ScanResultScreen.actionButton(
                            icon = R.drawable.icon_fc_btn_share,
                            opacitySeed = 12.0f,
                            onClick = remember(subtitle, context) { UrlAction(subtitle, context, 2) },
                        )
                        Text(
                            text = stringResource(R.string.share_link),
                            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 2.dp),
                            color = Color(0xFF181818L),
                            fontSize = 13.sp,
                            fontFamily = FontFamily(Font(R.font.so_text_weight_600)),
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                    }
                }
                // Second action row, 15dp below the first. Its buttons pass 15.0f as opacitySeed,
                // where the first row passes 12.0f.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp)
                        .padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The remember keys leave out repository, so a different SnackbarHostState
                        // passed in later is not picked up until expandedState, subtitle, context
                        // or scope changes. The trailing 4 is passed to t0_2 as given.
                        ScanResultScreen.actionButton(
                            icon = R.drawable.icon_fc_btn_search,
                            opacitySeed = 15.0f,
                            onClick = remember(expandedState, subtitle, context, scope) {
                                t0_2(repository, scope, expandedState, subtitle, context, 4)
                            },
                        )
                        Text(
                            text = stringResource(R.string.search),
                            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 2.dp),
                            color = Color(0xFF181818L),
                            fontSize = 13.sp,
                            fontFamily = FontFamily(Font(R.font.so_text_weight_600)),
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                    }
                    Column(
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // UrlStateAction gets the state holders themselves, not their current
                        // values, so it sees the live state when clicked rather than a value
                        // captured at composition time.
                        ScanResultScreen.actionButton(
                            icon = R.drawable.icon_fc_btn_alien,
                            opacitySeed = 15.0f,
                            onClick = remember(expandedState, context, subtitle, statusState) {
                                UrlStateAction(context, subtitle, expandedState, statusState, 0)
                            },
                        )
                        Text(
                            text = stringResource(R.string.search_on_web),
                            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 2.dp),
                            color = Color(0xFF181818L),
                            fontSize = 13.sp,
                            fontFamily = FontFamily(Font(R.font.so_text_weight_600)),
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                    }
                    Column(
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Differs from the previous handler only in its last argument, 1 instead
                        // of 0. The keys are identical, so both handlers are rebuilt together.
                        ScanResultScreen.actionButton(
                            icon = R.drawable.icon_fc_btn_share_site,
                            opacitySeed = 15.0f,
                            onClick = remember(expandedState, context, subtitle, statusState) {
                                UrlStateAction(context, subtitle, expandedState, statusState, 1)
                            },
                        )
                        Text(
                            text = stringResource(R.string.share_site),
                            modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = 2.dp),
                            color = Color(0xFF181818L),
                            fontSize = 13.sp,
                            fontFamily = FontFamily(Font(R.font.so_text_weight_600)),
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                    }
                }
                // Adds 20dp of empty space below the second row, so the card does not end flush
                // with the buttons.
                Spacer(modifier = Modifier.size(20.dp))
            }
        }
        // Everything above is emitted into composition as a side effect. The return value carries
        // no content.
        return Unit
    }
}
