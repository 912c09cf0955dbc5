/*
 * Shows a consent screen in Compose and picks one of two layouts from the device orientation and
 * window width class. Both layouts draw the same pieces: title, subtitle, consent text, a button
 * and two underlined links, plus one row per GdprFeature entry drawn by GdprItem. Pressing the
 * button calls finishGdprFlow, which saves two preference values and then opens either
 * MainActivity or PermissionActivity, depending on whether PermissionHelper reports the permission
 * as granted. The system back action and the privacy-policy link both close the activity without
 * saving anything.
 */
package com.briletia.qr.barcode.scanner.reader.generator.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briletia.qr.barcode.scanner.reader.generator.R
import components.ActivityScaffold
import effects.ActivityEffect
import effects.ContextEffect
import helpers.PermissionHelper
import app.util.AppUtils
import utils.GdprFeature

class GdprActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so whatever AppUtils.setupActivity changes on this activity
        // is already in place when the base class sets itself up. Moving it after the super call
        // would change that order.
        AppUtils.setupActivity(this)
        super.onCreate(savedInstanceState)

        // The whole UI is the GdprRoute composable, which chooses the layout and wires up the
        // callbacks.
        setContent {
            GdprRoute()
        }
    }

    // Landscape layout: feature list on the left, texts, button and links on the right.
    @Composable
    private fun GdprScreen(
        onAccept: () -> Unit,
        onDecline: () -> Unit,
        onMore: () -> Unit,
    ) {
        // The row takes 90% of the available width and scrolls vertically, so tall content can
        // still be reached in a short landscape window. The two weighted columns split the
        // remaining width equally: an 800dp box gives a 720dp row, minus the 20dp gap, which
        // leaves 350dp per column.
        Row(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .verticalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(vertical = 10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Entries are drawn in their declaration order. Each entry supplies the icon
                // resource, title string resource and accent color that GdprItem uses.
                for (feature in GdprFeature.entries) {
                    GdprItem(feature.icon, feature.title, feature.color)
                }
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(15.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The single-line limit and step-based autosize make the title shrink, down to
                // 10sp at the smallest, instead of wrapping. The same pattern with different caps
                // and line limits is used for the subtitle (18sp, two lines) and the consent text
                // (14sp, three lines).
                Text(
                    text = stringResource(R.string.gdpr_title),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFF424242),
                    autoSize = TextAutoSize.StepBased(minFontSize = 10.sp, maxFontSize = 35.sp),
                    fontFamily = FontFamily(Font(R.font.font_bold)),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
                Text(
                    text = stringResource(R.string.gdpr_subtitle),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFF757575),
                    autoSize = TextAutoSize.StepBased(minFontSize = 10.sp, maxFontSize = 18.sp),
                    fontFamily = FontFamily(Font(R.font.font_regular)),
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )
                Text(
                    text = stringResource(R.string.gdpr_consent_text),
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(0xFF757575),
                    autoSize = TextAutoSize.StepBased(minFontSize = 10.sp, maxFontSize = 14.sp),
                    fontFamily = FontFamily(Font(R.font.so_text_weight_600)),
                    textAlign = TextAlign.Center,
                    maxLines = 3
                )
                // Modifier order sets the width: widthIn caps the incoming maximum at 300dp, and
                // fillMaxWidth then takes 75% of that capped value. A 350dp column gives a 225dp
                // button, and a 200dp column gives 150dp, so the button is never wider than 225dp.
                Button(
                    onClick = onAccept,
                    modifier = Modifier
                        .widthIn(max = 300.dp)
                        .fillMaxWidth(0.75f)
                        .height(50.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF18A25F),
                        contentColor = Color.White
                    )
                ) {
                    Text(text = stringResource(R.string.get_started))
                }
                // Both links have weight 1f, so they share the row width equally on either side of
                // the divider. Each may wrap to two lines before it shrinks.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tapping the privacy-policy text calls onDecline. GdprRoute passes the same
                    // callback as the back handler, so this tap closes the activity.
                    Text(
                        text = stringResource(R.string.privacy_policy),
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .clickable(onClick = onDecline),
                        color = Color(0xFF00A2FF),
                        autoSize = TextAutoSize.StepBased(minFontSize = 10.sp, maxFontSize = 16.sp),
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.Center,
                        maxLines = 2
                    )
                    // Because padding comes after height in the chain, the divider takes 30dp of
                    // horizontal space on top of its own thickness, which keeps the two links
                    // apart.
                    VerticalDivider(
                        modifier = Modifier
                            .height(20.dp)
                            .padding(horizontal = 15.dp),
                        color = Color(0xFF00A2FF)
                    )
                    // Tapping the terms text calls onMore, the third parameter supplied by
                    // GdprRoute.
                    Text(
                        text = stringResource(R.string.terms_of_use),
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .clickable(onClick = onMore),
                        color = Color(0xFF00A2FF),
                        autoSize = TextAutoSize.StepBased(minFontSize = 10.sp, maxFontSize = 16.sp),
                        textDecoration = TextDecoration.Underline,
                        textAlign = TextAlign.Center,
                        maxLines = 2
                    )
                }
            }
        }
    }

    // Portrait layout: everything stacked in one scrolling column.
    @Composable
    private fun GdprScreenAlt(
        acceptFn: () -> Unit,
        declineFn: () -> Unit,
        viewMoreFn: () -> Unit
    ) {
        // Same content as the landscape layout, stacked in one scrolling column. Here the feature
        // rows come between the subtitle and the consent text, rather than in their own column.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(0.9f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.gdpr_title),
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFF424242),
                autoSize = TextAutoSize.StepBased(minFontSize = 10.sp, maxFontSize = 35.sp),
                fontFamily = FontFamily(Font(R.font.font_bold)),
                textAlign = TextAlign.Center,
                maxLines = 1
            )
            Text(
                text = stringResource(R.string.gdpr_subtitle),
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFF757575),
                autoSize = TextAutoSize.StepBased(minFontSize = 10.sp, maxFontSize = 18.sp),
                fontFamily = FontFamily(Font(R.font.font_regular)),
                textAlign = TextAlign.Center,
                maxLines = 2
            )
            // The feature list is narrowed again to 90% of the column, so it takes 81% of the box
            // width: a 400dp box gives a 360dp column and a 324dp list.
            Column(
                modifier = Modifier.fillMaxWidth(0.9f),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                for (feature in GdprFeature.entries) {
                    GdprItem(feature.icon, feature.title, feature.color)
                }
            }
            Text(
                text = stringResource(R.string.gdpr_consent_text),
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xFF757575),
                autoSize = TextAutoSize.StepBased(minFontSize = 10.sp, maxFontSize = 14.sp),
                fontFamily = FontFamily(Font(R.font.so_text_weight_600)),
                textAlign = TextAlign.Center,
                maxLines = 3
            )
            // Same width rule as the landscape button: 75% of at most 300dp, so at most 225dp
            // wide.
            Button(
                onClick = acceptFn,
                modifier = Modifier
                    .widthIn(max = 300.dp)
                    .fillMaxWidth(0.75f)
                    .height(50.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFF18A25F),
                    contentColor = Color.White
                )
            ) {
                Text(text = stringResource(R.string.get_started))
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.privacy_policy),
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .clickable(onClick = declineFn),
                    color = Color(0xFF00A2FF),
                    autoSize = TextAutoSize.StepBased(minFontSize = 10.sp, maxFontSize = 16.sp),
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )
                VerticalDivider(
                    modifier = Modifier
                        .height(20.dp)
                        .padding(horizontal = 15.dp),
                    color = Color(0xFF00A2FF)
                )
                Text(
                    text = stringResource(R.string.terms_of_use),
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .clickable(onClick = viewMoreFn),
                    color = Color(0xFF00A2FF),
                    autoSize = TextAutoSize.StepBased(minFontSize = 10.sp, maxFontSize = 16.sp),
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )
            }
        }
    }

    // One feature row: framed icon on the left, colored label tab on the right.
    @Composable
    private fun GdprItem(
        icon: Int,
        title: Int,
        color: Color
    ) {
        // Each row is at most 60dp tall. The icon and the tab both fill that height, so the cap
        // decides how big the whole row looks.
        Row(
            modifier = Modifier
                .heightIn(max = 60.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // fillMaxHeight together with aspectRatio(1f) makes the icon frame a square as tall as
            // the row, for example 60x60dp. Shadow, background and border are drawn on that full
            // square before the 15dp padding is applied, so the image itself gets 60 − 2·15 =
            // 30dp. The title string also serves as the content description.
            Image(
                painter = painterResource(icon),
                contentDescription = stringResource(title),
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(1f)
                    .shadow(5.dp, RoundedCornerShape(10.dp))
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .border(3.dp, color, RoundedCornerShape(10.dp))
                    .padding(15.dp)
            )
            // The 5dp vertical padding makes the tab 10dp shorter than the icon, for example 50dp
            // next to 60dp. The −2dp offset slides it under the icon's 3dp border so there is no
            // gap between them. Only the right corners are rounded, so the square left edge meets
            // the icon frame.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 5.dp)
                    .offset(x = (-2).dp)
                    .fillMaxHeight()
                    .background(
                        color,
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 10.dp,
                            bottomEnd = 10.dp,
                            bottomStart = 0.dp
                        )
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                // The text is fixed at 16sp with a 20sp line height and at most two lines, so at
                // the default font scale its 40sp fits inside a 50dp tab.
                Text(
                    text = stringResource(title),
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                        .fillMaxWidth(),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.font_regular)),
                    textAlign = TextAlign.Start,
                    lineHeight = 20.sp,
                    maxLines = 2
                )
            }
        }
    }

    /**
     * The window size class API is experimental in Material 3, so this opt-in is needed for
     * calculateWindowSizeClass to compile.
     */
    @OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
    @Composable
    private fun GdprRoute() {
        val context = LocalContext.current
        // The non-null assertion relies on this composable running inside the setContent of this
        // activity. It throws if no activity is provided.
        val activity = LocalActivity.current!!
        val configuration = LocalConfiguration.current
        // The size class is computed from the activity's current window, so it changes when the
        // window is resized or rotated and recomposition then switches layouts.
        val widthSizeClass = calculateWindowSizeClass(activity).widthSizeClass

        // Declining only finishes the activity. Unlike finishGdprFlow, it writes no preferences.
        val onDecline = { activity.finish() }
        // Routes the system back action to the same finish, replacing the default back behavior.
        BackHandler(onBack = onDecline)

        ContextEffect(null) { }
        ActivityEffect(null) { }

        // Content is padded by the scaffold's innerPadding so nothing sits under whatever
        // ActivityScaffold reserves.
        ActivityScaffold(activity, containerColor = Color.White) { innerPadding ->
            val onAccept = { finishGdprFlow(activity, context) }

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.Center
            ) {
                // The two-column layout is used only when the screen is landscape and the width
                // class is not Compact. Landscape windows narrower than the Compact threshold
                // (600dp) and every portrait window get the stacked layout.
                if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
                    widthSizeClass != WindowWidthSizeClass.Compact
                ) {
                    // An empty lambda is passed for the terms-of-use callback in both branches.
                    GdprScreen(onAccept, onDecline, {})
                } else {
                    GdprScreenAlt(onAccept, onDecline, {})
                }
            }
        }
    }


    /**
     * JvmStatic exposes finishGdprFlow as a static method on GdprActivity, so Java code can call
     * it without going through Companion.
     */
    companion object {

        @JvmStatic
        fun finishGdprFlow(
            activity: Activity,
            context: Context
        ) {
            // ensurePrefs is called before each prefs access, and the `!!` throws if prefs is
            // still null afterwards. Both writes use apply, and they happen before any navigation.
            AppUtils.languageManager.let { myLangManager ->
                myLangManager.ensurePrefs(context)
                // Stores "isGetStarted" as true and then sets "LAUNCH_CNT" to exactly 1, replacing
                // any earlier count. These keys are plain strings, so readers elsewhere must use
                // the same spelling.
                myLangManager.prefs!!.edit().putBoolean("isGetStarted", true).apply()

                context.let { ctx ->
                    myLangManager.ensurePrefs(ctx)
                    myLangManager.prefs!!.edit()
                        .putInt("LAUNCH_CNT", 1).apply()

                }
            }
            // The permission result decides the next screen: when it is granted, MainActivity
            // opens directly; otherwise PermissionActivity opens first.
            val hasPermission = PermissionHelper.isGranted(context)
            if (hasPermission) {
                val intent = Intent(context, MainActivity::class.java)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, PermissionActivity::class.java)
                // The extra key contains spaces and must match the receiving side exactly. It is
                // set to true so PermissionActivity can tell that it was opened from this flow.
                intent.putExtra("Is Permission From GDPR", true)
                context.startActivity(intent)
            }
            // Finishing after startActivity takes this screen off the back stack, so pressing back
            // on the next screen does not return here.
            activity.finish()
        }
    }


}
