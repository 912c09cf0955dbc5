/*
 * Holds three composable bodies in one three-argument function object and picks one by kind when
 * invoked. Kind 0 draws a slot through SlotDefaults.Slot, kind 1 lays out a native ad bound into a
 * NativeAdView, and any other kind draws subject as an image. invoke reads its second argument as
 * the Composer and its third as the change flags, then runs the chosen body through composableOf.
 * subject and extra are cast differently per kind, so a caller must pass values of the types that
 * kind expects or the cast throws.
 */
package app.ui.compose

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import ads.NativeAdCard
import ads.AdDimens as NativeAdDimens
import ads.NativeAdIconSlot
import ads.NativeAdTextContent
import ads.NativeAdViewBinder
import adview.NativeAdSlot
import androidx.compose.foundation.interaction.MutableInteractionSource
import B0.composableOf
import theme.ThemeColors as NativeAdStyle
import androidx.compose.material3.SliderColors as SlotColors
import androidx.compose.material3.SliderState as SlotState
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * subject and extra change type with kind: kind 0 needs MutableInteractionSource and SlotColors,
 * kind 1 needs NativeAd and NativeAdStyle, other kinds need ImageBitmap and, when compact,
 * Configuration.
 */
class NativeAdContent(
    @JvmField val subject: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?,
    @JvmField val compact: Boolean,
) : (Any?, Any?, Any?) -> Any {

    /**
     * This constructor always builds kind 0, so subject is a MutableInteractionSource and extra is
     * SlotColors.
     */
    constructor(interaction: MutableInteractionSource, colors: SlotColors, compact: Boolean) :
        this(interaction, 0, colors, compact)

    /**
     * Passes null and 0L for the slot's two remaining parameters.
     */
    private val slotContent: @Composable SlotState.() -> Unit = {
        SlotDefaults.Slot(subject as MutableInteractionSource, null, extra as SlotColors, compact, 0L)
    }

    /**
     * Registers the ad on the view before layout; each NativeAdSlot then gets a binder for the
     * same view with its own integer (4 to 7), remembered per view so a binder is rebuilt only
     * when the view changes.
     */
    private val adContent: @Composable (NativeAdView) -> Unit = { view ->
        val ad = subject as NativeAd
        view.setNativeAd(ad)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFFAF9F6))
                .padding(horizontal = 10.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(NativeAdDimens.spacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // Icon at the start, a text column weighted to take the leftover width, then the card
            // slot at the end.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                NativeAdSlot(
                    Modifier.size(NativeAdDimens.iconSize),
                    remember(view) { NativeAdViewBinder(view, 4) },
                ) { NativeAdIconSlot(ad) }
                // Style is read from extra only on this path, so it is a NativeAdStyle only for
                // kind 1.
                val style = extra as NativeAdStyle
                Column(
                    modifier = Modifier.padding(start = NativeAdDimens.spacing).weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    NativeAdSlot(
                        Modifier.fillMaxWidth(),
                        remember(view) { NativeAdViewBinder(view, 5) },
                    ) { NativeAdTextContent(ad, style, 2) }
                    Image(painterResource(R.drawable.ic_ad_badge), "Advertisement", Modifier.padding(start = 2.dp))
                }
                // Compact gives the card 125 dp, otherwise 100 dp, which shrinks or widens the
                // weighted text column beside it.
                NativeAdSlot(
                    Modifier.width(if (compact) 125.dp else 100.dp),
                    remember(view) { NativeAdViewBinder(view, 6) },
                ) { NativeAdCard(style, view, ad, 1) }
            }
            // A full-width text block below the row, using variant 3 where the row's text uses 2.
            NativeAdSlot(
                Modifier.fillMaxWidth(),
                remember(view) { NativeAdViewBinder(view, 7) },
            ) { NativeAdTextContent(ad, extra as NativeAdStyle, 3) }
        }
    }

    private val cardContent: @Composable ColumnScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // extra is cast to Configuration only when compact, so a non-compact caller may pass
            // anything there. Compact and portrait gives 12 dp; compact landscape or non-compact
            // gives 10 dp.
            val modifier = (if (compact) {
                val config = extra as Configuration
                if (config.orientation == Configuration.ORIENTATION_PORTRAIT) Modifier.padding(12.dp)
                else Modifier.padding(10.dp)
            } else Modifier.padding(10.dp)).fillMaxSize()
            Image(subject as ImageBitmap, null, modifier)
        }
    }

    /**
     * p1 is the receiver for the chosen body, a SlotState, NativeAdView or ColumnScope, and is
     * passed through untouched.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // kind selects which of the three composable bodies runs
        val content: Any = when (kind) {
            0 -> slotContent
            1 -> adContent
            else -> cardContent
        }
        // A composable lambda runs as a plain function taking the composer and the change flags
        @Suppress("UNCHECKED_CAST")
        composableOf<(Any?, Composer, Int) -> Any?>(content).invoke(p1, composer, changed)
        // The body's own result is discarded and Unit returned.
        return Unit
    }
}
