/*
 * Draws one promoted-app card as a column holding a square icon, a one-line name and an outlined
 * button; CardClickAction handles the button's click and ButtonLabel supplies its text. The class
 * is also a three-argument function, so a grid can call it with a scope and a Composer. That path
 * wraps the composable overload and runs it with the given Composer.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.PromotedApp
import app.style.outlineBorder
import app.theme.AppColors
import com.briletia.qr.barcode.scanner.reader.generator.R

/** Single Card in LazyGrid — shows icon + label + button */
class CardContent(
    val item: PromotedApp,
    val settings: AppColors,
    val isCompact: Boolean,
    val activity: Activity,
    val expanded: MutableState<*>,
    val appContext: android.content.Context,
) : (Any?, Any?, Any?) -> Any? {
    /** The compiled form the promo grid (ListItemContent kind 2) calls it in: (scope, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Wrapping the call in a composable lambda lets the next line invoke it with the Composer
        // the caller supplied.
        val content: @Composable () -> Unit = { invoke(scope as ColumnScope) }
        // The changed argument is not forwarded; 0 is passed in its place, and the lambda's Unit
        // result is returned.
        return (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer as androidx.compose.runtime.Composer, 0)
    }

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column {
            // aspectRatio(1f) keeps the icon square, and the 15 dp side paddings come off the
            // width first: in a 120 dp wide cell the icon can be at most 90 dp across.
            Image(
                painter = painterResource(item.iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 15.dp, top = 15.dp, end = 15.dp)
                    .aspectRatio(1f)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Fit,
            )
            Text(
                text = item.name,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 5.dp, vertical = 6.dp),
                color = settings.textColor,
                fontSize = if (isCompact) 10.sp else 14.sp,
                fontFamily = FontFamily(Font(R.font.font_regular)),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
            )
            // The 40 dp height includes the 10 dp bottom padding applied after it, so the visible
            // button is 30 dp tall; remember rebuilds the click action only when activity, item or
            // expanded changes.
            OutlinedButton(
                onClick = remember(activity, item, expanded) { CardClickAction(activity, item, expanded) },
                modifier = Modifier
                    .height(40.dp)
                    .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 10.dp)
                    .fillMaxWidth(),
                border = outlineBorder(settings.primary, 1),
                contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
            ) {
                // Zero content padding gives the label the full button width; the label runs in
                // the button's RowScope.
                ButtonLabel(appContext, item, isCompact, settings)(this)
            }
        }
    }
}
