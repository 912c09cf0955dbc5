/*
 * Static entry points that forward positional arguments to the settings composables inside
 * runComposable. The loosely typed MutableState arguments are cast to State<Boolean>. The two
 * callback objects are wrapped in lambdas that pass the tapped SettingsItem or FeatureToggle
 * through unchanged. The switch row also decodes the default mask into its Modifier, visible and
 * long-click defaults before calling the composable.
 */
package app.ui2

import androidx.compose.runtime.Composer
import B0.runComposable
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import theme.ThemeColors
import app.ui2.UpgradeSection as upgradeSectionComposable
import app.ui2.AdsSettingsSection as adsSettingsSectionComposable
import app.ui2.SettingsSwitchItem as settingsSwitchItemComposable

/**
 * The settings screen's composables under the file-class name the compiled-form code calls them by
 * (`SettingsScreenKt.SettingsDivider(changed, composer)`), each handing on to the @Composable of SettingsScreenKt.kt.
 */
object SettingsScreenKt {
    /** The divider between settings rows ([app.ui2.SettingsDivider]) in compiled form. */
    @JvmStatic
    fun SettingsDivider(changed: Int, composer: Composer) = runComposable(composer) { app.ui2.SettingsDivider() }

    // The two sections and the switch row in compiled form, as their restart lambdas call them (ScreenComposable,
    // ScreenComposableWithState, SectionComposable): the arguments in the order those lambdas pass them, handed
    // on by position to the source-form composables. The item callback gets the tapped SettingsItem
    // (ScreenLambda) and the toggle callback the FeatureToggle; the switch row's click takes no argument.
    // UpgradeSection lays itself out in a column, so its compiled form gives it one.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun UpgradeSection(
        context: Context, scrollState: ScrollState, colors: ThemeColors, isPremium: Boolean, isWide: Boolean,
        title: MutableState<*>, subtitle: MutableState<*>, badge: MutableState<*>, icon: MutableState<*>,
        extra: MutableState<*>, screen: P4.OneArgFunction, onClick: P4.OneArgFunction, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        // UpgradeSection gets an enclosing Column here; AdsSettingsSection below gets none.
        Column {
            // The casts are unchecked, so a state holding a non-Boolean fails only when the
            // section reads it; each lambda forwards its argument untouched.
            upgradeSectionComposable(
                context, scrollState, colors, isPremium, isWide, title as State<Boolean>, subtitle as State<Boolean>,
                badge as State<Boolean>, icon as State<Boolean>, extra as State<Boolean>,
                { item -> screen.invoke(item) }, { toggle -> onClick.invoke(toggle) },
            )
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AdsSettingsSection(
        context: Context, scrollState: ScrollState, windowSizeClass: WindowSizeClass, colors: ThemeColors,
        isPremium: Boolean, isWide: Boolean, showBanner: Boolean,
        title: MutableState<*>, subtitle: MutableState<*>, badge: MutableState<*>, icon: MutableState<*>,
        extra: MutableState<*>, screen: P4.OneArgFunction, onClick: P4.OneArgFunction, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        // Same forwarding as UpgradeSection, with the window size class and showBanner added and
        // no enclosing Column.
        adsSettingsSectionComposable(
            context, scrollState, windowSizeClass, colors, isPremium, isWide, showBanner,
            title as State<Boolean>, subtitle as State<Boolean>, badge as State<Boolean>, icon as State<Boolean>,
            extra as State<Boolean>, { item -> screen.invoke(item) }, { toggle -> onClick.invoke(toggle) },
        )
    }

    /** The $default mask's bits follow the compiled order: 0 the modifier, 2 visible, 6 the long click. */
    @JvmStatic
    fun SettingsSwitchItem(
        modifier: Modifier?, enabled: Boolean, visible: Boolean, title: String, subtitle: String?,
        onClick: P4.ActionCallback, onLongClick: P4.ActionCallback?, composer: Composer, changed: Int, default: Int,
    ) = runComposable(composer) {
        // Bit 1 or a null modifier gives the bare Modifier, bit 4 forces visible to true and bit
        // 64 makes the long click do nothing. For example, default 5 ignores the passed modifier
        // and visible but keeps the long click. The click always calls onClick with no argument.
        settingsSwitchItemComposable(
            modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
            title = title,
            subtitle = subtitle,
            enabled = enabled,
            visible = if (default and 4 != 0) true else visible,
            onChecked = { onClick.invoke() },
            onLongClick = { if (default and 64 == 0) onLongClick?.invoke() },
        )
    }
}
