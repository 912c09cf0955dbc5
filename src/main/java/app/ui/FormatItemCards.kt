/*
 * Renders one format item as a tappable card and wires the tap to open that item's form. check and
 * show each run a private composable. That composable gets the context and a result launcher whose
 * results go to an ActivityResultHandler built with the main view model, builds the click action
 * for the item, and hands it to permissionContent or settingsContent. Both of those draw ItemCard,
 * and the only difference between them is the kind passed to ItemCardContent: 0 for the barcode
 * card and 1 for the QR card.
 */
package app.ui

import android.content.res.Configuration
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.barcode.FormatItem
import app.ui.compose.ActionRunnable
import app.ui.compose.mainViewModel as mainScreenViewModel
import app.ui.screens.ActivityResultHandler
import app.ui2.ItemCardContent
import B0.runComposable
import theme.LocalThemeColors
import theme.ThemeColors

/**
 * The Create pages' item cards in compiled form, under the names their callers use: the restart lambdas
 * (FooterComposable, SettingsContentHost) and the lazy grid's item content (ListItemContent). R8 kept each
 * page's card beside its page (CreateTypePages): the barcode page's (CameraPermissionChecker) and the QR
 * code page's (SettingsSection, ComposeScreens).
 * - check / show (formatItemRow / formatItemCard): one item's card; a tap opens the type's form as the
 *   pages do, the barcode types through ResultActionRunner 7 and the QR code types through ActionRunnable
 *   op 8, with the page's result handler (ActivityResultHandler 1 and 0).
 * - permissionContent / settingsContent: the card itself, a rounded card in the theme's card colour whose
 *   body is ItemCardContent (kinds 0 and 1: the icon and the title).
 * The Boolean the callers pass, and the dark flag and the configuration of the inner calls, are handed on
 * as given; no caller shows what the card does with them, so the card does not read them.
 */
object FormatItemCards {
    /**
     * changed is not forwarded. The card is built fresh inside runComposable with the given
     * composer.
     */
    @JvmStatic
    fun check(item: FormatItem, flag: Boolean, composer: Composer, changed: Int) =
        runComposable(composer) { BarcodeItem(item, flag) }

    @JvmStatic
    fun show(item: FormatItem, flag: Boolean, composer: Composer, changed: Int) =
        runComposable(composer) { QrItem(item, flag) }

    /**
     * isDark and configuration are accepted for the callers' signature. The card draws from
     * colors, item and onClick alone.
     */
    @JvmStatic
    fun permissionContent(
        isDark: Boolean, colors: ThemeColors, configuration: Configuration, item: FormatItem, onClick: P4.a_2,
        composer: Composer, changed: Int,
    ) = runComposable(composer) { ItemCard(colors, item, onClick, 0) }

    @JvmStatic
    fun settingsContent(
        isDark: Boolean, colors: ThemeColors, configuration: Configuration, item: FormatItem, onClick: P4.a_2,
        composer: Composer, changed: Int,
    ) = runComposable(composer) { ItemCard(colors, item, onClick, 1) }

    @Composable
    private fun BarcodeItem(item: FormatItem, flag: Boolean) {
        val context = LocalContext.current
        val barcodeViewModel = getBarcodeViewModel()
        // The launcher is created during composition and remembered, so registration happens once
        // per card rather than on each tap. Handler code 1 marks results from barcode forms.
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(mainScreenViewModel(), 1)
        )
        // The action is recreated on each composition, so a tap uses the item, context, view model
        // and launcher of the latest composition.
        val onClick = object : P4.a_2 {
            override fun invoke(): Any? = ResultActionRunner(item, context, barcodeViewModel, launcher).invoke()
        }
        // changed is passed as 0, so the inner card treats every argument as changed.
        permissionContent(flag, LocalThemeColors.current, LocalConfiguration.current, item, onClick, currentComposer, 0)
    }

    @Composable
    private fun QrItem(item: FormatItem, flag: Boolean) {
        val context = LocalContext.current
        // Handler code 0 is used here, against 1 on the barcode card, so results from QR forms
        // reach the handler separately.
        val launcher = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(mainScreenViewModel(), 0)
        )
        val onClick = object : P4.a_2 {
            // QR items go through ActionRunnable with op 8 and use no barcode view model, unlike
            // the barcode card's ResultActionRunner.
            override fun invoke(): Any? = ActionRunnable(item, 8, context, launcher).invoke()
        }
        settingsContent(flag, LocalThemeColors.current, LocalConfiguration.current, item, onClick, currentComposer, 0)
    }

    @Composable
    private fun ItemCard(colors: ThemeColors, item: FormatItem, onClick: P4.a_2, kind: Int) {
        // The whole card is the click target. The card colour comes from the colors argument, not
        // from a theme local read here.
        Card(
            onClick = { onClick.invoke() },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(containerColor = colors.card),
        ) {
            // The card's column scope is the receiver for ItemCardContent, so the icon and title
            // are laid out inside the card's column.
            ItemCardContent(item, colors, kind).invoke(this, currentComposer, 0)
        }
    }
}

/** ListItemContent kind 0's name for the barcode page's item card. */
fun CameraPermissionChecker.Companion.formatItemRow(item: FormatItem, flag: Boolean, composer: Composer, changed: Int) =
    FormatItemCards.check(item, flag, composer, changed)

/** ListItemContent kind 1's name for the QR code page's item card. */
fun ComposeScreens.formatItemCard(item: FormatItem, flag: Boolean, composer: Composer, changed: Int) =
    FormatItemCards.show(item, flag, composer, changed)
