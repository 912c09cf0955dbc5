/*
 * Lays out the main screen and its pieces. MainScaffold only places composable slots: a top row of
 * title and actions, then either a bottom bar or, from 600 dp wide, a side rail beside the
 * content. MainTopBar picks the title from the current Screen. HistoryTopActions copies flows and
 * page state into remembered states that one AdaptableTopBarContent reads. The bottom bar and the
 * rail select the item whose label equals the current route. TabIcon badges the History tab, and
 * UpdateDialog opens the store page dialog.
 */
package app.ui.compose

import app.ui.dialogs.StorePageDialog
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.barcode.MenuItem
import app.qrcode.DataListViewModel
import app.qrcode.MainViewModel
import app.qrcode.ScanHistoryViewModel
import app.ui.personalized.isPersonalizedUnlocked
import app.ui.screens.AdaptableTopBarContent
import app.util.AppUtils
import app.util.Screen
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal

// The main screen's frame: the top bar (title and the History actions), the tabs as a bottom bar
// on narrow windows or a side rail on wide ones (600 dp and more), and the route content.

@Composable
fun MainScaffold(
    activity: Activity,
    topBar: @Composable () -> Unit,
    historyActions: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    sideRail: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Read from the current configuration, so a rotation or resize swaps the bottom bar and the
    // rail on recomposition; for example, 599 dp gives the bar and 600 dp the rail.
    val isWide = LocalConfiguration.current.screenWidthDp >= 600
    Scaffold(
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title takes all the width that is left, which pushes the actions to the end
                // of the row.
                Box(modifier = Modifier.weight(1f)) { topBar() }
                historyActions()
            }
        },
        bottomBar = { if (!isWide) bottomBar() }
    ) { innerPadding ->
        Row(modifier = Modifier.padding(innerPadding)) {
            // The rail sits left of the content only when wide; in that case the Scaffold gets no
            // bottom bar.
            if (isWide) sideRail()
            Box(modifier = Modifier.weight(1f).fillMaxHeight()) {
                // The content gets empty padding, because the Scaffold's inner padding is already
                // applied to the surrounding Row.
                content(PaddingValues())
            }
        }
    }
}

/** The title of the tab on screen. */
@Composable
fun MainTopBar(
    context: Context,
    screen: Screen,
    title: String,
    activity: Activity,
    mainViewModel: MainViewModel,
) {
    // Any Screen other than CREATE, HISTORY and SETTINGS shows the scan title.
    val screenTitle = when (screen) {
        Screen.CREATE -> stringResource(R.string.create)
        Screen.HISTORY -> stringResource(R.string.history)
        Screen.SETTINGS -> stringResource(R.string.settings)
        else -> stringResource(R.string.scan)
    }
    Text(
        text = screenTitle,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        fontSize = 22.sp
    )
}

/**
 * The top bar's actions for the tab on screen: the first commit's AdaptableTopBarContent (kind 0). On Create, the
 * personalized-QR unlock button (ButtonActions mode 1) while personalized codes are locked; on History, the
 * favourites (ButtonActions mode 2, badged for old users until the filter is first opened), the filter
 * (OnboardingDismissAction: clears that badge and opens [showFilterDialog]) and select/delete. Of its two flags,
 * the filter and favourites show while both or neither are set, select/delete while either is: here, "the page on
 * screen has rows" and "it has rows and no selection is on".
 */
@Composable
fun HistoryTopActions(
    selectionMode: Boolean,
    context: Context,
    resultLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    showFilterDialog: MutableState<Boolean>,
    scanSelected: List<Int>,
    scanHistoryViewModel: ScanHistoryViewModel,
    createdSelected: List<Int>,
    createHistoryViewModel: DataListViewModel,
    menuExpanded: MutableState<Boolean>,
    createdItems: List<CreateDataModal>,
    scanItems: List<ScanDataModal>,
) {
    // Collecting each flow here recomposes this function on every change, and each recomposition
    // copies the new values into the remembered states below.
    val screen by AppUtils.currentScreen.collectAsState()
    val createdPage by createHistoryViewModel.createdPageShown.collectAsState()
    val scanSelecting by scanHistoryViewModel.isSelectionMode.collectAsState()
    val createdSelecting by createHistoryViewModel.selectionModeState.collectAsState()
    // Selection follows the page on screen: the created page's flag when createdPage is true,
    // otherwise the scan page's flag.
    val pageSelecting = if (createdPage) createdSelecting else scanSelecting
    // The row counts come from the lists passed in, not from the view models.
    val hasRows = (if (createdPage) createdItems.size else scanItems.size) > 0
    // These states are created once and rewritten on every composition, so the
    // AdaptableTopBarContent built below still reads current values through them.
    val currentScreen = remember { mutableStateOf<Screen?>(null) }
    val selection = remember { mutableStateOf(false) }
    val host = remember { mutableStateOf(false) }
    val locked = remember { mutableStateOf(false) }
    val rowsShown = remember { mutableStateOf(false) }
    val rowsUnselected = remember { mutableStateOf(false) }
    currentScreen.value = screen
    selection.value = pageSelecting
    host.value = createdPage
    locked.value = !isPersonalizedUnlocked(context)
    rowsShown.value = hasRows
    // Example: 3 rows with selection off make both rowsShown and rowsUnselected true; 3 rows with
    // selection on make them true and false.
    rowsUnselected.value = hasRows && !pageSelecting
    // Remembered without keys. The states are passed as objects, so their later changes still
    // reach it, but plain arguments such as context and resultLauncher stay those of the first
    // composition.
    val actions = remember {
        AdaptableTopBarContent(
            currentScreen, context, resultLauncher, showFilterDialog, selection, createHistoryViewModel, host,
            scanHistoryViewModel, locked, rowsShown, rowsUnselected, 0,
        )
    }
    // Invoked with the Row's scope, the current composer and changed flags of 0.
    Row(verticalAlignment = Alignment.CenterVertically) { actions.invoke(this, currentComposer, 0) }
}

/**
 * This bar never navigates by itself; a tap only calls onItemClick with the tapped item.
 */
@Composable
fun BottomNavigationBar(
    items: List<MenuItem>,
    navController: NavHostController,
    showBadge: Boolean = false,
    onItemClick: (MenuItem) -> Unit,
) {
    // Reading the back stack entry as state means every navigation recomposes the bar with the new
    // selection.
    val entry by navController.currentBackStackEntryAsState()
    val route = entry?.destination?.route
    NavigationBar {
        for (item in items) {
            // An item is selected when its label equals the current route; a null route, with
            // nothing on the stack, selects none.
            NavigationBarItem(
                selected = route == item.label,
                onClick = { onItemClick(item) },
                icon = { TabIcon(item, showBadge) },
                label = { Text(stringResource(item.title)) }
            )
        }
    }
}

@Composable
fun SideNavigationRail(
    items: List<MenuItem>,
    navController: NavHostController,
    activity: Activity,
    showBadge: Boolean = false,
    onItemClick: (MenuItem) -> Unit,
) {
    val entry by navController.currentBackStackEntryAsState()
    val route = entry?.destination?.route
    NavigationRail {
        for (item in items) {
            // Uses the same route comparison as the bottom bar, so both show the same selection.
            NavigationRailItem(
                selected = route == item.label,
                onClick = { onItemClick(item) },
                icon = { TabIcon(item, showBadge) },
                label = { Text(stringResource(item.title)) }
            )
        }
    }
}

/** A tab's icon; while [showBadge] (the History badge preference) is on, the History tab carries a badge. */
@Composable
private fun TabIcon(item: MenuItem, showBadge: Boolean) {
    // Matches on the label string History, not on a Screen value, so only an item carrying that
    // exact label gets the badge.
    if (showBadge && item.label == "History") {
        BadgedBox(badge = { Badge() }) { Icon(painterResource(item.icon), contentDescription = null) }
    } else {
        Icon(painterResource(item.icon), contentDescription = null)
    }
}

/** Tells of a new version; "Update" opens the app's store page. */
@Composable
fun UpdateDialog(onDismiss: () -> Unit) =
    StorePageDialog(R.string.update_title, R.string.update_message, R.string.update, onDismiss)
