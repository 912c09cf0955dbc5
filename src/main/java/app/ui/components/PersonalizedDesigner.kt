/*
 * Builds the styled-code designer's composables, which all take their colours from
 * LocalThemeColors and switch font sizes on isLargeScreen. The category chips write the chosen
 * index into one shared MutableIntState that a caller can read to pick which CategoryInput to
 * show. The three shape inputs differ only in the variant number they pass to ShapeSection. The
 * colour and logo inputs read their lists from QrCodeViewModel. The action button's click goes
 * through onActionClick, which runs QrSaveAction first and checks for saving afterwards, so the
 * save check reads isUnlocked and qrImage as that action leaves them.
 */
package app.ui.components

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.barcode.BarcodeDecoder
import app.qrcode.QrCodeViewModel
import app.qrcode.QrContentViewModel
import app.ui.screens.CardContentFactory
import app.ui.screens.DefaultDispatchCoroutine
import app.ui.screens.QrItemListContent
import app.ui.screens.QrSaveAction
import app.ui.screens.SectionGridContent
import com.briletia.qr.barcode.scanner.reader.generator.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.LocalThemeColors
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.items.StyleItems
import app.ui.personalized.onLogoImagePicked
import app.ui.personalized.savePersonalizedCode
import app.ui.screens.ItemCallback
import app.ui.screens.qrImage

/*
 * The styled-QR designer's pieces that screens/MainContent lays out: the save button, the preview's info
 * tooltip, the category chips and the five category inputs (pixel shapes, frames and eyes through
 * SectionGridContent, colours through CardContentFactory, the logo grid through QrItemListContent).
 */

/** The designer's action button: Save once personalized codes are unlocked, otherwise Unlock (with a lock). */
@Composable
fun ActionButton(isUnlocked: Boolean, modifier: Modifier, onClick: () -> Unit, isLargeScreen: Boolean) {
    val theme = LocalThemeColors.current
    // The 10 dp top padding is added onto whatever modifier the caller passes, so callers do not
    // add that spacing themselves.
    Button(
        onClick = onClick,
        modifier = modifier.padding(top = 10.dp),
        colors = ButtonDefaults.buttonColors(containerColor = theme.primary, contentColor = theme.onPrimary)
    ) {
        // The lock icon and its 8 dp gap appear only in the locked state, so the Unlock button is
        // wider than the Save button.
        if (!isUnlocked) {
            Icon(Icons.Filled.Lock, contentDescription = null)
            Spacer(Modifier.width(8.dp))
        }
        // Both the label and its size switch: 20 sp on large screens, 16 sp otherwise.
        Text(
            stringResource(if (isUnlocked) R.string.save else R.string.unlock),
            fontSize = if (isLargeScreen) 20.sp else 16.sp
        )
    }
}

/** The preview's info icon: a click shows the tooltip through its state. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoIcon(coroutineScope: CoroutineScope, tooltipState: TooltipState, viewModel: QrCodeViewModel) {
    // Material3 tooltip state changes are suspending calls, so the work runs in a coroutine
    // launched on the given scope. DefaultDispatchCoroutine gets the state and runs with the
    // launched coroutine's scope as its receiver.
    IconButton(onClick = { coroutineScope.launch { DefaultDispatchCoroutine(tooltipState).invoke(this) } }) {
        Icon(
            Icons.Outlined.Info,
            contentDescription = stringResource(R.string.info_icon_description),
            tint = LocalThemeColors.current.text
        )
    }
}

/** The info tooltip: the text the designed code holds. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipScope.TooltipText(viewModel: QrCodeViewModel) {
    // The text is read on each composition of the tooltip, so it shows whatever
    // qrCodeDataToShowText holds when the tooltip opens.
    PlainTooltip { Text(viewModel.qrCodeDataToShowText) }
}

/**
 * Shared by both chip lists and the Solid/Gradient toggle. A selected chip takes the primary
 * container and the onPrimary label colour; an unselected label uses the theme's text colour.
 * Sizes are 18 sp on large screens and 14 sp otherwise.
 */
@Composable
private fun CategoryChip(label: String, selected: Boolean, isLargeScreen: Boolean, onClick: () -> Unit) {
    val theme = LocalThemeColors.current
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label, fontSize = if (isLargeScreen) 18.sp else 14.sp) },
        colors = FilterChipDefaults.filterChipColors(
            selectedContainerColor = theme.primary, selectedLabelColor = theme.onPrimary, labelColor = theme.text
        )
    )
}

/** The category chips of the stacked layout: a tap selects that category's input. */
fun LazyListScope.categoryItems(items: List<String>, isLargeScreen: Boolean, selectedIndex: MutableIntState) {
    // A chip counts as selected when its list index equals the shared state, so at most one chip
    // shows as selected, and an index outside the list selects none. A tap writes the index, which
    // recomposes every chip that reads it.
    itemsIndexed(items) { index, label ->
        CategoryChip(label, selectedIndex.intValue == index, isLargeScreen) { selectedIndex.intValue = index }
    }
}

/** The category chips of the landscape layout. */
fun LazyListScope.landscapeCategoryItems(
    items: List<String>, viewModel: QrCodeViewModel, selectedIndex: MutableIntState, isLargeScreen: Boolean
) {
    // Uses the same chip logic as categoryItems, with the parameters in another order, so any
    // change to chip behaviour has to be made in both.
    itemsIndexed(items) { index, label ->
        CategoryChip(label, selectedIndex.intValue == index, isLargeScreen) { selectedIndex.intValue = index }
    }
}

// One shape section (SectionGridContent variant: 0 pixel shapes, 1 frames, 2 eyes) in a grid of `columns`,
// each preview `iconSize` px. Also the style panels dialogs.AlertDialogKt hands on to (ScreenLambda's restart calls).
@Composable
fun ShapeSection(
    context: Context, configuration: Configuration, viewModel: QrCodeViewModel, iconSize: Float, columns: Int, variant: Int
) {
    val theme = LocalThemeColors.current
    // A lazy grid inside a vertically scrolling parent needs a bounded height, and the fixed 250
    // dp gives it one; the cells scroll inside that height instead of growing the grid.
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier.height(250.dp),
        contentPadding = PaddingValues(5.dp),
        content = SectionGridContent(viewModel, false, configuration, theme, context, iconSize, variant)
    )
}

/**
 * The parameter named padding goes to ShapeSection as iconSize, and mode goes in as the column
 * count. Only the last number sets these three inputs apart.
 */
@Composable
fun CategoryInputFirst(
    context: Context, isLargeScreen: Boolean, configuration: Configuration, viewModel: QrCodeViewModel,
    screenViewModel: QrCodeViewModel, padding: Float, mode: Int
) = ShapeSection(context, configuration, viewModel, padding, mode, 0)

/**
 * Uses the same argument mapping as CategoryInputFirst, with variant 1.
 */
@Composable
fun CategoryInputSecond(
    context: Context, isLargeScreen: Boolean, configuration: Configuration, viewModel: QrCodeViewModel,
    screenViewModel: QrCodeViewModel, padding: Float, mode: Int
) = ShapeSection(context, configuration, viewModel, padding, mode, 1)

/**
 * Uses the same argument mapping as CategoryInputFirst, with variant 2.
 */
@Composable
fun CategoryInputThird(
    context: Context, isLargeScreen: Boolean, configuration: Configuration, viewModel: QrCodeViewModel,
    screenViewModel: QrCodeViewModel, padding: Float, mode: Int
) = ShapeSection(context, configuration, viewModel, padding, mode, 2)

/**
 * The colours: Solid or Gradient, then that grid (CardContentFactory: kind 0 the solid colours, 1 the gradients),
 * then the background colours in a row (a tap sets the background, ItemCallback kind 1).
 */
@Composable
fun CategoryInputFourth(
    context: Context, isLargeScreen: Boolean, configuration: Configuration, viewModel: QrCodeViewModel,
    screenViewModel: QrCodeViewModel
) {
    val theme = LocalThemeColors.current
    // The toggle starts from gradientEnabled only once, because remember has no key. After that it
    // is local: later changes to gradientEnabled do not move it, and flipping it does not write
    // back to the view model.
    val showGradients = remember { mutableStateOf(viewModel.gradientEnabled.value) }
    Column {
        Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One boolean keeps the two chips exclusive: Solid shows as selected while it is
            // false, Gradient while it is true.
            CategoryChip(stringResource(R.string.personalized_solid), !showGradients.value, isLargeScreen) { showGradients.value = false }
            CategoryChip(stringResource(R.string.personalized_gradient), showGradients.value, isLargeScreen) { showGradients.value = true }
        }
        // Kind 1 is built when gradients are shown and kind 0 otherwise. The content is invoked
        // directly in this Column's scope with the current composer and 0 as its changed flags, so
        // it lays out as part of the column.
        CardContentFactory(if (showGradients.value) 1 else 0, context, configuration, theme, viewModel, isLargeScreen)
            .invoke(this, currentComposer, 0)
        Text(
            stringResource(R.string.personalized_background),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = theme.text,
            fontSize = if (isLargeScreen) 18.sp else 14.sp
        )
        // Each swatch is a colour resource id. The highlighted swatch is the one whose position
        // equals backgroundIndex.
        val backgrounds = viewModel.backgroundColorResIds
        LazyRow(contentPadding = PaddingValues(horizontal = 10.dp)) {
            // Each swatch gets its own ItemCallback carrying its index and kind 1, so a tap knows
            // which background entry to apply.
            itemsIndexed(backgrounds) { index, item ->
                StyleItems.ColorItem(
                    isLargeScreen, configuration, theme, item, index == viewModel.backgroundIndex.intValue,
                    ItemCallback(viewModel, index, context, 1), currentComposer, 0
                )
            }
        }
    }
}

/**
 * The logo grid (QrItemListContent, one of the built-in icons per cell, in `mode` columns). The gallery
 * pick (cell 1, LaunchAction kind 1) opens the crop screen with the picked image, which sets the cropped logo.
 */
@Composable
fun CategoryInputFifth(
    context: Context, isLargeScreen: Boolean, configuration: Configuration, viewModel: QrCodeViewModel,
    screenViewModel: QrCodeViewModel, mode: Int
) {
    val theme = LocalThemeColors.current
    // The picked image goes to the crop screen (ScreenEffectLambda kind 2), which hands the cropped logo back.
    val cropLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    // Keeps the last picked image across recompositions for onLogoImagePicked; it starts as null.
    val selectedUri = remember { mutableStateOf<Uri?>(null) }
    // GetContent hands back a null Uri when the picker is cancelled. That Uri, the holder, the
    // view model and the crop launcher all go to onLogoImagePicked.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onLogoImagePicked(uri, selectedUri, context, viewModel, cropLauncher)
    }
    val icons = viewModel.qrDrawableResIds
    // Uses the same bounded 250 dp height as ShapeSection, for the same reason.
    LazyVerticalGrid(
        columns = GridCells.Fixed(mode),
        modifier = Modifier.height(250.dp),
        contentPadding = PaddingValues(5.dp)
    ) {
        // There is one cell per drawable id. QrItemListContent receives the index together with
        // the whole list, so it picks each cell's content by position, and it also gets the picker
        // launcher for the cell that opens the gallery.
        items(icons.size) { index ->
            QrItemListContent(index, icons, viewModel, isLargeScreen, configuration, theme, launcher, context)
        }
    }
}

/**
 * The action button's click: QrSaveAction (result screen when unlocked, else the unlock screen); a saved code goes
 * to the create history with its image (savePersonalizedCode).
 */
@Suppress("UNCHECKED_CAST")
fun onActionClick(
    viewModel: QrCodeViewModel, qrContent: QrContentViewModel, isUnlocked: MutableState<Boolean>,
    decoder: Lazy<*>, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, context: Context
) {
    // The caller must pass a Lazy of BarcodeDecoder. The generic cast is unchecked, so a Lazy of
    // another type would fail only where its value is read.
    QrSaveAction(viewModel, qrContent, isUnlocked, decoder as Lazy<BarcodeDecoder>, launcher, context, 0).invoke()
    // Runs after QrSaveAction. Nothing is saved while the designer is locked or before a code
    // image exists.
    if (isUnlocked.value && viewModel.qrImage != null) savePersonalizedCode(context, viewModel, qrContent)
}
