/*
 * Lets Java code call the ad composables by passing its Composer in directly. Every entry point
 * goes through run, which first refreshes the packed title and body sizes from the current
 * TextUnits and then invokes the composable lambda with that Composer. The init block fills the
 * sizes once, so they are set before any call.
 */
package ads

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The ad composables of AdViews.kt and BannerAds.kt under the names the compiled-form code calls,
 * with an explicit Composer (see GUIDE "Calling Compose from the compiled-form code"), and the
 * shared ad sizes.
 */
object AdViews {
    @JvmStatic
    val horizontalPadding: Float get() = ads.horizontalPadding

    // Font sizes as packed TextUnit values, as the Java ad texts read them.
    @JvmField
    var titleColor: Long = 0L

    @JvmField
    var bodyColor: Long = 0L

    private fun sizes() {
        // Example: a 16 sp size has float bits 0x41800000, so it packs to 0x0000000141800000.
        // Masking keeps a negative float's sign bits out of the unit word.
        titleColor = packedSp(ads.titleColor.value)
        bodyColor = packedSp(ads.bodyColor.value)
    }

    // A TextUnit's packed form: the sp unit type (1 in the high word) and the float bits.
    private fun packedSp(value: Float): Long = (1L shl 32) or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xFFFFFFFFL)

    init {
        sizes()
    }

    private fun run(composer: Composer, content: @Composable () -> Unit) {
        // Refreshed on every call, so sizes changed since the previous call reach the Java readers
        // before the content draws.
        sizes()
        // At run time a composable lambda is also a function of Composer and Int, which the cast
        // relies on. The changed value passed is always 1, not the caller's.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @JvmStatic
    fun RewardAdGate(modifier: Modifier?, context: Context, activity: Activity, showInline: Boolean, composer: Composer, changed: Int) =
        run(composer) { ads.RewardAdGate(modifier ?: Modifier, context, activity, showInline) }

    @JvmStatic
    fun rewardAdGate(modifier: Modifier?, context: Context, activity: Activity, showInline: Boolean, composer: Composer, changed: Int) =
        RewardAdGate(modifier, context, activity, showInline, composer, changed)

    // Compiled, a composable takes (Composer, Int) as well: its own JVM name keeps it apart from the form above.
    @Composable
    @JvmName("rewardAdGateContent")
    fun rewardAdGate(modifier: Modifier?, context: Context, activity: Activity, showInline: Boolean) =
        ads.RewardAdGate(modifier ?: Modifier, context, activity, showInline)

    /**
     * A third name for the same slot as RewardAdGate.
     */
    @JvmStatic
    fun nativeAdCard(modifier: Modifier?, context: Context, activity: Activity, showInline: Boolean, composer: Composer, changed: Int) =
        RewardAdGate(modifier, context, activity, showInline, composer, changed)

    @JvmStatic
    fun showAdaptiveBannerAd(modifier: Modifier?, context: Context, activity: Activity, fillWidth: Boolean, composer: Composer, changed: Int) =
        run(composer) { AdaptiveBannerAd(modifier, context, activity, fillWidth) }

    @JvmStatic
    fun NativeAdLarge(nativeAd: NativeAd, composer: Composer, changed: Int) = run(composer) { ads.NativeAdLarge(nativeAd) }

    @JvmStatic
    fun NativeAdCompact(nativeAd: NativeAd, composer: Composer, changed: Int) = run(composer) { ads.NativeAdCompact(nativeAd) }
}
