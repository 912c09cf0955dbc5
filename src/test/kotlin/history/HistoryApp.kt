/*
 * Gives the History tests one shared harness. start() clears the previous test's state, registers
 * a camera and grants its permission, and writes the given rows through the app's DAO before
 * MainActivity launches, so the screen reads them on its first load. The other helpers work on the
 * Compose semantics tree: nodes() gathers the activity window's nodes and those of every other
 * attached window, and texts() flattens their text. The tap helpers climb from a labelled node to
 * the nearest clickable ancestor, invoke its action and idle the main looper. Every activity
 * opened goes into a list that reset() tears down.
 */
package history

import app.util.AppUtils
import app.util.Screen
import org.robolectric.android.controller.ActivityController
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.qrcode.BarcodeViewModel
import app.qrcode.DataListViewModel
import app.qrcode.MainViewModel
import app.qrcode.QrContentViewModel
import app.qrcode.ScanHistoryViewModel
import app.storage.DatabaseProvider
import app.util.AdsConfig
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.room.MyDatabase
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.screenNodes
import start.tapText
import java.time.Duration

// The History tests' start: a fresh install whose database holds the given scanned and created rows,
// then MainActivity as a later run opens it, and the taps the tests make.
object HistoryApp {
    /**
     * Read on each use, so it follows the application Robolectric creates for each test.
     */
    val app: Application get() = ApplicationProvider.getApplicationContext()

    // 11/14/2023 and 11/13/2023, in the device's time zone either way far from midnight.
    const val DAY1 = 1699963200000L
    /**
     * Exactly 86,400,000 ms, one day, before DAY1.
     */
    const val DAY2 = 1699876800000L

    /**
     * Five rounds of 600 ms, three seconds of looper time in all, so messages posted with delays
     * up to that total run before a test reads the screen.
     */
    fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }

    // The activities the tests open: closed by reset(), so that their screens no longer follow the shared
    // states (a main screen left on History would follow the next test's tab).
    private val opened = ArrayList<ActivityController<*>>()

    /**
     * The controller goes into opened before setup(), so reset() closes the activity even if setup
     * throws; setup() takes it through create, start, resume and visible.
     */
    fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).also { opened.add(it) }.setup().get().also { idle() }

    /** Forgets the app's static singletons (preferences, database, view models), before and after each test. */
    fun reset() {
        // Reversed so the last activity opened closes first; runCatching keeps one failing
        // teardown from stopping the rest.
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        // Lets the work posted by the teardown run before the singletons below are cleared.
        idle()
        // The values a new process starts with: the Scan tab shown and taps let through.
        AppUtils.currentScreen.value = Screen.SCAN
        AppUtils.canPostReset = true
        // A test's screens outlive it: their history view models must not open this test's database again
        // in a later test.
        ScanHistoryViewModel.instance?.database = null
        DataListViewModel.instance?.database = null
        AdsConfig.prefs = null
        // Closed before the static is cleared, so no open connection outlives the reference to it.
        MyDatabase.instance?.close()
        MyDatabase.instance = null
        ScanHistoryViewModel.instance = null
        DataListViewModel.instance = null
        MainViewModel.instance = null
        BarcodeViewModel.instance = null
        QrContentViewModel.instance = null
        // A test's screens outlive it (a hub follows the static dialogType): should one open the database
        // again with this test's context, it finds it empty.
        app.deleteDatabase("rv_qr_code_db")
    }

    fun start(scanned: List<ScanDataModal> = emptyList(), created: List<CreateDataModal> = emptyList()): Activity {
        reset()
        // The camera and its permission are in place before the launch, as the main screen starts
        // on the Scan tab.
        hosts.camera.FakeCameraDevice.install(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val dao = DatabaseProvider(app, 2).getDao()
        // runBlocking waits for the suspending inserts, so every row is stored before the activity
        // starts reading.
        runBlocking {
            scanned.forEach { dao.insertScanData(it) }
            created.forEach { dao.insertCreateData(it) }
        }
        return open(MainActivity::class.java, Intent(app, MainActivity::class.java))
    }

    /** The History tab (the bottom bar's, the last "History" on screen). */
    fun openHistory(main: Activity) = tapText(main, "History") { idle() }

    /** The pager's created page: its tab is the first "Create" on screen (the bottom bar's comes last). */
    fun openCreatedPage(main: Activity) {
        val node = nodes(main).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Create" } == true }
        click(node)
        idle()
    }

    /** The semantics nodes of the activity's window and of the dialogs open over it. */
    fun nodes(activity: Activity): List<SemanticsNode> {
        // WindowManagerGlobal's private mViews holds the root view of every window added in the
        // process; it is read by reflection because no public call lists them.
        val field = Class.forName("android.view.WindowManagerGlobal").getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val roots = (field.get(android.view.WindowManagerGlobal.getInstance()) as List<android.view.View>).toList()
        // Detached roots are dropped, so a window already closed, such as a dismissed dialog, adds
        // no stale nodes.
        val dialogs = roots.filter { it !== activity.window.decorView && it.isAttachedToWindow }
        // The activity's nodes come first and the dialogs' after, which is what lets a last()
        // match prefer a dialog over the page beneath it.
        return screenNodes(activity.window.decorView) + dialogs.flatMap { screenNodes(it) }
    }

    fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

    /** Taps the last node showing [text], dialogs included. */
    fun tap(activity: Activity, text: String) {
        // last throws NoSuchElementException when no node shows the text, failing the test at the
        // tap.
        click(nodes(activity).last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true })
        idle()
    }

    private fun clickable(node: SemanticsNode): SemanticsNode {
        var n: SemanticsNode? = node
        // Climbs parents until a node carries a click action; if none does, the climb passes the
        // root and fails with a NullPointerException.
        while (n!!.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        return n
    }

    fun click(node: SemanticsNode) {
        // Invokes the semantics action directly, so no touch events are made and the node's place
        // on screen does not matter.
        clickable(node).config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Taps the last node described as [description] (an icon). */
    fun tapIcon(activity: Activity, description: String) {
        // ContentDescription is a list, so contains also matches a node that carries this
        // description among others.
        val node = nodes(activity).last { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
        click(node)
        idle()
    }

    /**
     * Taps the History top bar's button [index] (the first commit's top bar describes each as "onclick"): 0 the
     * favourites, 1 the filter, 2 select/delete (the only one while a selection is on).
     */
    fun tapTopBarButton(activity: Activity, index: Int) {
        // Only the top bar's buttons carry the description "onclick", taken in tree order; an
        // index past them throws.
        click(nodes(activity).filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("onclick") }[index])
        idle()
    }

    /**
     * Taps entry [index] (-1: the last) of the last row's "more" menu. The menu is a Compose Popup polling its
     * anchor every frame: with the choreographer paused the frames come only as the test's clock advances.
     */
    fun tapMenuEntry(activity: Activity, index: Int) {
        // Paused before the popup is created, so its frame loop never runs ahead of the test's
        // clock.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        tapIcon(activity, "more")
        // The popup's nodes follow the activity's in nodes(), so dropping as many nodes as the
        // activity window has leaves only the windows over it.
        val entries = nodes(activity).drop(screenNodes(activity.window.decorView).size)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Any negative index picks the last entry, not only -1.
        click(if (index < 0) entries.last() else entries[index])
        idle()
    }

    /** Long-presses the row showing [text]. */
    fun longPress(activity: Activity, text: String) {
        var node: SemanticsNode? = nodes(activity).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        // The same climb as clickable(), but for the long-click action; first() takes the earliest
        // node showing the text, so with a dialog open the page row still wins.
        while (node!!.config.getOrNull(SemanticsActions.OnLongClick) == null) node = node.parent
        node.config[SemanticsActions.OnLongClick].action!!.invoke()
        idle()
    }

    /** The activity [from] started last. */
    fun started(from: Activity): Intent = (shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity)!!
}
