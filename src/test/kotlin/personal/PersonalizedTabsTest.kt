/*
 * Walks the designer's tabs, picks one cell in each, and checks that the pick is stored in the
 * shared view model and that the preview is redrawn. The local changes helper snapshots the
 * preview bitmap, runs the pick and compares the two with sameAs. Tab switches come first, because
 * each tiles call only sees the cells of the tab that is open.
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
class PersonalizedTabsTest : PersonalizedFixture() {
    @Test
    fun eachTabsChoiceChangesThePreview() {
        // The view model returned with the designer is the one whose liveData and indices the
        // assertions below read.
        val (designer, viewModel) = designerFor("https://example.com/tabs")
        // Each pick draws the code again: the preview is another picture.
        fun changes(pick: () -> Unit) {
            val before = viewModel.liveData.value!!
            pick()
            // The new bitmap is read right after pick returns, so the click must have let the
            // redraw publish its result by then.
            assertFalse(before.sameAs(viewModel.liveData.value!!))
        }
        // Pixels, the tab open at the start: round modules.
        changes { click(designer, tiles(designer)[1]) }
        // The Pixels tab stores its cell index in eyeIndex: cell 1 gives 1.
        assertEquals(1, viewModel.eyeIndex.intValue)
        tab(designer, "Frames")
        changes { click(designer, tiles(designer)[2]) }
        assertEquals(2, viewModel.frameIndex.intValue)
        tab(designer, "Eyes")
        changes { click(designer, tiles(designer)[2]) }
        // The Eyes tab stores its cell index in ballIndex: cell 2 gives 2.
        assertEquals(2, viewModel.ballIndex.intValue)
        // Colours: a gradient, then a background.
        tab(designer, "Colours")
        // The Gradient sub-tab is opened before its cells are looked up. tiles with below limits
        // the lookup to the cells under that heading.
        tab(designer, "Gradient")
        changes { click(designer, tiles(designer, below = "Gradient")[2]) }
        // Picking a gradient cell both enables the gradient and stores its index.
        assertTrue(viewModel.gradientEnabled.value)
        assertEquals(2, viewModel.gradientIndex.intValue)
        // The background is picked on the same tab with the gradient still on, so the preview must
        // change for the background alone.
        changes { click(designer, tiles(designer, below = "Background")[3]) }
        assertEquals(3, viewModel.backgroundIndex.intValue)
        // Logo: a built-in icon (the first two cells are none and the gallery).
        tab(designer, "Logo")
        changes { click(designer, tiles(designer)[3]) }
        // A built-in icon is stored under its cell index as logoType, and its drawable is loaded
        // into the view model.
        assertEquals(3, viewModel.logoType.intValue)
        assertTrue(viewModel.drawable != null)
    }
}
