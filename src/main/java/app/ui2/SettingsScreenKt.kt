/*
 * Builds the settings screen, where each tap leads to a full-screen dialog, a share or store
 * intent, a purchase prompt or the privacy consent flow. SettingsScreen measures the window and
 * its own layout and picks either a single-column or a two-column section; both render the same
 * rows through SettingsInfoRow, SettingsSwitchItem and SettingsDivider. Row taps go to
 * onSettingsItemClicked and switch taps go to onSwitchToggled, which writes SharedPreferences and
 * then updates the SettingsViewModel flows the screen collects. For privacy, a Handler-driven
 * Runnable polls the ConsentManager stored in a shared Ref until the form can be shown or the
 * retries run out, then calls showPrivacyOptions. Full-screen dialogs are started by
 * openFullScreenDialog through one activity-result launcher, whose result goes back to the main
 * view model.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ads.ConsentManager
import app.ui.compose.getAdsConfig
import app.ui.compose.getMainViewModel
import app.ui.compose.getSharedViewModel
import app.ui.compose.isTablet
import app.ui.dialogs.LoadingDialog
import app.ui.theme.LocalThemeColors
import app.ui.theme.ThemeColors
import app.util.AppUtils
import app.util.FeatureToggle
import app.util.ScanSource
import app.util.SettingsItem
import app.util.AdsConfig
import app.viewmodels.SettingsViewModel
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import java.util.Random
import kotlin.jvm.internal.Ref

/** Two-column layout used when the screen is wide. */
@Composable
fun ColumnScope.UpgradeSection(
    context: Context,
    scrollState: ScrollState,
    colors: ThemeColors,
    isPremium: Boolean,
    isWide: Boolean,
    title: State<Boolean>,
    subtitle: State<Boolean>,
    badge: State<Boolean>,
    icon: State<Boolean>,
    extra: State<Boolean>,
    screen: (SettingsItem) -> Unit,
    onClick: (FeatureToggle) -> Unit
) {
    // Read once per composition, so the upgrade label and version text reflect preferences and
    // package info at the time this section recomposes.
    val preferences = AppUtils.preferences
    // The prefixed form is used only from upgrade level 3: at level 3 the label is the
    // remove_ads_prefix string, a space, then the upgrade text, while at level 2 it is the upgrade
    // text alone.
    val upgradeText = if (preferences.getUpgradeLevel(context) >= 3) {
        context.getString(R.string.remove_ads_prefix) + " " + preferences.getUpgradeText(context)
    } else {
        preferences.getUpgradeText(context)
    }
    // versionName can be null, so an empty string is passed to the format in that case instead of
    // the literal text "null".
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
    val versionText = context.getString(R.string.app_version, version ?: "")

    // Both columns share one weighted, vertically scrolling Row, so they scroll together, and the
    // width cap of 1000 dp keeps them from stretching on very wide windows.
    Row(
        modifier = Modifier
            .widthIn(max = 1000.dp)
            .fillMaxWidth()
            .padding(horizontal = if (isWide) 12.dp else 8.dp)
            .padding(bottom = 15.dp)
            .weight(1f)
            .verticalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(if (isWide) 24.dp else 16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Left column: the general and other groups, with the version line placed inside the last
        // card rather than below the list.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.settings_general_header),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                color = colors.text,
                fontSize = if (isWide) 17.sp else 14.sp,
                fontFamily = FontFamily(Font(R.font.font_bold)),
                textAlign = TextAlign.Start
            )
            Card(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                SettingsInfoRow(title = stringResource(R.string.language), onClick = { screen(SettingsItem.LANGUAGE) })
                SettingsDivider()
                SettingsInfoRow(title = stringResource(R.string.faq), onClick = { screen(SettingsItem.FAQ) })
                SettingsDivider()
                SettingsInfoRow(
                    title = stringResource(R.string.personalized_help),
                    onClick = { screen(SettingsItem.PERSONALIZED) }
                )
            }
            Text(
                text = stringResource(R.string.settings_other_header),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 5.dp),
                color = colors.text,
                fontSize = if (isWide) 17.sp else 14.sp,
                fontFamily = FontFamily(Font(R.font.font_bold)),
                textAlign = TextAlign.Start
            )
            Card(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                SettingsInfoRow(title = stringResource(R.string.share), onClick = { screen(SettingsItem.SHARE) })
                SettingsDivider()
                SettingsInfoRow(title = stringResource(R.string.rate_us), onClick = { screen(SettingsItem.RATE_US) })
                SettingsDivider()
                SettingsInfoRow(title = stringResource(R.string.more_apps), onClick = { screen(SettingsItem.MORE_APPS) })
                SettingsDivider()
                SettingsInfoRow(
                    title = stringResource(R.string.privacy_settings),
                    onClick = { screen(SettingsItem.PRIVACY) }
                )
                SettingsDivider()
                SettingsInfoRow(title = stringResource(R.string.legal), onClick = { screen(SettingsItem.LEGAL) })
                Text(
                    text = versionText,
                    modifier = Modifier.fillMaxWidth().padding(10.dp),
                    color = Color.DarkGray,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
        }

        // Right column: the optional upgrade entry above the scan switches.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Premium users see no upgrade header or card, and the scan group moves to the top of
            // this column.
            if (!isPremium) {
                Text(
                    text = "UPGRADE",
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                    color = colors.text,
                    fontSize = if (isWide) 17.sp else 14.sp,
                    fontFamily = FontFamily(Font(R.font.font_bold)),
                    textAlign = TextAlign.Start
                )
                Card(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White)
                ) {
                    SettingsInfoRow(title = upgradeText, onClick = { screen(SettingsItem.REMOVE_ADS) })
                }
            }
            Text(
                text = stringResource(R.string.settings_scan_header),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 5.dp),
                color = colors.text,
                fontSize = if (isWide) 17.sp else 14.sp,
                fontFamily = FontFamily(Font(R.font.font_bold)),
                textAlign = TextAlign.Start
            )
            Card(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                // The State parameters map to switches by position, not by name: title carries
                // vibration, subtitle beep, badge auto light, icon auto copy and extra auto
                // search, matching the collectors in SettingsScreen.
                SettingsSwitchItem(
                    title = stringResource(R.string.vibration),
                    subtitle = null,
                    enabled = title.value,
                    onChecked = { onClick(FeatureToggle.VIBRATION) }
                )
                SettingsDivider()
                SettingsSwitchItem(
                    title = stringResource(R.string.beep_sound),
                    subtitle = null,
                    enabled = subtitle.value,
                    onChecked = { onClick(FeatureToggle.BEEP) }
                )
                SettingsDivider()
                SettingsSwitchItem(
                    title = stringResource(R.string.auto_light),
                    subtitle = null,
                    enabled = badge.value,
                    onChecked = { onClick(FeatureToggle.LIGHT) }
                )
                SettingsDivider()
                SettingsSwitchItem(
                    title = stringResource(R.string.auto_copy),
                    subtitle = null,
                    enabled = icon.value,
                    onChecked = { onClick(FeatureToggle.COPY) }
                )
                SettingsDivider()
                SettingsSwitchItem(
                    title = stringResource(R.string.auto_search),
                    subtitle = null,
                    enabled = extra.value,
                    onChecked = { onClick(FeatureToggle.SEARCH) }
                )
            }
        }
    }
}

/** Single-column layout used on narrow screens. */
@Composable
fun AdsSettingsSection(
    context: Context,
    scrollState: ScrollState,
    windowSizeClass: WindowSizeClass,
    colors: ThemeColors,
    isPremium: Boolean,
    isWide: Boolean,
    showBanner: Boolean,
    title: State<Boolean>,
    subtitle: State<Boolean>,
    badge: State<Boolean>,
    icon: State<Boolean>,
    extra: State<Boolean>,
    screen: (SettingsItem) -> Unit,
    onClick: (FeatureToggle) -> Unit
) {
    // Builds the same upgrade label as the two-column section; both must stay in step so the two
    // layouts show identical text.
    val preferences = AppUtils.preferences
    val upgradeText = if (preferences.getUpgradeLevel(context) >= 3) {
        context.getString(R.string.remove_ads_prefix) + " " + preferences.getUpgradeText(context)
    } else {
        preferences.getUpgradeText(context)
    }

    // When showBanner is true, the upgrade entry sits in a raised card above the scrolling list
    // and stays visible while the list scrolls; otherwise it goes inside the list (see below). The
    // two conditions are exclusive, so a non-premium user sees exactly one upgrade entry.
    if (!isPremium && showBanner) {
        // The card height is held between 100 dp and 120 dp on phones, or 160 dp when isWide, and
        // its width is capped at 700 dp.
        Card(
            modifier = Modifier
                .widthIn(max = 700.dp)
                .fillMaxWidth()
                .heightIn(100.dp, if (isWide) 160.dp else 120.dp)
                .wrapContentHeight()
                .padding(horizontal = if (isWide) 16.dp else 10.dp)
                .padding(top = 10.dp, bottom = 5.dp),
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(containerColor = colors.primary),
            elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
        ) {
            SettingsInfoRow(title = upgradeText, onClick = { screen(SettingsItem.REMOVE_ADS) })
        }
    }

    // On wide devices the list gets 50 dp side margins; on narrow ones the 0 dp padding keeps the
    // modifier chain the same shape.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .then(if (isWide) Modifier.padding(horizontal = 50.dp) else Modifier.padding(0.dp))
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fallback placement for short screens where no banner is shown, used only when the user
        // is not premium.
        if (!isPremium && !showBanner) {
            Text(
                text = "UPGRADE",
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
                color = colors.text,
                fontSize = if (isWide) 17.sp else 14.sp,
                fontFamily = FontFamily(Font(R.font.font_bold)),
                textAlign = TextAlign.Start
            )
            Card(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White)
            ) {
                SettingsInfoRow(title = upgradeText, onClick = { screen(SettingsItem.REMOVE_ADS) })
            }
        }

        Text(
            text = stringResource(R.string.settings_general_header),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp),
            color = colors.text,
            fontSize = if (isWide) 17.sp else 14.sp,
            fontFamily = FontFamily(Font(R.font.font_bold)),
            textAlign = TextAlign.Start
        )
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            SettingsInfoRow(title = stringResource(R.string.language), onClick = { screen(SettingsItem.LANGUAGE) })
            SettingsDivider()
            SettingsInfoRow(title = stringResource(R.string.faq), onClick = { screen(SettingsItem.FAQ) })
            SettingsDivider()
            SettingsInfoRow(
                title = stringResource(R.string.personalized_help),
                onClick = { screen(SettingsItem.PERSONALIZED) }
            )
        }

        Text(
            text = stringResource(R.string.settings_scan_header),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
            color = colors.text,
            fontSize = if (isWide) 17.sp else 14.sp,
            fontFamily = FontFamily(Font(R.font.font_bold)),
            textAlign = TextAlign.Start
        )
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            // Same positional mapping of State parameters to switches as in the two-column layout.
            SettingsSwitchItem(
                title = stringResource(R.string.vibration),
                subtitle = null,
                enabled = title.value,
                onChecked = { onClick(FeatureToggle.VIBRATION) }
            )
            SettingsDivider()
            SettingsSwitchItem(
                title = stringResource(R.string.beep_sound),
                subtitle = null,
                enabled = subtitle.value,
                onChecked = { onClick(FeatureToggle.BEEP) }
            )
            SettingsDivider()
            SettingsSwitchItem(
                title = stringResource(R.string.auto_light),
                subtitle = null,
                enabled = badge.value,
                onChecked = { onClick(FeatureToggle.LIGHT) }
            )
            SettingsDivider()
            SettingsSwitchItem(
                title = stringResource(R.string.auto_copy),
                subtitle = null,
                enabled = icon.value,
                onChecked = { onClick(FeatureToggle.COPY) }
            )
            SettingsDivider()
            SettingsSwitchItem(
                title = stringResource(R.string.auto_search),
                subtitle = null,
                enabled = extra.value,
                onChecked = { onClick(FeatureToggle.SEARCH) }
            )
        }

        Text(
            text = stringResource(R.string.settings_other_header),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
            color = colors.text,
            fontSize = if (isWide) 17.sp else 14.sp,
            fontFamily = FontFamily(Font(R.font.font_bold)),
            textAlign = TextAlign.Start
        )
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            // These labels use context.getString rather than stringResource, so they are resolved
            // from the Context passed in, not from the composition's local resources.
            SettingsInfoRow(title = context.getString(R.string.share), onClick = { screen(SettingsItem.SHARE) })
            SettingsDivider()
            SettingsInfoRow(title = context.getString(R.string.rate_us), onClick = { screen(SettingsItem.RATE_US) })
            SettingsDivider()
            SettingsInfoRow(title = context.getString(R.string.more_apps), onClick = { screen(SettingsItem.MORE_APPS) })
            SettingsDivider()
            SettingsInfoRow(
                title = context.getString(R.string.privacy_settings),
                onClick = { screen(SettingsItem.PRIVACY) }
            )
            SettingsDivider()
            SettingsInfoRow(title = context.getString(R.string.legal), onClick = { screen(SettingsItem.LEGAL) })
        }

        Spacer(modifier = Modifier.height(10.dp))

        // As in the two-column layout, a null versionName becomes an empty string before
        // formatting.
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        val versionText = context.getString(R.string.app_version, version ?: "")

        Text(
            text = stringResource(R.string.settings_footer),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            color = colors.text,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.font_regular)),
            textAlign = TextAlign.Center
        )
        // The version line sits under the footer text at the very end of the scrolling list,
        // followed by a 10 dp spacer.
        Text(
            text = versionText,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
            color = Color.DarkGray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.font_regular)),
            textAlign = TextAlign.Center,
            lineHeight = 10.sp
        )

        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * Renders a tappable row with a title, an optional subtitle and an optional trailing arrow.
 * Tapping anywhere on the row calls onClick. When visible is false, the arrow is left out but the
 * row can still be clicked. Text sizes step up from 14 and 12 sp to 17 and 14 sp when isTablet()
 * is true.
 */
@Composable
fun SettingsInfoRow(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    visible: Boolean = true,
    title: String,
    subtitle: String? = null,
    onClick: () -> Unit,
    onLongClick: () -> Unit = {},
) {
    // Read once here and reused for both text slots, so the title and subtitle sizes always switch
    // together.
    val useTablet = isTablet()
    ListItem(
        headlineContent = {
            Text(
                text = title,
                fontSize = if (useTablet) 17.sp else 14.sp,
                color = LocalThemeColors.current.text
            )
        },
        modifier = modifier.clickable(onClick = onClick),
        supportingContent = {
            subtitle?.let {
                Text(
                    text = it,
                    fontSize = if (useTablet) 14.sp else 12.sp,
                    color = LocalThemeColors.current.text
                )
            }
        },
        trailingContent = {
            if (visible) {
                // The title doubles as the icon's content description, so the arrow is announced
                // with the row's own label.
                Icon(
                    painter = painterResource(R.drawable.icon_next),
                    contentDescription = title
                )
            }
        },
        colors = ListItemDefaults.colors(containerColor = Color.Transparent)
    )
}

/**
 * Renders a settings row whose trailing Switch shows enabled and passes the new checked value to
 * onChecked. A tap on the row body runs onLongClick, which does nothing by default, so the Switch
 * is the only thing that toggles the setting unless a caller supplies onLongClick. Callers in this
 * file ignore the Boolean and negate the current state themselves.
 */
@Composable
fun SettingsSwitchItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    enabled: Boolean,
    visible: Boolean = true,
    onChecked: (Boolean) -> Unit,
    onLongClick: () -> Unit = {}
) {
    // Same tablet-based text sizing as SettingsInfoRow, so switch rows and info rows line up
    // within one card.
    val useTablet = isTablet()
    ListItem(
        headlineContent = {
            Text(
                text = title,
                fontSize = if (useTablet) 17.sp else 14.sp,
                color = LocalThemeColors.current.text
            )
        },
        modifier = modifier.clickable(onClick = onLongClick),
        supportingContent = {
            subtitle?.let {
                Text(
                    text = it,
                    fontSize = if (useTablet) 14.sp else 12.sp,
                    color = LocalThemeColors.current.text
                )
            }
        },
        trailingContent = {
            Switch(
                checked = enabled,
                onCheckedChange = onChecked
            )
        },
        colors = ListItemDefaults.colors(containerColor = Color.Transparent)
    )
}

/**
 * Draws the thin separator used between rows inside a card, inset 8 dp on each side and coloured
 * from the theme.
 */
@Composable
fun SettingsDivider() {
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        color = LocalThemeColors.current.divider
    )
}

/**
 * Top-level settings screen. It wires the view models, consent polling and activity launcher, then
 * picks a layout from measured sizes. Window and layout sizes are turned from pixels into dp by
 * dividing by density. A screen stays single-column only while both the window and the measured
 * layout are at most 750 dp wide.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun SettingsScreen(settingsScrollState: ScrollState) {

    val context = LocalContext.current
    // Throws a ClassCastException if the composable is not hosted in an Activity, because the null
    // result of LocalActivity cannot be cast to Activity.
    val activity = LocalActivity.current as Activity
    val colors = LocalThemeColors.current
    val density = LocalDensity.current.density
    val useTablet = isTablet()

    val mainViewModel = getMainViewModel()

    // The view model is kept in a static field, so the first screen to compose creates it through
    // viewModel() and every later composition reuses that same object, not a new one from the
    // current owner.
    if (SettingsViewModel.instance == null) {
        SettingsViewModel.instance = viewModel<SettingsViewModel>()
    }
    val settingsViewModel = SettingsViewModel.instance as SettingsViewModel

    val sharedViewModel = getSharedViewModel()
    // Each collected flow becomes Compose State; when onSwitchToggled writes the matching mutable
    // flow, these values change and the switches recompose.
    val title = settingsViewModel.vibration.collectAsState()
    val subtitle = settingsViewModel.beepSound.collectAsState()
    val badge = settingsViewModel.autoLight.collectAsState()
    val icon = settingsViewModel.autoCopy.collectAsState()
    val extra = settingsViewModel.autoSearch.collectAsState()
    val consentListener = getAdsConfig()
    val isPremiumState = AppUtils.isPremiumFlow.collectAsState()
    // Computed but used only as a pass-through parameter; the layout choice below relies on the dp
    // thresholds instead.
    val windowSizeClass = calculateWindowSizeClass(activity)

    // rememberSaveable keeps the last measured size across recreation; both start at 0 until
    // onGloballyPositioned runs, so the first frame decides the layout from window size alone.
    val layoutWidth = rememberSaveable { mutableIntStateOf(0) }
    val layoutHeight = rememberSaveable { mutableIntStateOf(0) }

    // decorView reports pixels, so dividing by density gives dp: a 1080 px wide view at density
    // 2.625 gives about 411 dp. Before the view is laid out, this can be 0.
    val windowWidth = activity.window.decorView.width / density
    val windowHeight = activity.window.decorView.height / density

    // Keyed on Unit, so settings are loaded from storage once each time this screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        settingsViewModel.loadSettings(context)
    }

    // Every full-screen dialog in this file is started through this launcher, and its result is
    // handed to the main view model together with the shared view model and the activity.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        mainViewModel.onDialogResult(result, sharedViewModel, activity)
    }

    // Shown while the consent form is being loaded
    val showLegal = rememberSaveable { mutableStateOf(false) }
    // The loading dialog can be dismissed by the user; that only hides it and does not cancel a
    // poll already posted on the handler.
    if (showLegal.value) {
        LoadingDialog(onDismiss = { showLegal.value = false })
    }

    // These Ref holders let the Runnable, the click handler and showPrivacyOptions share and
    // change one consent manager, one retry count and one Runnable. They and the handler are
    // created on each recomposition and captured by the click lambdas built in the same pass.
    val consentInfo = Ref.ObjectRef<ConsentManager>()
    val delay = Ref.IntRef()
    // The retry budget starts at 5 and the step factor at 20; the click handler resets both to
    // these values before each poll starts.
    delay.element = 5
    val runnable = Ref.ObjectRef<Runnable>()
    val delay2 = Ref.IntRef()
    delay2.element = 20
    val handler = Handler(Looper.getMainLooper())
    // Polls until the consent information is ready, then opens the privacy options
    runnable.element = Runnable {
        // Must only run after onSettingsItemClicked has stored a ConsentManager in consentInfo,
        // which it does before posting this Runnable.
        val consentManager = consentInfo.element
        // Worked case with the values set by the click: the first check runs 2000 ms after
        // posting; while no form is available, delay goes 5, 4, 3, 2, 1, 0 with a repost every 20
        // × 100 = 2000 ms, so at worst the sixth check, about 12 s in, gives up waiting and calls
        // showPrivacyOptions anyway.
        if (consentManager.consentInformation.isConsentFormAvailable || delay.element <= 0) {
            showLegal.value = false
            showPrivacyOptions(consentInfo, activity, showLegal, delay, handler, runnable, context, launcher)
        } else {
            delay.element--
            handler.postDelayed(runnable.element, delay2.element * 100L)
        }
    }

    // The measured size is stored in pixels; each change triggers a recomposition that can flip
    // between the two layouts, for example on rotation or when a window is resized.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF0F0F0))
            .onGloballyPositioned { coordinates ->
                layoutWidth.intValue = coordinates.size.width
                // The stored height only feeds the showBanner choice in the single-column branch.
                layoutHeight.intValue = coordinates.size.height
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Single-column is used only when both widths are at most 750 dp. For example, a 411 dp
        // wide phone passes both checks, while a 1280 dp wide tablet in landscape fails the window
        // check and gets the two-column section.
        if (!(windowWidth > 750f) && !(layoutWidth.intValue / density > 750f)) {
            val isPremium = isPremiumState.value
            // The banner is shown on tablets, or when the measured height is over 550 dp, or when
            // the window is over 700 dp tall. A 411 × 891 dp phone qualifies through the window
            // height even before the layout is measured.
            val showBanner = useTablet || layoutHeight.intValue / density > 550f || windowHeight > 700f
            AdsSettingsSection(
                context = context,
                scrollState = settingsScrollState,
                windowSizeClass = windowSizeClass,
                colors = colors,
                isPremium = isPremium,
                isWide = useTablet,
                showBanner = showBanner,
                title = title,
                subtitle = subtitle,
                badge = badge,
                icon = icon,
                extra = extra,
                screen = { item ->
                    onSettingsItemClicked(
                        context, consentListener, launcher, consentInfo, activity, showLegal,
                        delay, delay2, handler, runnable, isPremiumState, item
                    )
                },
                onClick = { toggle ->
                    onSwitchToggled(context, settingsViewModel, title, subtitle, badge, icon, extra, toggle)
                }
            )
        } else {
            // The wide branch has no banner choice; the upgrade entry, when shown, always sits in
            // the right column.
            val isPremium = isPremiumState.value
            UpgradeSection(
                context = context,
                scrollState = settingsScrollState,
                colors = colors,
                isPremium = isPremium,
                isWide = useTablet,
                title = title,
                subtitle = subtitle,
                badge = badge,
                icon = icon,
                extra = extra,
                screen = { item ->
                    onSettingsItemClicked(
                        context, consentListener, launcher, consentInfo, activity, showLegal,
                        delay, delay2, handler, runnable, isPremiumState, item
                    )
                },
                onClick = { toggle ->
                    onSwitchToggled(context, settingsViewModel, title, subtitle, badge, icon, extra, toggle)
                }
            )
        }
    }
}

/**
 * Shows the platform privacy options form when the consent SDK reports privacy options as
 * REQUIRED. Otherwise it hides the loading dialog and opens the terms-and-privacy full-screen
 * dialog. It is reached either directly from a privacy tap or from the polling Runnable.
 */
fun showPrivacyOptions(
    consentInfo: Ref.ObjectRef<ConsentManager>,
    activity: Activity,
    showLegal: MutableState<Boolean>,
    delay: Ref.IntRef,
    handler: Handler,
    runnable: Ref.ObjectRef<Runnable>,
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>
) {
    // Reads the consent manager stored by the privacy click, so that must have been set before
    // this is called.
    if (consentInfo.element.consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
        // When the form closes, the loading dialog is hidden and any still-pending poll on the
        // handler is removed, so the Runnable does not fire again after the form is done.
        val listener = ConsentForm.OnConsentFormDismissedListener {
            showLegal.value = false
            handler.removeCallbacks(runnable.element)
        }
        try {
            UserMessagingPlatform.showPrivacyOptionsForm(activity, listener)
        } catch (e: Exception) {
            // If showing the form throws, the dismiss listener is called by hand with no error, so
            // the loading dialog still closes and the pending poll is still cancelled.
            listener.onConsentFormDismissed(null)
            e.printStackTrace()
        }
    } else {
        // When privacy options are not required, the app's own terms dialog is opened in place of
        // the SDK form.
        showLegal.value = false
        openFullScreenDialog(launcher, context, ScanSource.TERMS_AND_PRIVACY)
    }
}

/**
 * Flips one scan setting. It negates the value currently shown by the matching State, saves the
 * result to SharedPreferences under that setting's key, then writes the same value into the view
 * model's mutable flow so the switch updates. Example: if vibration.value is true, false is stored
 * under "isVibrationOn" and pushed to mutableVibration. Each analytics event name ends in _ON and
 * is logged on every toggle, in either direction.
 */
fun onSwitchToggled(
    context: Context,
    data: SettingsViewModel,
    vibration: State<Boolean>,
    beepSound: State<Boolean>,
    autoTurnOn: State<Boolean>,
    clipboard: State<Boolean>,
    openLink: State<Boolean>,
    toggle: FeatureToggle
) {
    when (toggle) {
        FeatureToggle.VIBRATION -> {
            (FirebaseAnalytics.getInstance(context)).logEvent("Setting_Vibration_ON", Bundle())
            // The new value comes from the State, not from the Boolean the Switch reports, so the
            // stored value is always the opposite of what was last displayed.
            val isOn = !vibration.value
            // Called before each access, so sharedPreferences has been set up before the non-null
            // assertion on the next line.
            AppUtils.preferences.initialize(context)
            val editor = AppUtils.preferences.sharedPreferences!!.edit()
            editor.putBoolean("isVibrationOn", isOn)
            editor.apply()
            // The flow is updated after the apply() call has queued the write, so the UI and the
            // stored value agree after each toggle.
            data.mutableVibration.value = isOn
        }
        FeatureToggle.BEEP -> {
            (FirebaseAnalytics.getInstance(context)).logEvent("Setting_Beep_ON", Bundle())
            val isOn = !beepSound.value
            AppUtils.preferences.initialize(context)
            // Anything that reads these settings back must use exactly the same key strings
            // written here.
            AppUtils.preferences.sharedPreferences!!.edit().putBoolean("isBeepSoundOn", isOn).apply()
            data.mutableBeepSound.value = isOn
        }
        FeatureToggle.LIGHT -> {
            (FirebaseAnalytics.getInstance(context)).logEvent("Setting_AutoLight_ON", Bundle())
            val isOn = !autoTurnOn.value
            AppUtils.preferences.initialize(context)
            AppUtils.preferences.sharedPreferences!!.edit().putBoolean("autolight", isOn).apply()
            data.mutableAutoLight.value = isOn
        }
        FeatureToggle.COPY -> {
            (FirebaseAnalytics.getInstance(context)).logEvent("Setting_AutoCopy_ON", Bundle())
            val isOn = !clipboard.value
            AppUtils.preferences.initialize(context)
            AppUtils.preferences.sharedPreferences!!.edit().putBoolean("isAutoCopyClipBoardOn", isOn).apply()
            data.mutableAutoCopy.value = isOn
        }
        FeatureToggle.SEARCH -> {
            (FirebaseAnalytics.getInstance(context)).logEvent("Setting_AutoWeb_ON", Bundle())
            val isOn = !openLink.value
            AppUtils.preferences.initialize(context)
            AppUtils.preferences.sharedPreferences!!.edit().putBoolean("isAUtoSearchOn", isOn).apply()
            data.mutableAutoSearch.value = isOn
        }
    }
}

/**
 * Routes a tapped settings row to its action. Most branches run only when
 * AppUtils.postResetDelayed(500) returns true. The remove-ads and privacy branches check the
 * network first and call the ads config's setLoading(true) when it is missing. Privacy also drives
 * the consent polling shared with SettingsScreen through the Ref parameters.
 */
fun onSettingsItemClicked(
    context: Context,
    consentListener: AdsConfig,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    consentInfo: Ref.ObjectRef<ConsentManager>,
    activity: Activity,
    showLegal: MutableState<Boolean>,
    delay: Ref.IntRef,
    delay2: Ref.IntRef,
    handler: Handler,
    runnable: Ref.ObjectRef<Runnable>,
    isGDPR: State<Boolean>,
    item: SettingsItem
) {
    when (item) {
        SettingsItem.REMOVE_ADS -> {
            // Without a network connection the purchase dialog is never requested;
            // setLoading(true) is called on the ads config instead.
            if (AppUtils.postResetDelayed(500)) {
                FirebaseCrashlytics.getInstance().log("SettingsScreen_RemoveAdsButtonClk")
                if (AppUtils.isNetworkAvailable(context)) {
                    // The settings origin is marked on the ads config before the purchase dialog
                    // is requested.
                    consentListener.isFromSettings = true
                    consentListener.setShowPurchaseDialog(true)
                } else {
                    consentListener.setLoading(true)
                }
            }
        }
        SettingsItem.FAQ -> {
            if (AppUtils.postResetDelayed(500)) {
                (FirebaseAnalytics.getInstance(context)).logEvent("Setting_FAQ_Clk", null)
                openFullScreenDialog(launcher, context, ScanSource.USAGE_TIPS)
            }
        }
        SettingsItem.PERSONALIZED -> {
            if (AppUtils.postResetDelayed(500)) {
                (FirebaseAnalytics.getInstance(context)).logEvent("Setting_PersonalizedHelp_Clk", null)
                openFullScreenDialog(launcher, context, ScanSource.PERSONALIZED_QR_HELP)
            }
        }
        SettingsItem.LANGUAGE -> {
            if (AppUtils.postResetDelayed(500)) {
                (FirebaseAnalytics.getInstance(context)).logEvent("Setting_Language_Clk", null)
                openFullScreenDialog(launcher, context, ScanSource.LANGUAGE)
            }
        }
        SettingsItem.MORE_APPS -> {
            if (AppUtils.postResetDelayed(500)) {
                (FirebaseAnalytics.getInstance(context)).logEvent("Setting_MoreApps_Clk", null)
                openFullScreenDialog(launcher, context, ScanSource.MORE_APPS)
            }
        }
        // Share is the only branch here not gated by postResetDelayed, so every tap opens the
        // chooser.
        SettingsItem.SHARE -> {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            firebaseAnalytics.logEvent("Setting_Share_Clk", Bundle())
            val sharingIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, "QR Code Scanner & Generator - thought it would be helpful!")
                // nextInt(4) yields 0 to 3, and 0 falls into the else branch, so each of the four
                // share texts is picked with equal chance. For example, 2 selects share_text_2 and
                // 0 selects share_text_4.
                val selectedText = when (Random().nextInt(4)) {
                    1 -> context.resources.getString(R.string.share_text_1)
                    2 -> context.resources.getString(R.string.share_text_2)
                    3 -> context.resources.getString(R.string.share_text_3)
                    else -> context.resources.getString(R.string.share_text_4)
                }
                // The chosen text is followed by the app's Play Store listing URL, built from the
                // running package name.
                putExtra(Intent.EXTRA_TEXT, "$selectedText\nhttps://play.google.com/store/apps/details?id=${context.packageName}\n")
            }
            // Wrapping in a chooser makes the system show the app picker each time instead of
            // reusing a default share target.
            context.startActivity(Intent.createChooser(sharingIntent, context.resources.getString(R.string.shareTitle)))
        }
        SettingsItem.RATE_US -> {
            if (AppUtils.postResetDelayed(500)) {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                firebaseAnalytics.logEvent("Setting_RateUs_Clk", Bundle())
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")).apply {
                    // NEW_TASK lets this start succeed even when the passed context is not an
                    // Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }
        SettingsItem.PRIVACY -> {
            if (AppUtils.postResetDelayed(500)) {
                // The flag only chooses which breadcrumb goes into Crashlytics; both cases then
                // run the same consent flow.
                if (isGDPR.value) {
                    FirebaseCrashlytics.getInstance().log("SettingsScreen_PrivacyButtonClk")
                } else {
                    FirebaseCrashlytics.getInstance().log("SettingsScreen_ImproveAdExperienceButtonClk")
                }
                if (AppUtils.isNetworkAvailable(context)) {
                    val consentManager = ConsentManager.getInstance(context)
                    // Stored in the shared Ref so the polling Runnable and showPrivacyOptions read
                    // the same manager.
                    consentInfo.element = consentManager
                    // With consent status still UNKNOWN, consent is gathered first and the loading
                    // dialog is shown. The retry counters are reset to 5 and 20 so each tap gets a
                    // fresh budget, and the first poll is scheduled 2000 ms later.
                    if (consentManager.consentInformation.consentStatus == ConsentInformation.ConsentStatus.UNKNOWN) {
                        consentInfo.element.gatherConsent(activity)
                        showLegal.value = true
                        delay.element = 5
                        delay2.element = 20
                        handler.postDelayed(runnable.element, 2000L)
                    } else {
                        // With a known consent status, no polling is needed and the privacy form
                        // or terms dialog opens at once.
                        showPrivacyOptions(consentInfo, activity, showLegal, delay, handler, runnable, context, launcher)
                    }
                } else {
                    consentListener.setLoading(true)
                }
            }
        }
        SettingsItem.LEGAL -> {
            if (AppUtils.postResetDelayed(500)) {
                FirebaseCrashlytics.getInstance().log("SettingsScreen_LegalButtonClk")
                openFullScreenDialog(launcher, context, ScanSource.LEGAL)
            }
        }
    }
}

/**
 * Starts FullScreenDialogsActivity for the given source. The source is assigned to the activity's
 * static dialogType before launch and the intent carries no extras, so that assignment must come
 * first. The activity result comes back through the launcher's callback in SettingsScreen.
 */
fun openFullScreenDialog(
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context,
    source: ScanSource
) {
    FullScreenDialogsActivity.dialogType = source
    val intent = Intent(context, FullScreenDialogsActivity::class.java)
    launcher.launch(intent)
}
