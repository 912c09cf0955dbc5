/*
 * Builds the app's main screen. MainContent collects state from the main, history, ads and dialog
 * view models, shows whichever dialogs that state asks for, and places a top bar, history actions,
 * a bottom bar and a side rail around NavigationHost inside MainScaffold. Taps on either
 * navigation bar go to onMenuItemClick. Without camera access, a tap on Scan opens the deny
 * screen, and scanLauncher navigates to Scan on return if access was granted by then. A lifecycle
 * observer calls mainViewModel.onResume on every resume and closes the overflow menu.
 */
package app.ui.screens

import android.content.Context
import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.barcode.MenuItem
import app.navigation.mainNavGraph
import app.qrcode.MainViewModel
import app.ui.compose.BottomNavigationBar
import app.ui.compose.HistoryTopActions
import app.ui.compose.MainScaffold
import app.ui.compose.MainTopBar
import helpers.PermissionHelper
import app.ui.compose.SideNavigationRail
import app.ui.compose.UpdateDialog
import app.ui.compose.adsViewModel
import app.ui.compose.createHistoryViewModel
import app.ui.compose.dialogViewModel
import app.ui.compose.mainViewModel
import app.ui.compose.scanHistoryViewModel
import app.ui.dialogs.ExitDialog
import app.ui.dialogs.FilterDialog
import app.ui.dialogs.RateDialog
import app.ui.LikeUsPrompt
import app.util.AppUtils
import app.util.BarcodeFormat2
import billing.PurchaseDialog
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.DenyPermissionActivity
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * The second argument of each item is its label, and onMenuItemClick navigates to that label, so
 * each label must match a route name in the graph.
 */
val bottomNavItems: List<MenuItem> = listOf(
    MenuItem(R.string.scan, "Scan", R.drawable.ic_tab_scan),
    MenuItem(R.string.create, "Create", R.drawable.ic_tab_create),
    MenuItem(R.string.history, "History", R.drawable.ic_tab_history),
    MenuItem(R.string.settings, "Settings", R.drawable.ic_tab_settings),
)

/**
 * Hosts the tab graph with every enter, exit and pop transition set to None, so switching tabs
 * does not animate.
 */
@Composable
fun NavigationHost(
    modifier: Modifier,
    ctx: Context,
    navController: NavHostController,
    mainViewModel: MainViewModel,
    listState: ScrollState,
) {
    // Without camera access the app starts on the create screen
    val startRoute = if (PermissionHelper.hasCameraPermission(ctx)) "Scan" else "Create"
    NavHost(
        navController = navController,
        startDestination = startRoute,
        modifier = modifier,
        route = null as String?,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        // The scroll state is created in MainContent and passed down, so the graph's screens use
        // the state that MainContent holds.
        mainNavGraph(mainViewModel, ctx, navController, listState)
    }
}

@Composable
fun MainContent() {
    val context = LocalContext.current
    // The non-null assertion throws if this is composed without an activity.
    val activity = LocalActivity.current!!
    val lifecycleOwner = LocalLifecycleOwner.current
    val navController = rememberNavController()
    // Read again when a resume event arrives, so onResume always gets the screen that is current
    // at that moment.
    val currentScreen = AppUtils.currentScreen.collectAsState()
    val mainViewModel = mainViewModel()
    val toolbarTitle = mainViewModel.toolbarTitle.collectAsState()
    val listState = rememberScrollState()
    val selectionMode = mainViewModel.isSelectionMode.collectAsState()
    val scanHistoryViewModel = scanHistoryViewModel()
    val createHistoryViewModel = createHistoryViewModel()
    val adsViewModel = adsViewModel()
    val scanItems = scanHistoryViewModel.items.collectAsState()
    val scanSelected = scanHistoryViewModel.selectedItems.collectAsState()
    val createdItems = createHistoryViewModel.items.collectAsState()
    val createdSelected = createHistoryViewModel.selectedItems.collectAsState()
    // TYPE_ALL stands in until the LiveData emits, so at first both history lists count as
    // unfiltered.
    val createdFilter = createHistoryViewModel.filterType.observeAsState(BarcodeFormat2.TYPE_ALL)
    val scanFilter = scanHistoryViewModel.filterType.observeAsState(BarcodeFormat2.TYPE_ALL)
    val dialogViewModel = dialogViewModel()
    val showExitDialog = dialogViewModel.showExitDialog.collectAsState()
    val showRateDialog = dialogViewModel.showRateDialog.collectAsState()

    if (showRateDialog.value) {
        RateDialog({ dialogViewModel.dismissRateDialog() })
    }

    // The like-us card and its rating prompt (DispatchLambda kind 26).
    LikeUsPrompt(activity)

    val menuExpanded = remember { mutableStateOf(false) }

    if (showExitDialog.value) {
        // The native ad is requested while the exit dialog is being shown.
        adsViewModel.loadNativeAd(activity)
        ExitDialog({ dialogViewModel.dismissExitDialog() })
    }

    // The remove-ads purchase, while Settings (or the scan screen) asks for it.
    PurchaseDialog(activity)

    val showUpdateDialog = dialogViewModel.showUpdateDialog.collectAsState()
    if (showUpdateDialog.value) {
        UpdateDialog({ dialogViewModel.dismissUpdateDialog() })
    }

    // The Unit key makes this run once when MainContent enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        adsViewModel.loadInterstitial(activity)
    }

    // Keyed on the lifecycle owner. If the owner changes, onDispose removes the observer from the
    // old lifecycle before a new one is added.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                mainViewModel.onResume(context, currentScreen.value)
                menuExpanded.value = false
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Results of activities started from the history top actions are passed straight to the main
    // view model.
    val resultLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        mainViewModel.onActivityResult(it)
    }

    // Returns from the deny screen; opens the scanner once camera access was granted
    val scanLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (PermissionHelper.hasCameraPermission(context)) {
            navController.navigate("Scan")
        }
    }

    // Saveable, so an open filter dialog stays open after a configuration change.
    val showFilterDialog = rememberSaveable { mutableStateOf(false) }

    if (showFilterDialog.value) {
        // isSelected decides which history list the dialog filters: the created list when true,
        // the scanned list otherwise.
        if (createHistoryViewModel.isSelected) {
            FilterDialog(
                { showFilterDialog.value = false },
                { type ->
                    createHistoryViewModel.setFilter(type)
                    showFilterDialog.value = false
                },
                createdFilter.value != BarcodeFormat2.TYPE_ALL,
                createdFilter.value,
                {
                    createHistoryViewModel.setFilter(BarcodeFormat2.TYPE_ALL)
                    showFilterDialog.value = false
                },
            )
        } else {
            FilterDialog(
                { showFilterDialog.value = false },
                { type ->
                    scanHistoryViewModel.setFilter(type)
                    showFilterDialog.value = false
                },
                scanFilter.value != BarcodeFormat2.TYPE_ALL,
                scanFilter.value,
                {
                    scanHistoryViewModel.setFilter(BarcodeFormat2.TYPE_ALL)
                    showFilterDialog.value = false
                },
            )
        }
    }

    // The slots are, in order: the top bar, the history actions, the bottom bar, the side rail,
    // and the content padded by the scaffold's insets. Both navigation bars share onMenuItemClick.
    MainScaffold(
        activity,
        { MainTopBar(context, currentScreen.value, toolbarTitle.value, activity, mainViewModel) },
        {
            HistoryTopActions(
                selectionMode.value,
                context,
                resultLauncher,
                showFilterDialog,
                scanSelected.value,
                scanHistoryViewModel,
                createdSelected.value,
                createHistoryViewModel,
                menuExpanded,
                createdItems.value,
                scanItems.value,
            )
        },
        {
            BottomNavigationBar(bottomNavItems, navController) { item ->
                onMenuItemClick(context, scanLauncher, navController, item)
            }
        },
        {
            SideNavigationRail(bottomNavItems, navController, activity) { item ->
                onMenuItemClick(context, scanLauncher, navController, item)
            }
        },
    ) { innerPadding ->
        NavigationHost(Modifier.padding(innerPadding), context, navController, mainViewModel, listState)
    }
}

fun onMenuItemClick(
    ctx: Context,
    scanLauncher: ActivityResultLauncher<Intent>,
    inter: NavHostController,
    item: MenuItem
) {
    // Scanning needs the camera; without it the deny screen is shown instead
    if (item.label == "Scan" && !PermissionHelper.hasCameraPermission(ctx)) {
        scanLauncher.launch(Intent(ctx, DenyPermissionActivity::class.java))
        return
    }
    // If the back stack is empty, currentRoute is null and so never equals a label, and navigation
    // goes ahead.
    val currentRoute = inter.currentBackStackEntry?.destination?.route
    val label = item.label
    if (currentRoute != label) {
        // The current destination is popped before navigating, so tabs replace each other instead
        // of stacking. For example, tapping History while on Scan pops Scan and then pushes
        // History. Tapping the tab already shown does nothing.
        inter.popBackStack()
        inter.navigate(label)
    }
}

/**
 * MainScreen (the compiled name of this file's class): [NavigationHost] as the main screen's body lambda calls it
 * in compiled form (permission.ScreenContent kind 2: fillMaxSize, the context, the NavHostController, the main
 * view model and the scroll state, with an explicit composer). The scroll state is the one the route builder
 * (ScreenEffectLambda kind 1) hands to the Settings route.
 */
object MainScreen {
    /**
     * Static, so this is callable as a plain static method on MainScreen.
     */
    @JvmStatic
    fun content(
        modifier: Modifier, ctx: Context, navController: NavHostController, mainViewModel: MainViewModel,
        listState: ScrollState, composer: Composer, changed: Int,
    ) {
        val c: @Composable () -> Unit = { NavigationHost(modifier, ctx, navController, mainViewModel, listState) }
        // The cast treats the composable lambda as a plain function of a Composer and an Int, and
        // runs NavigationHost with the caller's composer and change flags.
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, changed)
    }
}
