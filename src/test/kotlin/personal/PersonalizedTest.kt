package personal

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.shadows.ShadowNetworkCapabilities
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import ads.RewardedAdManager
import app.qrcode.BarcodeViewModel
import app.qrcode.MainViewModel
import app.qrcode.QrCodeViewModel
import app.qrcode.QrContentViewModel
import app.storage.DatabaseProvider
import app.util.BarcodeFormat2
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.room.MyDatabase
import java.io.File
import kotlin.concurrent.thread
import app.ui.ResultActionRunner
import app.ui.screens.ItemCallback
import app.ui.personalized.isPersonalizedUnlocked
import app.util.AdsConfig
import app.util.AppUtils
import app.util.Screen
import app.util.ScanSource
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.PersonalizedQrCodeActivity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.screenNodes
import start.screenTexts
import start.tapText
import java.time.Duration

/** Personalized QR codes: the designer (J9) and its unlock by rewarded videos (J16). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class PersonalizedTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    // The activities a test opens: closed after it, so that a hub left open does not follow the next test's screen.
    private val opened = ArrayList<ActivityController<*>>()

    @After
    fun closeActivities() {
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    @Before
    fun freshInstall() {
        AdsConfig.prefs = null
        QrCodeViewModel.instance = null
        QrContentViewModel.instance = null
        MainViewModel.instance = null
        BarcodeViewModel.instance = null
        MyDatabase.instance = null
        RewardedAdManager.instance = null
        FullScreenDialogsActivity.dialogType = null
        // The main screen's shown tab and its taps' debounce flag, as a new process has them.
        AppUtils.currentScreen.value = Screen.SCAN
        AppUtils.canPostReset = true
        hosts.camera.FakeCameraDevice.install(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }

    // The app lets its looper run after a tap, then lays the window out again (the lazy grids compose their
    // cells while they are measured).
    private fun tap(activity: Activity, text: String) = tapText(activity, text) { idle(); relayout(activity) }

    private fun relayout(activity: Activity) {
        val view = activity.window.decorView
        val width = view.width.takeIf { it > 0 } ?: 1233
        val height = view.height.takeIf { it > 0 } ?: 2673
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        idle()
    }

    private fun videos() = AdsConfig.getDoneVideosToPersonalizedQrCode(app)

    @Test
    fun aFormsPersonalizedButtonOpensTheDesignerWhoseColoursChangeThePreviewAndWhoseSaveAsksForTheUnlock() {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { opened.add(it) }.setup().get().also { idle() }
        tap(main, "Create")
        tap(main, "URL")
        val form = Robolectric.buildActivity(FullScreenDialogsActivity::class.java, shadowOf(main).nextStartedActivity).also { opened.add(it) }.setup().get().also { idle() }
        screenNodes(form.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("https://example.com/styled"))
        idle()
        tap(form, "Personalized")
        val started = shadowOf(form).nextStartedActivity
        assertEquals(PersonalizedQrCodeActivity::class.java.name, started.component!!.className)

        val designer = Robolectric.buildActivity(PersonalizedQrCodeActivity::class.java, started).also { opened.add(it) }.setup().get().also { idle() }
        val viewModel = QrCodeViewModel.instance!!
        assertEquals("https://example.com/styled", viewModel.qrCodeData)
        val before: Bitmap = viewModel.liveData.value!!
        assertTrue(screenTexts(designer).containsAll(listOf("Pixels", "Frames", "Eyes", "Colours", "Logo", "Unlock")))

        // The colour tab: a solid colour other than the first is drawn into the preview.
        tab(designer, "Colours")
        assertTrue(screenTexts(designer).containsAll(listOf("Solid", "Gradient", "Background")))
        // A solid colour other than the first (the swatch's click, ItemCallback kind 2) is drawn into the preview.
        ItemCallback(viewModel, 3, designer, 2).invoke()
        idle()
        assertEquals(3, viewModel.solidColorIndex.intValue)
        assertFalse(before.sameAs(viewModel.liveData.value!!))
        assertTrue(screenNodes(designer.window.decorView).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Preview") })

        // Save while locked opens the unlock screen.
        tap(designer, "Unlock")
        assertEquals(ScanSource.UNLOCK_PERSONALIZED_QR_SCREEN, FullScreenDialogsActivity.dialogType)
        assertEquals(FullScreenDialogsActivity::class.java.name, shadowOf(designer).nextStartedActivity.component!!.className)
    }

    @Test
    fun saveOnceUnlockedDecodesTheStyledCodeShowsTheResultAndKeepsTheImageInTheHistory() {
        assertFalse(isPersonalizedUnlocked(app))
        AdsConfig.prefs!!.edit().putInt("DoneVideosToPersonalizedQrCode", 3).commit()
        QrCodeViewModel().setQrCodeData(app, "https://example.com/saved", "example.com/saved", BarcodeFormat2.TYPE_URL)
        val designer = Robolectric.buildActivity(PersonalizedQrCodeActivity::class.java).also { opened.add(it) }.setup().get().also { idle() }
        tap(designer, "Save")
        assertEquals(ScanSource.GENERATED_QR_RESULT, FullScreenDialogsActivity.dialogType)
        assertEquals("https://example.com/saved", QrContentViewModel.instance!!.content)
        var rows = emptyList<CreateDataModal>()
        repeat(30) {
            if (rows.isEmpty()) {
                Thread.sleep(100)
                idle()
                thread { rows = DatabaseProvider(app, 2).getDao().getAllData() }.join()
            }
        }
        val row = rows.single()
        assertEquals("https://example.com/saved", row.data)
        assertTrue(File(row.personalizedQrCodePath!!).exists())
    }

    @Test
    fun threeRewardedVideosUnlockPersonalizedCodesAndShowTheCongratulation() {
        // The app's start (MainActivity) brings Firebase up; the ad handlers log to Crashlytics.
        Robolectric.buildActivity(MainActivity::class.java).also { opened.add(it) }.setup().get().also { idle() }
        val consent = Robolectric.buildActivity(ComponentActivity::class.java).also { opened.add(it) }.setup().get()
        val information = UserMessagingPlatform.getConsentInformation(app)
        information.requestConsentInfoUpdate(consent, ConsentRequestParameters.Builder().build(), {}, {})
        idle()
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(consent) {}
        idle()
        assertFalse(isPersonalizedUnlocked(app))
        // A validated network: the rewarded ads are requested only online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        FullScreenDialogsActivity.dialogType = ScanSource.UNLOCK_PERSONALIZED_QR_SCREEN
        val unlock = Robolectric.buildActivity(FullScreenDialogsActivity::class.java).also { opened.add(it) }.setup().get().also { idle() }
        assertTrue(screenTexts(unlock).contains("0 of 3 videos watched"))
        tap(unlock, "Watch a video")
        assertEquals(1, videos())
        tap(unlock, "Watch a video")
        assertEquals(2, videos())
        assertEquals(ScanSource.UNLOCK_PERSONALIZED_QR_SCREEN, FullScreenDialogsActivity.dialogType)
        tap(unlock, "Watch a video")
        assertEquals(3, videos())
        assertTrue(isPersonalizedUnlocked(app))
        assertEquals(ScanSource.CONGRATULATION_SCREEN, FullScreenDialogsActivity.dialogType)
        assertTrue(unlock.isFinishing)
        val congratulation = Robolectric.buildActivity(FullScreenDialogsActivity::class.java, shadowOf(unlock).nextStartedActivity).also { opened.add(it) }.setup().get().also { idle() }
        assertTrue(screenTexts(congratulation).contains("Congratulations!"))
    }

    @Test
    fun savingNeedsPremiumOrThreeVideos() {
        assertFalse(isPersonalizedUnlocked(app))
        AdsConfig.prefs!!.edit().putInt("DoneVideosToPersonalizedQrCode", 2).commit()
        assertFalse(isPersonalizedUnlocked(app))
        AdsConfig.prefs!!.edit().putInt("DoneVideosToPersonalizedQrCode", 3).commit()
        assertTrue(isPersonalizedUnlocked(app))
        AdsConfig.prefs!!.edit().putInt("DoneVideosToPersonalizedQrCode", 0).putBoolean("RemoveAdsall", true).commit()
        assertTrue(isPersonalizedUnlocked(app))
    }

    // The option tiles on screen below the node showing [below] (all of them without it), in reading order:
    // the clickable cells that show no text and no description (the shape previews, swatches and logos).
    private fun tiles(activity: Activity, below: String? = null): List<androidx.compose.ui.semantics.SemanticsNode> {
        val all = screenNodes(activity.window.decorView)
        fun labelled(n: androidx.compose.ui.semantics.SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text) != null || n.config.getOrNull(SemanticsProperties.ContentDescription) != null ||
                n.children.any { labelled(it) }
        val top = below?.let { text -> all.last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }.boundsInRoot.bottom }
            ?: Float.NEGATIVE_INFINITY
        return all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && !labelled(it) && it.boundsInRoot.top >= top }
            .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
    }

    // Robolectric draws no frame, and the Compose view measures and places what changed when it draws: the
    // grid a category shows gets its cells (and the screen its semantics) once laid out.
    private fun layoutCompose(view: View) {
        if (view is androidx.compose.ui.platform.ViewRootForTest) view.measureAndLayoutForTest()
        if (view is android.view.ViewGroup) (0 until view.childCount).forEach { layoutCompose(view.getChildAt(it)) }
    }

    private fun tab(activity: Activity, text: String) {
        tap(activity, text)
        layoutCompose(activity.window.decorView)
        idle()
        layoutCompose(activity.window.decorView)
    }

    private fun click(activity: Activity, node: androidx.compose.ui.semantics.SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        layoutCompose(activity.window.decorView)
    }

    private fun designerFor(text: String): Pair<PersonalizedQrCodeActivity, QrCodeViewModel> {
        QrCodeViewModel().setQrCodeData(app, text, text, BarcodeFormat2.TYPE_URL)
        val designer = Robolectric.buildActivity(PersonalizedQrCodeActivity::class.java).also { opened.add(it) }.setup().get().also { idle() }
        relayout(designer)
        layoutCompose(designer.window.decorView)
        return designer to QrCodeViewModel.instance!!
    }

    @Test
    fun eachTabsChoiceChangesThePreview() {
        val (designer, viewModel) = designerFor("https://example.com/tabs")
        // Each pick draws the code again: the preview is another picture.
        fun changes(pick: () -> Unit) {
            val before = viewModel.liveData.value!!
            pick()
            assertFalse(before.sameAs(viewModel.liveData.value!!))
        }
        // Pixels, the tab open at the start: round modules.
        changes { click(designer, tiles(designer)[1]) }
        assertEquals(1, viewModel.eyeIndex.intValue)
        tab(designer, "Frames")
        changes { click(designer, tiles(designer)[2]) }
        assertEquals(2, viewModel.frameIndex.intValue)
        tab(designer, "Eyes")
        changes { click(designer, tiles(designer)[2]) }
        assertEquals(2, viewModel.ballIndex.intValue)
        // Colours: a gradient, then a background.
        tab(designer, "Colours")
        tab(designer, "Gradient")
        changes { click(designer, tiles(designer, below = "Gradient")[2]) }
        assertTrue(viewModel.gradientEnabled.value)
        assertEquals(2, viewModel.gradientIndex.intValue)
        changes { click(designer, tiles(designer, below = "Background")[3]) }
        assertEquals(3, viewModel.backgroundIndex.intValue)
        // Logo: a built-in icon (the first two cells are none and the gallery).
        tab(designer, "Logo")
        changes { click(designer, tiles(designer)[3]) }
        assertEquals(3, viewModel.logoType.intValue)
        assertTrue(viewModel.drawable != null)
    }

    @Test
    fun aGalleryImageIsCroppedRoundIntoTheLogo() {
        val (designer, viewModel) = designerFor("https://example.com/logo")
        tab(designer, "Logo")
        click(designer, tiles(designer)[1])
        val pick = shadowOf(designer).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        // The user picks a red photo, wider than high.
        val photo = File(app.cacheDir, "photo.png")
        val red = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
        photo.outputStream().use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(designer).receiveResult(pick.intent, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        idle()

        // The crop screen is asked for, with the picked image.
        assertEquals(ScanSource.CROP_IMAGE, FullScreenDialogsActivity.dialogType)
        val before = viewModel.liveData.value!!
        assertEquals(FullScreenDialogsActivity::class.java.name, shadowOf(designer).nextStartedActivityForResult.intent.component!!.className)
        assertEquals(300, viewModel.qrBitmap!!.width)
        // Crop, on the crop screen's view as CropImageScreen sets it up (crop_image, fixed to 1:1) and with its
        // button's action (ResultActionRunner kind 3). The view is laid out off-window: in a window, the crop view
        // asks for a layout in each of its layouts (it sets its layout params again), so inside the screen's
        // AndroidView every frame brings the next and Robolectric's looper never falls idle.
        val view = android.view.LayoutInflater.from(designer).inflate(com.briletia.qr.barcode.scanner.reader.generator.R.layout.crop_image, null, false)
        val cropView = view.findViewById<com.canhub.cropper.CropImageView>(com.briletia.qr.barcode.scanner.reader.generator.R.id.cropImageView)!!
        cropView.setAspectRatio(1, 1)
        cropView.setFixedAspectRatio(true)
        cropView.setImageBitmap(viewModel.qrBitmap)
        view.layoutParams = android.view.ViewGroup.LayoutParams(900, 900)
        view.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 900, 900)
        var closed = false
        ResultActionRunner(kotlin.jvm.internal.Ref.ObjectRef<Any?>().apply { element = cropView }, viewModel, designer, { closed = true }, 3).invoke()
        idle()
        assertTrue(closed)
        assertEquals(1, viewModel.logoType.intValue)
        val logo = viewModel.logoBitmap!!
        assertEquals(logo.width, logo.height)
        val preview = viewModel.liveData.value!!
        assertFalse(before.sameAs(preview))
        // In the preview the logo is a red disc at the centre: red across its diameter, not in its square's corners.
        val cx = preview.width / 2
        val cy = preview.height / 2
        assertEquals(android.graphics.Color.RED, preview.getPixel(cx, cy))
        var radius = 0
        while (preview.getPixel(cx + radius + 1, cy) == android.graphics.Color.RED) radius++
        assertTrue(radius > 10)
        val corner = (radius * 0.85).toInt()
        assertTrue(preview.getPixel(cx + corner, cy + corner) != android.graphics.Color.RED)
        assertTrue(preview.getPixel(cx - corner, cy - corner) != android.graphics.Color.RED)
    }

    @Test
    fun tryItOnTheResultScreenOpensTheDesignerWithTheCode() {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { opened.add(it) }.setup().get().also { idle() }
        tab(main, "Create")
        tap(main, "URL")
        val hub = Robolectric.buildActivity(FullScreenDialogsActivity::class.java, shadowOf(main).nextStartedActivity).also { opened.add(it) }.setup().get().also { idle() }
        screenNodes(hub.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("https://example.com/try"))
        idle()
        tap(hub, "Generate QR")
        assertEquals(ScanSource.GENERATED_QR_RESULT, FullScreenDialogsActivity.dialogType)
        assertTrue(screenTexts(hub).containsAll(listOf("Personalized QR", "Try it")))
        tap(hub, "Try it")
        val started = shadowOf(hub).nextStartedActivity
        assertEquals(PersonalizedQrCodeActivity::class.java.name, started.component!!.className)
        val viewModel = QrCodeViewModel.instance!!
        assertEquals("https://example.com/try", viewModel.qrCodeData)
        assertEquals(BarcodeFormat2.TYPE_URL, viewModel.qrCodeType)
    }
}
