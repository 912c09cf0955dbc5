/*
 * Serves as the base class of the designer tests. Before each test it clears the static singletons
 * and flags a new process would start without, registers a camera and grants its permission; after
 * it, every activity the test opened is closed. Robolectric draws no frames, so after each tap or
 * click the helpers idle the main looper and measure and lay out the window again before nodes are
 * read. designerFor seeds a QR code through a new QrCodeViewModel and opens
 * PersonalizedQrCodeActivity on it, and tiles() picks the unlabelled option cells below a heading
 * in reading order.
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

/**
 * The designer tests' fixture: a fresh install before each test (the statics a new process has), the activities
 * a test opens closed after it, and the taps, tabs and option tiles of the designer's screens.
 */
abstract class PersonalizedFixture {
    /**
     * Read once per fixture instance, which JUnit creates anew for each test.
     */
    protected val app: Application = ApplicationProvider.getApplicationContext()

    // The activities a test opens: closed after it, so that a hub left open does not follow the next test's screen.
    protected val opened = ArrayList<ActivityController<*>>()

    @After
    fun closeActivities() {
        // The newest activity closes first, and runCatching lets one failed teardown leave the
        // rest to run.
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    @Before
    fun freshInstall() {
        // Every static is set as a new process has it, before the test builds anything that reads
        // them.
        AdsConfig.prefs = null
        QrCodeViewModel.instance = null
        QrContentViewModel.instance = null
        MainViewModel.instance = null
        BarcodeViewModel.instance = null
        MyDatabase.instance = null
        RewardedAdManager.instance = null
        // Cleared so a hub opened later does not start from the previous test's screen type.
        FullScreenDialogsActivity.dialogType = null
        // The main screen's shown tab and its taps' debounce flag, as a new process has them.
        AppUtils.currentScreen.value = Screen.SCAN
        AppUtils.canPostReset = true
        hosts.camera.FakeCameraDevice.install(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /**
     * Five 600 ms steps, three seconds of main-looper time.
     */
    protected fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }

    // The app lets its looper run after a tap, then lays the window out again (the lazy grids compose their
    // cells while they are measured).
    protected fun tap(activity: Activity, text: String) = tapText(activity, text) { idle(); relayout(activity) }

    protected fun relayout(activity: Activity) {
        val view = activity.window.decorView
        // 1233 by 2673 px is used while the window has no size yet; at xxhdpi's 3x that is 411 by
        // 891 dp, the size the tests' qualifiers ask for.
        val width = view.width.takeIf { it > 0 } ?: 1233
        val height = view.height.takeIf { it > 0 } ?: 2673
        // EXACTLY specs force the window to that size, whatever its content asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        idle()
    }

    protected fun videos() = AdsConfig.getDoneVideosToPersonalizedQrCode(app)

    // The option tiles on screen below the node showing [below] (all of them without it), in reading order:
    // the clickable cells that show no text and no description (the shape previews, swatches and logos).
    protected fun tiles(activity: Activity, below: String? = null): List<androidx.compose.ui.semantics.SemanticsNode> {
        val all = screenNodes(activity.window.decorView)
        // A node counts as labelled if it or any descendant has text or a description, so a cell
        // whose label sits in a child is left out.
        fun labelled(n: androidx.compose.ui.semantics.SemanticsNode): Boolean =
            n.config.getOrNull(SemanticsProperties.Text) != null || n.config.getOrNull(SemanticsProperties.ContentDescription) != null ||
                n.children.any { labelled(it) }
        // The last node showing [below] sets the limit, and tiles must start at or under its
        // bottom edge; with no heading the limit is negative infinity, so every tile counts.
        val top = below?.let { text -> all.last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }.boundsInRoot.bottom }
            ?: Float.NEGATIVE_INFINITY
        // Sorting by top and then by left gives row by row, left to right; cells in one row must
        // share the same top to stay together.
        return all.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && !labelled(it) && it.boundsInRoot.top >= top }
            .sortedWith(compareBy({ it.boundsInRoot.top }, { it.boundsInRoot.left }))
    }

    // Robolectric draws no frame, and the Compose view measures and places what changed when it draws: the
    // grid a category shows gets its cells (and the screen its semantics) once laid out.
    protected fun layoutCompose(view: View) {
        // Only Compose roots are laid out; the recursion reaches those nested in any view group.
        if (view is androidx.compose.ui.platform.ViewRootForTest) view.measureAndLayoutForTest()
        if (view is android.view.ViewGroup) (0 until view.childCount).forEach { layoutCompose(view.getChildAt(it)) }
    }

    protected fun tab(activity: Activity, text: String) {
        // Layout runs before and after the idle, so content the idle adds is measured and placed
        // too.
        tap(activity, text)
        layoutCompose(activity.window.decorView)
        idle()
        layoutCompose(activity.window.decorView)
    }

    protected fun click(activity: Activity, node: androidx.compose.ui.semantics.SemanticsNode) {
        // Invokes the node's own click action with no climb to a clickable parent, so the node
        // must carry OnClick itself, as every node from tiles() does.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        layoutCompose(activity.window.decorView)
    }

    protected fun designerFor(text: String): Pair<PersonalizedQrCodeActivity, QrCodeViewModel> {
        // The code is set on a new QrCodeViewModel before the activity exists; the view model the
        // screen uses is read afterwards from the static instance.
        QrCodeViewModel().setQrCodeData(app, text, text, BarcodeFormat2.TYPE_URL)
        val designer = Robolectric.buildActivity(PersonalizedQrCodeActivity::class.java).also { opened.add(it) }.setup().get().also { idle() }
        // relayout gives the window its size first, then layoutCompose lets the grids compose
        // their cells.
        relayout(designer)
        layoutCompose(designer.window.decorView)
        // !! fails here if no QrCodeViewModel instance has been set by then.
        return designer to QrCodeViewModel.instance!!
    }

}
