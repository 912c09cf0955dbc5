/*
 * Renders one of three composable UIs, chosen by `kind`, from the untyped `state` and `arg`
 * captured at construction. Kind 0 attaches a `NativeAd` to the `NativeAdView` passed in as `p1`,
 * then lays out an icon, two text lines and a media block. Each of these assets is bound through
 * its own remembered `AdViewBinder`. Kind 1 draws a 48dp toolbar icon button that hands the
 * `Activity` to `ActivityFinisher`. Any other kind builds a settings list of `UpgradeSection` rows
 * split by dividers, each forwarding its click to the `ScreenLambda`.
 */
package ads

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.util.AdsConfig
import nativead.NativeAdAsset
import app.ui2.ActionMenuCallback
import app.ui2.ScreenLambda
import settings.SettingsDivider
import settings.UpgradeSection
import theme.ThemeColors
import app.ui.screens.ActivityFinisher
import app.ui.screens.ToolbarIconLambda
import B0.composableOf
import ads.NativeAdViewBinder as AdViewBinder
import ads.NativeAdIconContent as AdIconContent
import ads.NativeAdTextContent as AdTextContent
import ads.NativeAdCard as AdMediaContent
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * The pairing of `kind` with argument types is not checked. Kind 0 needs a `NativeAd` and
 * `ThemeColors`, kind 1 an `Activity` and `ThemeColors`, and any other kind a `Context` and
 * `ScreenLambda`. A mismatch fails with a `ClassCastException` at the cast inside the branch.
 */
class AdScreenLambda(
    private val kind: Int,
    private val state: Any,
    private val arg: Any,
) : @Composable (Any?) -> Unit {

    @Composable
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Only kind 0 reads `p1`, and it must be the `NativeAdView` that hosts the assets
                // composed below.
                val adView = p1 as NativeAdView
                val ad = state as NativeAd
                // The ad is handed to the view through the Google Mobile Ads `setNativeAd` call
                // before any asset is composed.
                adView.setNativeAd(ad)
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(AdDimens.padding),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        NativeAdAsset(
                            modifier = Modifier.size(AdDimens.iconSize),
                            bind = remember(adView) { AdViewBinder(adView, 0) },
                            content = AdIconContent(ad),
                        )
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(start = AdDimens.padding),
                            verticalArrangement = Arrangement.spacedBy(AdDimens.padding - 4.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            val colors = arg as ThemeColors
                            NativeAdAsset(
                                bind = remember(adView) { AdViewBinder(adView, 1) },
                                content = AdTextContent(ad, colors, 0),
                            )
                            NativeAdAsset(
                                bind = remember(adView) { AdViewBinder(adView, 2) },
                                content = AdTextContent(ad, colors, 1),
                            )
                        }
                    }
                    NativeAdAsset(
                        modifier = Modifier.heightIn(max = 450.dp).fillMaxWidth(),
                        bind = remember(adView) { AdViewBinder(adView, 3) },
                        content = AdMediaContent(arg as ThemeColors, adView, ad, 0),
                    )
                }
                return Unit
            }

            1 -> {
                val activity = state as Activity
                val colors = arg as ThemeColors
                IconButton(
                    onClick = remember(activity) { ActivityFinisher(activity, 0) } as () -> Unit,
                    modifier = Modifier.size(48.dp),
                    content = composableOf(ToolbarIconLambda(colors, 0)),
                )
                return Unit
            }

            else -> {
                val titleRes = stringResource(R.string.settings_language)
                // `load` has to run before `prefs` is read; if `prefs` is still null afterwards,
                // the `!!` throws.
                AdsConfig.load(state as Context)
                val prefs: SharedPreferences = AdsConfig.prefs!!
                // `"Eng-English"` is shown both when the key is missing and when a null is stored
                // under it.
                val langName = prefs.getString("SelectedLanguageName", "Eng-English")
                    ?: "Eng-English"
                val callback = arg as ScreenLambda
                UpgradeSection(
                    title = titleRes,
                    subtitle = langName,
                    onClick = remember(callback) { ActionMenuCallback(callback, 4) },
                )
                SettingsDivider()
                UpgradeSection(
                    title = stringResource(R.string.settings_rate_us),
                    subtitle = stringResource(R.string.settings_rate_us_subtitle),
                    onClick = remember(callback) { ActionMenuCallback(callback, 5) },
                )
                SettingsDivider()
                UpgradeSection(
                    title = stringResource(R.string.settings_share),
                    subtitle = stringResource(R.string.settings_share_subtitle),
                    onClick = remember(callback) { ActionMenuCallback(callback, 6) },
                )
                SettingsDivider()
                UpgradeSection(
                    title = stringResource(R.string.more_apps_title),
                    subtitle = stringResource(R.string.settings_more_apps_subtitle),
                    onClick = remember(callback) { ActionMenuCallback(callback, 7) },
                )
                SettingsDivider()
                // This is the only row built without a subtitle.
                UpgradeSection(
                    title = stringResource(R.string.settings_terms_privacy),
                    onClick = remember(callback) { ActionMenuCallback(callback, 8) },
                )
                SettingsDivider()
                UpgradeSection(
                    title = stringResource(R.string.settings_legal),
                    subtitle = stringResource(R.string.settings_legal_subtitle),
                    onClick = remember(callback) { ActionMenuCallback(callback, 9) },
                )
                return Unit
            }
        }
    }
}
