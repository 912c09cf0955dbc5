/*
 * Builds the styled-QR flow. It has a designer screen that previews the rendered code and offers
 * categories and saving, and a save step that writes the code image and its history row. A
 * gallery-pick handler feeds a square crop screen for the logo, and there are unlock and
 * congratulation screens. Unlocking is read from premium status or the watched-video count. The
 * designer rereads it when a launched screen returns or when the rewarded view model's shared flag
 * turns true, then clears that flag. The designer and the crop screen share the view model in
 * QrCodeViewModel.instance, which carries the picked bitmap into cropping.
 */
package app.ui.personalized

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.compose.viewModel
import ads.RewardedAdManager
import ads.RewardedUnlockViewModel
import app.barcode.BarcodeDecoder
import app.launcher.ActivityLauncher
import app.launcher.launch
import app.qrcode.Controller
import app.qrcode.QrCodeViewModel
import app.qrcode.QrContentViewModel
import app.storage.DatabaseProvider
import app.ui.AppConstants
import app.ui.DismissController
import app.ui.ResultActionRunner
import app.ui.RewardedAdRetry
import app.ui.screens.MainContent
import app.util.AdsConfig
import app.util.AppUtils
import app.util.ScanSource
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import com.canhub.cropper.CropImageView
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import theme.LocalThemeColors

/*
 * The personalized (styled) QR code's screens that the first commit names but does not hold: the designer
 * PersonalizedQrCodeActivity shows (screens/MainContent with its state), and the hub's unlock, congratulation
 * and crop screens (UNLOCK_PERSONALIZED_QR_SCREEN, CONGRATULATION_SCREEN, CROP_IMAGE). Written from their callers
 * and the handlers they drive: QrSaveAction, RewardedAdManager / RewardedAdRetry / DismissController /
 * RewardedCallback, ScreenEffectLambda kind 2 and DispatchLambda kind 24 / ResultActionRunner kind 3.
 */

/** Videos to watch before personalized codes are saved (RewardedCallback opens the congratulation at 3). */
const val UNLOCK_VIDEOS = 3

/**
 * Whether a personalized code may be saved: premium (remove-ads purchase), or the rewarded videos watched
 * (DoneVideosToPersonalizedQrCode reached 3, as RewardedCallback counts them).
 */
fun isPersonalizedUnlocked(context: Context): Boolean =
    AppUtils.isPremium(context) || AdsConfig.getDoneVideosToPersonalizedQrCode(context) >= UNLOCK_VIDEOS

/**
 * The designer's view model: the one the caller filled with the code (QrCodeActionHandler,
 * PersonalizedTryItAction, a form's personalized button), kept in QrCodeViewModel.instance, else a new one.
 */
@Composable
fun designerViewModel(): QrCodeViewModel = QrCodeViewModel.instance ?: viewModel<QrCodeViewModel>()

// The designer's five categories, in the order MainContent maps them to its inputs.
private val categoryLabels = listOf(
    R.string.personalized_category_pixels, R.string.personalized_category_frames,
    R.string.personalized_category_eyes, R.string.personalized_category_colors, R.string.personalized_category_logo
)

/**
 * The styled-QR designer (PersonalizedQrCodeActivity's content): screens/MainContent with the preview card (the
 * rendered code's image file, written on every render), the category chips and inputs, and the save button, which
 * is Save while unlocked and otherwise opens the unlock screen (QrSaveAction). The unlock state is read again
 * whenever a screen opened through the launcher returns, and whenever a rewarded video is watched.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PersonalizedDesignerScreen(activity: ComponentActivity) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val viewModel = designerViewModel()
    // The content view model is created and stored in QrContentViewModel.instance on first use, so
    // later screens and the save step see the same object.
    val qrContent = remember { QrContentViewModel.instance ?: QrContentViewModel().also { QrContentViewModel.instance = it } }
    // The unlock flag starts from the stored state and is passed to MainContent, where the save
    // button reads it.
    val isUnlocked = remember { mutableStateOf(isPersonalizedUnlocked(context)) }
    // A screen started through this launcher, such as the unlock screen, may have changed the
    // video count or the premium state. So the flag is recomputed on every return, whatever the
    // result code.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        isUnlocked.value = isPersonalizedUnlocked(context)
    }
    // A reward earned on the unlock screen above sets the unlock state (CallbackAdapter.onUserEarnedReward): the
    // designer reads the unlock again and clears that state for the next reward.
    val rewarded = RewardedUnlockViewModel.UnlockState.unlocked as MutableState<Boolean>
    // Keyed on the flag's value, the effect restarts whenever it changes. Resetting it to false
    // runs the effect once more, which then does nothing, and lets the next reward flip it to true
    // again.
    LaunchedEffect(rewarded.value) {
        if (rewarded.value) {
            isUnlocked.value = isPersonalizedUnlocked(context)
            rewarded.value = false
        }
    }
    // The decoder sits behind lazy, so it is constructed only if MainContent reads the holder's
    // value.
    val decoder = remember { lazy { BarcodeDecoder(context) } }
    // The path is empty until the first bitmap arrives, and afterwards holds the absolute path of
    // the latest preview file.
    val previewPath = remember { mutableStateOf("") }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the view model and the lifecycle owner: when either changes, the old observer is
    // removed and a new one added, so this effect never leaves two observers writing previews.
    DisposableEffect(viewModel, lifecycleOwner) {
        // Every bitmap posted to liveData is written to a fresh cache file, and its path replaces
        // the preview path, which redraws the card.
        val observer = Observer<Bitmap> { bitmap -> previewPath.value = writePreview(context, bitmap) }
        viewModel.liveData.observe(lifecycleOwner, observer)
        // A designer opened with no code (the scan screen's icon) draws the view model's default text.
        if (viewModel.liveData.value == null) viewModel.generateQrBitmap(context)
        onDispose { viewModel.liveData.removeObserver(observer) }
    }
    // These are two width tests at 600 dp. isTablet uses the width stored on MainActivity, while
    // isLargeScreen uses the current configuration's width.
    val isTablet = MainActivity.screenWidthDp >= 600f
    val isLargeScreen = configuration.screenWidthDp >= 600
    // Labels are resolved in categoryLabels order on each composition, so index i in items is
    // always the i-th category.
    val items = categoryLabels.map { stringResource(it) }
    Surface(modifier = Modifier.fillMaxSize(), color = LocalThemeColors.current.background) {
        // The column scrolls vertically, so the designer's content may be taller than the screen.
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            // Large screens use padding 120 and mode 6, and others use 80 and 4. The view model is
            // passed both as itself and as navController, the decoder's lazy holder as
            // triggerUpdate, and the preview path state as TopText.
            MainContent(
                contentHeight = remember { mutableIntStateOf(0) },
                padding = if (isLargeScreen) 120f else 80f,
                mode = if (isLargeScreen) 6 else 4,
                isDialogVisible = isUnlocked,
                configuration = configuration,
                isTablet = isTablet,
                items = items,
                isLargeScreen = isLargeScreen,
                context = context,
                viewModel = viewModel,
                navController = viewModel,
                triggerUpdate = decoder,
                dataCreatedViewModel = qrContent,
                shareActivityLauncher = launcher,
                TopText = previewPath,
                tooltipState = rememberTooltipState(),
                coroutineScope = rememberCoroutineScope(),
                selectedIndex = remember { mutableIntStateOf(0) }
            )
        }
    }
}

// The rendered code as an image file in the cache (one file per render, the previous one removed), whose path
// the preview card shows.
private var previewCounter = 0

/**
 * Creates the cache subfolder if needed and empties it before writing, so at most one preview file
 * stays on disk. The counter gives each write a new name (preview_0.png, then preview_1.png), so
 * the path state always receives a different string.
 */
private fun writePreview(context: Context, bitmap: Bitmap): String {
    val dir = File(context.cacheDir, "personalized").apply { mkdirs() }
    dir.listFiles()?.forEach { it.delete() }
    val file = File(dir, "preview_${previewCounter++}.png")
    // The image is written as PNG at quality 100, and use closes the stream even if compress
    // throws.
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file.absolutePath
}

/**
 * After Save has filled the result (QrSaveAction, unlocked), the personalized code goes to the create history:
 * its image as a PNG in the app's files and a CreateDataModal row with that path (personalizedQrCodePath).
 */
fun savePersonalizedCode(context: Context, viewModel: QrCodeViewModel, qrContent: QrContentViewModel) {
    // Nothing is saved when the content view model holds no bitmap.
    val bitmap = qrContent.bitmap ?: return
    // One timestamp both names the file and fills the row's time; for example, a time of 12345
    // gives QR_12345.png.
    val time = Calendar.getInstance().timeInMillis
    // The image goes to the app's files directory rather than the cache, and the folder is created
    // if it is missing.
    val dir = File(context.filesDir, "PersonalizedQrCodes").apply { mkdirs() }
    val file = File(dir, "QR_$time.png")
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    // The type, data and display text come from the designer view model, and the row points at the
    // written file through personalizedQrCodePath.
    val modal = CreateDataModal(
        type = AppConstants.TYPE_QR,
        type_number = viewModel.qrCodeType.typeNumber,
        data = viewModel.qrCodeData,
        datatoshow = viewModel.qrCodeDataToShowText,
        timeInMillis = time,
        personalizedQrCodePath = file.absolutePath
    )
    // The application context is captured instead of the caller's, so the background write keeps
    // no reference to a screen's context.
    val appContext = context.applicationContext
    // The insert runs on the IO dispatcher and the function returns without waiting, so the row
    // may appear after the caller has moved on.
    CoroutineScope(Dispatchers.IO).launch { DatabaseProvider(appContext).saveCreateData(modal) }
}

/**
 * The logo grid's gallery pick, as ScreenEffectLambda kind 2 does it (that file is still out of the build): the
 * picked image becomes the view model's picked bitmap and the crop screen opens; a null Uri or data that is not an
 * image opens nothing.
 */
fun onLogoImagePicked(uri: Uri?, selectedUri: MutableState<Uri?>, context: Context, viewModel: QrCodeViewModel, launcher: ActivityLauncher) {
    // The Uri is stored even when it is null, so the state always reflects the latest pick result.
    selectedUri.value = uri
    try {
        val value = selectedUri.value
        if (value != null) {
            // decodeStream returns null for data it cannot read as an image, and a null bitmap
            // skips the crop screen.
            val bitmap = BitmapFactory.decodeStream(context.contentResolver.openInputStream(value))
            if (bitmap != null) {
                // The picked bitmap goes to qrBitmap, where the crop screen's factory reads it.
                viewModel.qrBitmap = bitmap
                // The mode is set before launching, so FullScreenDialogsActivity opens on the crop
                // screen.
                FullScreenDialogsActivity.mode = ScanSource.CROP_IMAGE
                launcher.launch(Intent(context, FullScreenDialogsActivity::class.java))
            }
        }
    } catch (e: Exception) {
        // A failure to open the Uri or to decode it is printed, and the pick is dropped without
        // opening anything.
        e.printStackTrace()
    }
}

/**
 * CROP_IMAGE: the picked image in a CropImageView fixed to 1:1, as DispatchLambda kind 24 builds it (the
 * crop_image layout), with Cancel and Crop; Crop hands the cropped square to the view model as the logo
 * (ResultActionRunner kind 3: logo type 1, drawn round) and closes.
 */
@Composable
fun CropImageScreen(close: () -> Unit) {
    val context = LocalContext.current
    val viewModel = designerViewModel()
    // Holds the CropImageView once the factory has created it, so the Crop action can read the
    // cropped image from it.
    val holder = remember { Ref.ObjectRef<Any?>() }
    // Back behaves like Cancel.
    BackHandler(onBack = close)
    Column(modifier = Modifier.fillMaxSize().padding(bottom = 16.dp)) {
        // The factory inflates the layout, fixes the crop box at 1:1, loads qrBitmap if one is
        // set, and wraps the layout in CropFrame.
        AndroidView(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            factory = { viewContext ->
                val view = LayoutInflater.from(viewContext).inflate(R.layout.crop_image, null, false)
                val cropImageView = view.findViewById<android.view.View>(R.id.cropImageView) as CropImageView
                holder.element = cropImageView
                cropImageView.setAspectRatio(1, 1)
                cropImageView.setFixedAspectRatio(true)
                try {
                    // With no picked bitmap the crop view stays empty. An error while setting the
                    // image is printed, and the screen still shows.
                    viewModel.qrBitmap?.let { cropImageView.setImageBitmap(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                CropFrame(viewContext).apply { addView(view) }
            }
        )
        // Cancel and Crop share the row equally through weight(1f).
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            OutlinedButton(onClick = close, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.cancel)) }
            // The action receives the holder rather than the view, because the view exists only
            // after the factory has run.
            Button(
                onClick = ResultActionRunner(holder, viewModel, context, close, 3),
                modifier = Modifier.weight(1f)
            ) { Text(stringResource(R.string.personalized_crop)) }
        }
    }
}

/**
 * Holds the crop view in the screen's AndroidView. CropImageView sets its layout params again in each of its layouts,
 * and so asks for a layout while it is being laid out: passed up to Compose, that request runs the same measure and
 * layout pass again, without end. Here it stops while this frame lays the crop view out (at the size just given).
 */
private class CropFrame(context: Context) : FrameLayout(context) {
    /**
     * This is true only while this frame's own onLayout is running.
     */
    private var layingOut = false

    /**
     * finally resets the flag even if a child's layout throws, so later requests are never dropped
     * for good.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        layingOut = true
        try {
            super.onLayout(changed, left, top, right, bottom)
        } finally {
            layingOut = false
        }
    }

    /**
     * Requests made during this frame's layout are dropped, because the crop view is already being
     * placed at its final size. Requests made at any other time go up as usual.
     */
    override fun requestLayout() {
        if (!layingOut) super.requestLayout()
    }
}

/**
 * UNLOCK_PERSONALIZED_QR_SCREEN: watch three rewarded videos. The screen registers its state with the rewarded-ad
 * manager (DismissController as its state, RewardedUnlockViewModel as the reward's view model) and loads an ad;
 * "Watch a video" is RewardedAdRetry (show the loaded ad, or load one and retry after 15 s). Each reward counts
 * (CallbackAdapter.onUserEarnedReward); after the third, RewardedCallback closes this screen and opens the
 * congratulation screen. Close logs Unlock_Personalized_Close_Click.
 */
@Composable
fun UnlockPersonalizedQrScreen(activity: Activity, close: () -> Unit) {
    val context = LocalContext.current
    val theme = LocalThemeColors.current
    // The rewarded-ad manager is shared through RewardedAdManager.instance and created only if
    // none exists, so an ad loaded earlier can be shown here.
    val manager = remember { RewardedAdManager.instance ?: RewardedAdManager().also { RewardedAdManager.instance = it } }
    // Each screen instance gets its own RewardedUnlockViewModel, whose doneVideos drives the
    // progress text.
    val unlockViewModel = remember { RewardedUnlockViewModel(context) }
    val isLoading = remember { mutableStateOf(false) }
    val adRequested = remember { mutableStateOf(false) }
    val controller = remember { Controller() }
    val counter = remember { mutableIntStateOf(0) }
    // These holders start empty and are handed to the state and the retry action, so a value set
    // later is seen by every user of the holder.
    val handlerRef = remember { Ref.ObjectRef<Handler?>() }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    val stateRef = remember { Ref.ObjectRef<DismissController?>() }
    // A request still waiting after 15 s is given up.
    val timeout = remember { Runnable { stateRef.element?.cancelPendingRequest() } }
    // Close and back both log the close event before closing. The state receives the plain close
    // instead.
    val onClose = {
        FirebaseAnalytics.getInstance(context).logEvent("Unlock_Personalized_Close_Click", Bundle())
        close()
    }
    // The controller is built once and stored in stateRef so that the timeout can reach it.
    val state = remember {
        DismissController(
            isLoading, adRequested, manager, activity, handlerRef, timeout, controller, context, close, launcher,
            Ref.ObjectRef<Any?>(), counter
        ).also { stateRef.element = it }
    }
    @Suppress("UNCHECKED_CAST")
    val onWatch = remember {
        // The retry action shares the counter, the loading and requested flags, the handler
        // holder, the timeout and the controller with the state, so both work on the same
        // progress.
        RewardedAdRetry(
            0, counter, context, isLoading, manager, activity, adRequested,
            handlerRef as Ref.ObjectRef<Any?>, timeout, controller
        )
    }
    // On entry the screen makes its state and view model the manager's targets, and loads an ad
    // only when none is loaded or loading. On leaving, it clears them only if they are still its
    // own, so a newer screen that took over keeps its targets, and the pending timeout is removed.
    DisposableEffect(manager) {
        manager.state = state
        manager.viewModel = unlockViewModel
        if (manager.rewardedAd == null && !manager.loading) manager.loadAd(activity)
        onDispose {
            if (manager.state === state) manager.state = null
            if (manager.viewModel === unlockViewModel) manager.viewModel = null
            handlerRef.element?.removeCallbacks(timeout)
        }
    }
    // The controller's repository flow is collected as the flag that shows the offline note.
    val offline = controller.repository.collectAsState()
    BackHandler(onBack = onClose)
    Surface(modifier = Modifier.fillMaxSize(), color = theme.background) {
        Box(modifier = Modifier.fillMaxSize()) {
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd).padding(8.dp)) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close), tint = theme.text)
            }
            Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(stringResource(R.string.personalized_unlock_title), fontSize = 22.sp, color = theme.text, textAlign = TextAlign.Center)
                Text(stringResource(R.string.personalized_unlock_message), color = theme.secondaryText, textAlign = TextAlign.Center)
                // Progress is capped at UNLOCK_VIDEOS, so a count of 4 still shows 3.
                Text(
                    stringResource(R.string.personalized_unlock_progress, unlockViewModel.doneVideos.intValue.coerceAtMost(UNLOCK_VIDEOS)),
                    color = theme.text
                )
                if (offline.value) {
                    Text(stringResource(R.string.personalized_unlock_offline), color = theme.secondaryText, textAlign = TextAlign.Center)
                }
                // While loading, the button is disabled and shows a small spinner in place of its
                // label, so it cannot be pressed again until loading ends.
                Button(onClick = { onWatch() }, enabled = !isLoading.value) {
                    if (isLoading.value) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                    } else {
                        Text(stringResource(R.string.watch_video))
                    }
                }
            }
        }
    }
}

/** CONGRATULATION_SCREEN: personalized codes are unlocked; OK closes it. */
@Composable
fun CongratulationScreen(close: () -> Unit) {
    val theme = LocalThemeColors.current
    // Back closes the screen the same way OK does.
    BackHandler(onBack = close)
    Surface(modifier = Modifier.fillMaxSize(), color = theme.background) {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(stringResource(R.string.personalized_congratulation_title), fontSize = 24.sp, color = theme.text)
            Text(stringResource(R.string.personalized_congratulation_message), color = theme.secondaryText, textAlign = TextAlign.Center)
            Button(onClick = close) { Text(stringResource(R.string.ok)) }
        }
    }
}
