package ads

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import theme.ThemeColors

/** The compact native ad layout under the name NativeAdCompact builds it by (kind 0). */
typealias Preconditions = NativeAdLayout

/**
 * A loaded native ad's layout inside its NativeAdView (screens.ScreenContent), in source form and
 * plain, as the ads are stand-ins: kind 0 the compact row (headline and body beside a small
 * call-to-action button), any other kind the large block (headline, body, then a wide button;
 * [large] widens it on large screens). The button forwards its click to the ad view's
 * call-to-action view, as the SDK wants.
 */
class NativeAdLayout(
    private val nativeAd: NativeAd,
    private val kind: Int,
    private val theme: ThemeColors,
    private val large: Boolean,
) : @Composable (NativeAdView) -> Unit {

    constructor(kind: Int, nativeAd: NativeAd, theme: ThemeColors) : this(nativeAd, kind, theme, false)

    @Composable
    override fun invoke(view: NativeAdView) {
        view.setNativeAd(nativeAd)
        val onClick = remember(view) { NativeAdCallToActionClick(view, kind) }
        if (kind == 0) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.weight(1f).padding(end = horizontalPadding.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Texts()
                }
                CallToAction(onClick, Modifier.width(100.dp).height(48.dp))
            }
        } else {
            Column(
                modifier = Modifier.fillMaxWidth().background(Color(0xFFFAF9F6)).padding(horizontal = 10.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(horizontalPadding.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Texts()
                CallToAction(onClick, Modifier.widthIn(max = if (large) 450.dp else 350.dp).fillMaxWidth().height(48.dp))
            }
        }
    }

    @Composable
    private fun Texts() {
        Text(
            text = nativeAd.headline.orEmpty(),
            color = theme.textColor,
            fontSize = titleColor,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        Text(
            text = nativeAd.body.orEmpty(),
            color = theme.textColor,
            fontSize = bodyColor,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
    }

    @Composable
    private fun CallToAction(onClick: NativeAdCallToActionClick, modifier: Modifier) {
        Button(
            onClick = { onClick.invoke() },
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = theme.buttonColor),
        ) {
            Text(nativeAd.callToAction.orEmpty(), color = Color.White, maxLines = 1)
        }
    }
}
