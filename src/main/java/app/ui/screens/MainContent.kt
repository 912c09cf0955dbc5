/*
 * Draws the QR creation screen: a square preview card showing TopText, an info icon with a tooltip
 * over the card's top-right corner, a scrolling row of category items, the input form for the
 * chosen category and an action button. selectedIndex links the category row, which is handed that
 * state, to the when blocks that pick one of five input forms. A click on the button goes to
 * onActionClick with the dialog flag, the share launcher and the content view model. Landscape
 * phones get two side-by-side columns, and every other case stacks the pieces in one column.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import app.ui.compose.AppButtons
import app.ui.components.ActionButton
import app.ui.components.CategoryInputFifth
import app.ui.components.CategoryInputFirst
import app.ui.components.CategoryInputFourth
import app.ui.components.CategoryInputSecond
import app.ui.components.CategoryInputThird
import app.ui.components.InfoIcon
import app.ui.components.TooltipText
import app.ui.components.categoryItems
import app.ui.components.landscapeCategoryItems
import app.ui.components.onActionClick
import app.qrcode.QrContentViewModel
import app.qrcode.QrCodeViewModel
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * padding and mode reach only the input forms, and triggerUpdate and shareActivityLauncher reach
 * only onActionClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainContent(
    contentHeight: MutableIntState, padding: Float, mode: Int, isDialogVisible: MutableState<Boolean>,
    configuration: Configuration, isTablet: Boolean, items: List<String>, isLargeScreen: Boolean,
    context: Context, viewModel: QrCodeViewModel, navController: QrCodeViewModel,
    triggerUpdate: Lazy<*>, dataCreatedViewModel: QrContentViewModel,
    shareActivityLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    TopText: MutableState<String>, tooltipState: TooltipState,
    coroutineScope: CoroutineScope, selectedIndex: MutableIntState
) {
    // Writes the laid-out height in pixels into contentHeight whenever the layout is placed, so
    // holders of that state see the size of the whole area this screen fills.
    val baseModifier = Modifier
        .fillMaxSize()
        .onGloballyPositioned { contentHeight.intValue = it.size.height }

    Column(modifier = baseModifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // The two-column layout needs both a non-tablet and any orientation other than portrait,
        // so a phone turned sideways takes this branch while a tablet in landscape falls to the
        // stacked layout below.
        if (configuration.orientation != Configuration.ORIENTATION_PORTRAIT && !isTablet) {
            // Landscape: preview and category picker on the left, input fields on the right
            Row(modifier = Modifier.fillMaxWidth(1f), horizontalArrangement = Arrangement.Center) {
                // Weight 1 splits the row evenly with the input column, and SpaceBetween spreads
                // card, category row, button and spacer over the full height.
                Column(
                    modifier = Modifier.weight(1f).fillMaxHeight(1f),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Box stacks its children, so the icon box declared after the card draws over
                    // the card's area.
                    Box(modifier = Modifier.fillMaxWidth(1f)) {
                        // Padding precedes heightIn, so the 20 dp above and below sit outside the
                        // 200 dp cap; aspectRatio then squares the card at no more than 200 by 200
                        // dp.
                        Card(
                            modifier = Modifier
                                .padding(vertical = 20.dp)
                                .then(Modifier.heightIn(max = 200.dp))
                                .aspectRatio(1f)
                                .align(Alignment.Center),
                            elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
                        ) {
                            AppButtons(TopText.value)
                        }
                        Box(
                            modifier = Modifier.fillMaxWidth(1f).padding(top = 10.dp, end = 10.dp),
                            contentAlignment = Alignment.TopEnd
                        ) {
                            // With focusable and enableUserInput off, the box's own gestures do
                            // not open the tooltip, so it shows only through tooltipState, which
                            // InfoIcon receives with coroutineScope; the negative spacing pulls
                            // the tooltip toward the icon.
                            TooltipBox(
                                positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider((-80).dp),
                                tooltip = { TooltipText(navController) },
                                state = tooltipState,
                                focusable = false,
                                enableUserInput = false
                            ) {
                                InfoIcon(coroutineScope, tooltipState, viewModel)
                            }
                        }
                    }
                    // 16 dp pads both ends of the scrolled content, and 8 dp separates the items.
                    LazyRow(
                        modifier = Modifier.padding(vertical = 10.dp),
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Unlike the portrait categoryItems call, this variant also receives
                        // viewModel.
                        landscapeCategoryItems(items, viewModel, selectedIndex, isLargeScreen)
                    }
                    // The button reads the current dialog flag, while the click hands the mutable
                    // flag itself to onActionClick so the flag can be changed there.
                    ActionButton(
                        isDialogVisible.value,
                        Modifier.fillMaxWidth(0.6f),
                        {
                            onActionClick(
                                navController, dataCreatedViewModel, isDialogVisible, triggerUpdate,
                                shareActivityLauncher, context
                            )
                        },
                        isLargeScreen
                    )
                    // As the last child under SpaceBetween, this keeps the button 10 dp above the
                    // column's bottom edge.
                    Spacer(modifier = Modifier.height(10.dp))
                }
                // Without fillMaxHeight, and with Top arrangement, the form stays against the top
                // of the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only indices 0 to 4 render a form, and any other value leaves this column
                    // empty; the fourth form takes neither padding nor mode, and the fifth takes
                    // mode but not padding.
                    when (selectedIndex.intValue) {
                        0 -> CategoryInputFirst(context, isLargeScreen, configuration, viewModel, navController, padding, mode)
                        1 -> CategoryInputSecond(context, isLargeScreen, configuration, viewModel, navController, padding, mode)
                        2 -> CategoryInputThird(context, isLargeScreen, configuration, viewModel, navController, padding, mode)
                        3 -> CategoryInputFourth(context, isLargeScreen, configuration, viewModel, navController)
                        4 -> CategoryInputFifth(context, isLargeScreen, configuration, viewModel, navController, mode)
                    }
                }
            }
        } else {
            // Stacked layout for portrait and for tablets in any orientation, placed straight into
            // the outer Column and centered horizontally.
            Box(modifier = Modifier.fillMaxWidth(1f)) {
                // The cap grows to 300 dp only on a large screen wider than 650 dp: a large screen
                // 700 dp wide gets a 300 dp square, while 650 dp exactly, or a screen not flagged
                // large, stays at 200 dp.
                Card(
                    modifier = Modifier
                        .padding(vertical = 20.dp)
                        .then(
                            Modifier.heightIn(
                                max = (if (isLargeScreen && MainActivity.screenWidthDp > 650f) 300 else 200).dp
                            )
                        )
                        .aspectRatio(1f)
                        .align(Alignment.Center),
                    elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
                ) {
                    AppButtons(TopText.value)
                }
                // Same overlay as in landscape: the icon sits 10 dp in from the top-right edge
                // above the card.
                Box(
                    modifier = Modifier.fillMaxWidth(1f).padding(top = 10.dp, end = 10.dp),
                    contentAlignment = Alignment.TopEnd
                ) {
                    TooltipBox(
                        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider((-80).dp),
                        tooltip = { TooltipText(navController) },
                        state = tooltipState,
                        focusable = false,
                        enableUserInput = false
                    ) {
                        InfoIcon(coroutineScope, tooltipState, viewModel)
                    }
                }
            }
            LazyRow(
                modifier = Modifier.padding(vertical = 10.dp),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The portrait row gets selectedIndex but not viewModel.
                categoryItems(items, isLargeScreen, selectedIndex)
            }
            // Here the form sits between the category row and the button; an index outside 0 to 4
            // leaves the button directly under the row.
            when (selectedIndex.intValue) {
                0 -> CategoryInputFirst(context, isLargeScreen, configuration, viewModel, navController, padding, mode)
                1 -> CategoryInputSecond(context, isLargeScreen, configuration, viewModel, navController, padding, mode)
                2 -> CategoryInputThird(context, isLargeScreen, configuration, viewModel, navController, padding, mode)
                3 -> CategoryInputFourth(context, isLargeScreen, configuration, viewModel, navController)
                4 -> CategoryInputFifth(context, isLargeScreen, configuration, viewModel, navController, mode)
            }
            ActionButton(
                isDialogVisible.value,
                Modifier.fillMaxWidth(0.6f),
                {
                    onActionClick(
                        navController, dataCreatedViewModel, isDialogVisible, triggerUpdate,
                        shareActivityLauncher, context
                    )
                },
                isLargeScreen
            )
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}
