/*
 * Renders the app's ad slot. RewardAdGate returns early for ad-free users; otherwise it makes sure
 * a shared NativeAdLoader exists, watches its native ad and suppression flags as Compose state,
 * and schedules a delayed refresh task on the main thread each time it composes. With showInline
 * it picks NativeAdLarge for a loaded, unsuppressed ad, and AdLabelLayout with a house ad
 * otherwise. Without showInline it puts content driven by that state inside a card. The top-level
 * sizes are read by the house-ad layouts and the card, so the tablet override in RewardAdGate must
 * run before they compose for the larger values to apply.
 */
package ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import billing.AdFreeStatus
import com.google.android.gms.ads.nativead.NativeAd
import screens.ScreenContent
import tasks.NativeAdRefreshTask
import theme.AppTheme
import ui.isLargeScreen
import widgets.AdCardContentLambda
import app.ui.compose.NativeAdContent as ScreenContentLambda2
import com.briletia.qr.barcode.scanner.reader.generator.R

/*
 * Sizes shared by the ad layouts. [RewardAdGate] enlarges them when the
 * bool resource R.bool.isTablet is set for the current configuration.
 */
var horizontalPadding = 8f
/**
 * Edge length in dp of the icon in both house-ad layouts: 55 on phones, and 62 after the tablet
 * branch.
 */
var mediaHeight = 55f
/**
 * Font size of house-ad titles: 18sp, or 20sp on tablets.
 */
var titleColor: TextUnit = 18.sp
/**
 * Font size of house-ad descriptions: 16sp, or 18sp on tablets.
 */
var bodyColor: TextUnit = 16.sp
var captionColor: TextUnit = 22.sp

/**
 * Shows a loaded native ad inside [ScreenContent].
 */
@Composable
fun NativeAdCompact(nativeAd: NativeAd) {
    // The theme is read here, in composable scope, and handed to the content lambda together with
    // the ad.
    val theme = AppTheme.current
    ScreenContent(
        null,
        rememberComposableLambda(432269239, true, Preconditions(0, nativeAd, theme)) as @Composable () -> Unit
    )
}

/**
 * Shows a loaded native ad inside [ScreenContent], passing along whether
 * the large-screen layout applies.
 */
@Composable
fun NativeAdLarge(nativeAd: NativeAd) {
    val theme = AppTheme.current
    // The large-screen flag is evaluated during this composition and passed to the content along
    // with the ad and theme.
    val hasFile = isLargeScreen()
    ScreenContent(
        null,
        rememberComposableLambda(-1650613726, true, ScreenContentLambda2(nativeAd, 1, theme, hasFile)) as @Composable () -> Unit
    )
}

/**
 * House ad card: icon, title and description on top, a full-width button
 * below. The whole card is clickable.
 */
@Composable
fun ContentAdLayout(context: Context, activity: Activity, model: HouseAd) {
    val appTheme = AppTheme.current
    // The whole column is the click target. Its handler is remembered per activity and model, so
    // recomposition makes a new one only when either of them changes.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = remember(activity, model) { ActivityContentLambda(activity, model, 1) }),
        verticalArrangement = Arrangement.spacedBy(horizontalPadding.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(model.iconRes),
                contentDescription = model.name,
                modifier = Modifier.size(mediaHeight.dp)
            )
            // Spacing between title and description is 4dp less than the outer spacing: 4dp on
            // phones (8 − 4) and 8dp on tablets (12 − 4).
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = horizontalPadding.dp),
                verticalArrangement = Arrangement.spacedBy((horizontalPadding - 4).dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(model.titleRes),
                    color = appTheme.textColor,
                    fontSize = titleColor,
                    fontFamily = FontFamily(Font(R.font.font_bold)),
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                // The description is capped at three lines and ends with an ellipsis when it is
                // longer.
                Text(
                    text = stringResource(model.descriptionRes),
                    color = appTheme.textColor,
                    fontSize = bodyColor,
                    fontFamily = FontFamily(Font(R.font.so_text_weight_600)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
        }
        // The button fills the width up to 450dp. In a 600dp wide column it stays 450dp and is
        // centred by the column's horizontal alignment.
        Button(
            onClick = remember(activity, model) { ActivityContentLambda(activity, model, 2) },
            modifier = Modifier
                .widthIn(max = 450.dp)
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = appTheme.buttonColor),
            content = { ButtonLabelLambda(context, model, 0).invoke(this) }
        )
    }
}

/**
 * House ad row on a light background: icon, title with the
 * "Advertisement" marker, a compact button, and the description below.
 * The whole block is clickable.
 */
@Composable
fun AdLabelLayout(context: Context, activity: Activity, model: HouseAd) {
    val hasFile = isLargeScreen()
    val appTheme = AppTheme.current
    // Modifier order matters here. The background is drawn before the padding, so it also covers
    // the 10dp and 20dp margins. Clickable comes after the padding, so taps in those margins do
    // not trigger the click.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFFAF9F6))
            .padding(horizontal = 10.dp, vertical = 20.dp)
            .clickable(onClick = remember(activity, model) { ActivityContentLambda(activity, model, 3) }),
        verticalArrangement = Arrangement.spacedBy(horizontalPadding.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(model.iconRes),
                contentDescription = model.name,
                modifier = Modifier.size(mediaHeight.dp)
            )
            // weight(1f) gives the text column whatever row width is left after the icon and the
            // fixed-width button. A long title therefore wraps, up to two lines, instead of
            // pushing the button aside.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = horizontalPadding.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(model.titleRes),
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .fillMaxWidth(),
                    color = appTheme.textColor,
                    fontSize = titleColor,
                    fontFamily = FontFamily(Font(R.font.font_bold)),
                    maxLines = 2,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                Image(
                    painter = painterResource(R.drawable.ic_ad_badge),
                    contentDescription = "Advertisement",
                    modifier = Modifier.padding(start = 2.dp)
                )
            }
            // The button width is fixed: 125dp when isLargeScreen() is true, 100dp otherwise. The
            // 8dp content padding is used in place of the default button padding.
            Button(
                onClick = remember(activity, model) { ActivityContentLambda(activity, model, 4) },
                modifier = Modifier
                    .width((if (hasFile) 125 else 100).dp)
                    .height(48.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(containerColor = appTheme.buttonColor),
                contentPadding = PaddingValues(8.dp),
                content = { ButtonLabelLambda(context, model, 1).invoke(this) }
            )
        }
        // The description sits below the icon row and spans the full inner width of the column.
        Text(
            text = stringResource(model.descriptionRes),
            color = appTheme.textColor,
            fontSize = bodyColor,
            fontFamily = FontFamily(Font(R.font.so_text_weight_600)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }
}

/**
 * Ad slot shown unless ads are turned off. Schedules a native ad refresh
 * 1.5 s after each composition. With [showInline] it shows the loaded
 * native ad, or a house ad when none is available; otherwise it shows a
 * card whose content follows the native ad state.
 */
@Composable
fun RewardAdGate(modifier: Modifier = Modifier, context: Context, activity: Activity, showInline: Boolean) {
    // Ad-free users get nothing composed at all: no loader is created and no refresh is scheduled.
    if (!AdFreeStatus.isAdFree(context)) {
        // The loader is created on first composition and shared through its instance field; later
        // compositions reuse the same object.
        if (NativeAdLoader.instance == null) {
            NativeAdLoader.instance = NativeAdLoader()
        }
        val loader = NativeAdLoader.instance!!
        // Both flows are collected as state. A new ad or a change in suppression recomposes the
        // gate, which also reschedules the refresh below.
        val nativeAd = loader.nativeAd.collectAsState()
        val adSuppressed = loader.adSuppressed.collectAsState()
        // The tablet branch overwrites the shared top-level sizes before any layout below reads
        // them. The values are only written, never restored, so later compositions see them as
        // well.
        if (context.resources.getBoolean(R.bool.isTablet)) {
            horizontalPadding = 12.0f
            mediaHeight = 62.0f
            titleColor = 20.sp
            bodyColor = 18.sp
            captionColor = 24.sp
        }

        // The Handler is kept across compositions; it is only used to post onto the main thread.
        val mainHandler = remember { Handler(Looper.getMainLooper()) }
        // collectAsState returns remembered State objects, so these keys usually stay the same and
        // one task instance is reused. That lets removeCallbacks below find the run posted by the
        // previous composition.
        val refreshTask = remember(nativeAd, adSuppressed, context, loader, activity) {
            NativeAdRefreshTask(nativeAd, adSuppressed, context, loader, activity, 2)
        }
        // Runs on every composition; a pending refresh is replaced by one 1.5 s later and removed
        // when the gate leaves composition.
        mainHandler.removeCallbacks(refreshTask)
        mainHandler.postDelayed(refreshTask, 1500L)
        // If a key changes and a new task is created, disposing the old effect removes the old
        // task's pending post, so the replaced task does not still run.
        DisposableEffect(mainHandler, refreshTask) {
            onDispose { mainHandler.removeCallbacks(refreshTask) }
        }

        if (!showInline) {
            // The card fills the width up to 700dp. The shared padding is applied inside that
            // limit, after the caller's modifier.
            Card(
                modifier = modifier
                    .widthIn(max = 700.dp)
                    .fillMaxWidth()
                    .padding(horizontalPadding.dp),
                shape = RoundedCornerShape(5.dp),
                colors = CardDefaults.cardColors(containerColor = AppTheme.current.cardColor),
                elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
                content = {
                    // The content classes take their scope as a composable's parameter: called here,
                    // not handed to Compose as a compiled-form lambda.
                    AdCardContentLambda(nativeAd, adSuppressed, context, activity).invoke(this)
                }
            )
        } else {
            // Inline mode shows the native ad only when one is loaded and not suppressed.
            // Otherwise the house ad from TopBarState.pick fills the slot, so it is not left
            // empty.
            if (nativeAd.value != null && !adSuppressed.value) {
                NativeAdLarge(nativeAd.value!!)
            } else {
                AdLabelLayout(context, activity, TopBarState.pick(context))
            }
        }
    }
}
