/*
 * Fills a column with the ad card: the badge image first, then either the loaded native ad or the
 * house ad layout. Both inputs are State values read inside invoke, so a later change to the
 * loaded ad or to the suppression flag recomposes the card and can swap the branch it shows.
 */
package widgets

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ads.ContentAdLayout
import ads.NativeAdCompact
import ads.TopBarState
import ads.horizontalPadding
import com.google.android.gms.ads.nativead.NativeAd
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * The ad card's content (RewardAdGate when not inline), in source form: the "Advertisement" marker,
 * then the loaded native ad in its compact layout, or a house ad while none is loaded or the ad is
 * suppressed.
 */
class AdCardContentLambda(
    private val nativeAd: State<NativeAd?>,
    private val adSuppressed: State<Boolean>,
    private val context: Context,
    private val activity: Activity,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(scope: ColumnScope) {
        Image(
            painterResource(R.drawable.ic_ad_badge),
            "Advertisement",
            Modifier.padding(bottom = horizontalPadding.dp),
        )
        // Copied to a local because State.value cannot be smart-cast; the local lets
        // NativeAdCompact receive a non-null ad.
        val ad = nativeAd.value
        if (ad != null && !adSuppressed.value) {
            NativeAdCompact(ad)
        } else {
            // This branch is also taken when an ad is loaded but suppressed, so the slot is never
            // left empty.
            ContentAdLayout(context, activity, TopBarState.pick(context))
        }
    }
}
