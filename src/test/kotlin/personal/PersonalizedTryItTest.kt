/*
 * Follows the way from a generated URL code's result screen to the designer. The test types a URL
 * into the Create tab's URL form, generates the code inside the same hub activity, and taps Try it
 * there. It never builds the designer. It checks only the started intent and the shared
 * QrCodeViewModel, which the tap must have filled with the code's data and type before the
 * designer exists.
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
class PersonalizedTryItTest : PersonalizedFixture() {
    @Test
    fun tryItOnTheResultScreenOpensTheDesignerWithTheCode() {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { opened.add(it) }.setup().get().also { idle() }
        // tab is used here rather than tap, unlike the other tests that switch to Create.
        tab(main, "Create")
        tap(main, "URL")
        // The URL form's hub is built from the intent the main screen started, and it is added to
        // opened for teardown.
        val hub = Robolectric.buildActivity(FullScreenDialogsActivity::class.java, shadowOf(main).nextStartedActivity).also { opened.add(it) }.setup().get().also { idle() }
        screenNodes(hub.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("https://example.com/try"))
        idle()
        // Generate QR keeps the same hub and switches its dialogType to the result screen; no new
        // activity is built for it.
        tap(hub, "Generate QR")
        assertEquals(ScanSource.GENERATED_QR_RESULT, FullScreenDialogsActivity.dialogType)
        assertTrue(screenTexts(hub).containsAll(listOf("Personalized QR", "Try it")))
        tap(hub, "Try it")
        // Only the designer's intent is read. The activity is never set up, so it cannot have
        // filled the view model.
        val started = shadowOf(hub).nextStartedActivity
        assertEquals(PersonalizedQrCodeActivity::class.java.name, started.component!!.className)
        val viewModel = QrCodeViewModel.instance!!
        assertEquals("https://example.com/try", viewModel.qrCodeData)
        // The code's type travels with its data: a URL code reaches the designer as TYPE_URL.
        assertEquals(BarcodeFormat2.TYPE_URL, viewModel.qrCodeType)
    }
}
