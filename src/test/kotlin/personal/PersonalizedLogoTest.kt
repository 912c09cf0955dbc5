/*
 * Drives the designer's logo tab through a gallery pick and a crop, then checks the logo in the
 * preview. The test captures the picker request from the designer's shadow and answers it with a
 * red 300 by 200 PNG. It then builds by hand the crop hub the designer starts. The designer and
 * the hub share the view model and the static FullScreenDialogsActivity.dialogType, so the test
 * reads both to follow the hand-off.
 */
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
import org.robolectric.shadows.ShadowChoreographer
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

/** Personalized QR codes: the designer's choices, the gallery logo, and "Try it" on the result screen. */
// One test a class: each class runs in a JVM of its own, and the designer's screens a test leaves
// behind follow the shared view models of the next.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class PersonalizedLogoTest : PersonalizedFixture() {
    // Frames come as the test's clock advances (the crop screen's window is laid out at each frame).
    @Before
    fun framesByTheClock() = ShadowChoreographer.setPaused(true)

    @Test
    fun aGalleryImageIsCroppedRoundIntoTheLogo() {
        // The picked image must reach the crop screen whole, and only the cropped square, drawn as
        // a disc, may reach the preview.
        val (designer, viewModel) = designerFor("https://example.com/logo")
        tab(designer, "Logo")
        // Index 1 on the logo tab is the gallery cell, so the click starts a picker for a result
        // instead of setting a logo.
        click(designer, tiles(designer)[1])
        // This takes the recorded request, and its intent is handed back to receiveResult below,
        // which is how the shadow routes the answer to that request.
        val pick = shadowOf(designer).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.intent.action)
        assertEquals("image/*", pick.intent.type)
        // The user picks a red photo, wider than high.
        val photo = File(app.cacheDir, "photo.png")
        // Width and height differ on purpose: 300 is checked on the uncropped image, and the
        // logo's equal sides then show that the crop changed the shape.
        val red = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.RED) }
        photo.outputStream().use { red.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(designer).receiveResult(pick.intent, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo)))
        idle()

        // The crop screen opens on the hub, with the picked image, fixed to 1:1; Crop makes it the logo and closes.
        assertEquals(ScanSource.CROP_IMAGE, FullScreenDialogsActivity.dialogType)
        val before = viewModel.liveData.value!!
        val crop = shadowOf(designer).nextStartedActivityForResult.intent
        assertEquals(FullScreenDialogsActivity::class.java.name, crop.component!!.className)
        // The uncropped pick is held in qrBitmap while the crop screen is open; its width of 300
        // shows it is the photo as picked.
        assertEquals(300, viewModel.qrBitmap!!.width)
        // Added to opened so that the fixture closes it after the test.
        val hub = Robolectric.buildActivity(FullScreenDialogsActivity::class.java, crop).also { opened.add(it) }.setup().get()
        idle()
        val cropView = hub.window.decorView.findViewById<com.canhub.cropper.CropImageView>(com.briletia.qr.barcode.scanner.reader.generator.R.id.cropImageView)!!
        // A shown view with a width above zero means the frames let through by the previous idle
        // have laid out the crop window.
        assertTrue(cropView.isShown && cropView.width > 0)
        assertEquals(android.util.Pair(1, 1), cropView.aspectRatio)
        tap(hub, "Crop")
        assertTrue(hub.isFinishing)
        // The gallery logo is stored as logoType 1, the same number as its cell's index.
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
        // This walks right from the centre while the pixel is exactly red. If pixels cx+1 to cx+40
        // are red and cx+41 is not, radius ends at 40.
        while (preview.getPixel(cx + radius + 1, cy) == android.graphics.Color.RED) radius++
        assertTrue(radius > 10)
        // An offset of 0.85r on both axes lies about 1.2r from the centre, outside the disc but
        // inside its square. Radius 40 gives corner 34 and a distance of about 48, so a square
        // logo would still be red there.
        val corner = (radius * 0.85).toInt()
        assertTrue(preview.getPixel(cx + corner, cy + corner) != android.graphics.Color.RED)
        assertTrue(preview.getPixel(cx - corner, cy - corner) != android.graphics.Color.RED)
    }
}
