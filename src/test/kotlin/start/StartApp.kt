/*
 * Runs the app end to end under Robolectric as a scripted user, and StartApp.main turns the
 * outcome of the StartRun test into an exit code. StartRun sets up the camera, permissions and
 * network from system properties and launches the launcher activity. It then alternates follow,
 * which shows each screen and walks into whatever activity that screen starts, with the taps, Back
 * presses and typing listed in start.clicks. The step counter shared by show and answer numbers
 * the printed screens and their pictures. The below stack keeps the activities a finished one
 * hands the screen back to.
 */
package start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import kotlin.system.exitProcess

/**
 * The start command (README "Start"): runs the app from its launcher activity under Robolectric, follows the
 * activities it starts, prints each screen's text and writes a PNG of it to target/start-N.png.
 *
 * System properties, the choices a user would make:
 * - start.camera=granted|denied: the camera permission (default granted);
 * - start.clicks="Get started;Create;back": what to tap, in order, on the screen shown at each step (a text shown on
 *   screen; "back" presses Back; "type:TEXT" types TEXT into the screen's first text field); an activity that finishes
 *   gives the screen back to the one below it, as Android does;
 * - start.answer=grant|deny: the answer to the system's permission request, when the app asks (default grant);
 * - start.relaunch=true: after the clicks, start the launcher again, as a later run of the app;
 * - start.network=validated: a validated network (default none: the app is offline);
 * - scan.camera.image=FILE: the picture in front of the stand-in camera (hosts.camera.FileLens), a frame every 500 ms;
 * - start.pick=FILE: the picture the user picks when the app opens the gallery (Scan image).
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // Running the class through JUnitCore lets it run under the runner named by its @RunWith.
        val result = JUnitCore.runClasses(StartRun::class.java)
        result.failures.forEach { println(it.trace) }
        // The exit code is 0 only when the run had no failures, so a calling script can tell a
        // failed run.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class StartRun {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * show raises this counter before each screen and answer lowers it; it numbers both the
     * printed screens and the start-N.png files.
     */
    private var step = 0
    private val launcher = "com.briletia.qr.barcode.scanner.reader.generator.ui.activities.LaunchingActivity"
    // The activities below the one shown, alive as Android keeps them.
    private val below = ArrayList<ActivityController<out Activity>>()

    @Test
    fun start() {
        // Frames come as the clock advances: an open menu asks for one on every frame, and would keep the looper busy.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        hosts.camera.FakeCameraDevice.install(app)
        // The file lens starts only when a picture file was named; otherwise the fake camera is
        // installed on its own.
        if (System.getProperty(hosts.camera.FileLens.IMAGE_PROPERTY) != null) hosts.camera.FileLens.start()
        if (System.getProperty("start.camera", "granted") == "granted") {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        }
        if (System.getProperty("start.network") == "validated") {
            val connectivity = app.getSystemService(android.net.ConnectivityManager::class.java)!!
            val capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        }
        // The first follow returns the activity left on screen once the launcher's chain of starts
        // has ended.
        var current = follow(launch(Intent(app, Class.forName(launcher))))
        // Clicks are split on ';', trimmed and stripped of empties, so "Create; ;back" gives two
        // steps.
        for (click in System.getProperty("start.clicks", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("== tap: $click")
            when {
                // Back goes through the dispatcher, so any callbacks the app registered run as
                // they would on a device. The cast fails if the current activity is not a
                // ComponentActivity.
                click == "back" -> (current.get() as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
                click.startsWith("type:") -> type(current.get(), click.removePrefix("type:"))
                else -> tap(current.get(), click)
            }
            current = follow(current)
        }
        if (System.getProperty("start.relaunch") == "true") {
            println("== later run")
            // The later run happens in the same process and test, so what the first run stored is
            // still there.
            follow(launch(Intent(app, Class.forName(launcher))))
        }
    }

    private fun launch(intent: Intent): ActivityController<out Activity> {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup takes the activity through create, start, resume and becoming visible.
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** Shows the screen, then goes on to each activity it starts until none is started. */
    private fun follow(start: ActivityController<out Activity>): ActivityController<out Activity> {
        var controller = start
        while (true) {
            idle()
            show(controller.get())
            // A start made by the activity is taken first, then one made through the application
            // context; if there is neither, the walk stops.
            val next = shadowOf(controller.get()).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: break
            if (next.action == PackageManager.ACTION_REQUEST_PERMISSIONS) {
                // The activity stays the same after an answer, and the loop shows it again.
                // Because answer lowered step, the redisplay keeps its number: screen 3 is printed
                // again as screen 3, and start-3.png is overwritten.
                answer(controller.get(), next)
                continue
            }
            val picked = System.getProperty("start.pick")
            // Without start.pick, the gallery intent is handled like any other intent below.
            if (next.action == Intent.ACTION_GET_CONTENT && picked != null) {
                println("== picked from the gallery: $picked")
                // The chosen file is handed back as a file URI with RESULT_OK.
                shadowOf(controller.get()).receiveResult(next, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(java.io.File(picked))))
                continue
            }
            // An intent for the app's own package goes to the activity of the app that takes it, as Android resolves it.
            if (next.component == null && next.`package` == app.packageName) {
                // If no activity resolves, the intent keeps no component and is treated below as
                // leaving the app.
                app.packageManager.resolveActivity(next, 0)?.activityInfo?.let { next.setClassName(it.packageName, it.name) }
            }
            if (next.component == null || next.component!!.packageName != app.packageName) {
                println("-> outside the app: $next")
                // Extras are printed sorted by key, so the output of two runs can be compared line
                // by line.
                next.extras?.let { e -> println("   extras: " + e.keySet().sorted().joinToString { "$it=${e.get(it)}" }) }
                break
            }
            // An activity that is already finishing is not kept below, so nothing comes back to
            // it.
            if (!controller.get().isFinishing) below.add(controller)
            controller = launch(next)
        }
        // A finished activity gives the screen back to the one below it.
        while (controller.get().isFinishing && below.isNotEmpty()) {
            controller = below.removeAt(below.size - 1)
            idle()
            show(controller.get())
        }
        return controller
    }

    /** The user's answer to the system's permission dialog, handed back to the activity that asked. */
    private fun answer(activity: Activity, request: Intent) {
        // With no names in the request, the answer is an empty result set.
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES) ?: emptyArray()
        val grant = System.getProperty("start.answer", "grant") == "grant"
        println("== permission request ${names.toList()}: ${if (grant) "granted" else "denied"}")
        if (grant) shadowOf(app).grantPermissions(*names) else shadowOf(app).denyPermissions(*names)
        // There is one result per requested name, and all carry the same answer, because the
        // property gives a single choice for the whole request.
        val results = IntArray(names.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        val data = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results)
        // The result goes back to the activity that asked, which is how its permission callback
        // receives it.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data)
        step--
    }

    private fun idle() {
        repeat(5) {
            // The barcode detector works on a background thread: some real time passes between the looper's turns.
            Thread.sleep(100)
            // Over five rounds, about 0.5 s of real time and 3 s of looper time pass.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        }
    }

    // The activity's window, then the dialogs and menus open over it.
    private fun roots(activity: Activity): List<View> {
        // mViews in WindowManagerGlobal lists the views added to the window manager; the field is
        // hidden, so it is read by reflection.
        val field = Class.forName("android.view.WindowManagerGlobal").getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val windows = (field.get(android.view.WindowManagerGlobal.getInstance()) as List<View>).filter {
            // Every attached window that is not an activity's base window is kept, whichever
            // activity added it.
            it.isAttachedToWindow && (it.layoutParams as? android.view.WindowManager.LayoutParams)?.type !=
                android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION
        }
        return listOf(activity.window.decorView) + windows
    }

    private fun show(activity: Activity) {
        step++
        val locales = androidx.appcompat.app.AppCompatDelegate.getApplicationLocales()
        println("== screen $step: ${activity.javaClass.simpleName}${if (activity.isFinishing) " (finishing)" else ""}" +
            if (locales.isEmpty) "" else " (app locale ${locales.toLanguageTags()})")
        roots(activity).forEach { texts(it).forEach { t -> println("  $t") } }
        val view = activity.window.decorView
        // A decor view not yet laid out has zero size and gets no picture. Only the activity's own
        // window is drawn, so dialogs appear in the printed text but not in the PNG.
        if (view.width > 0 && view.height > 0) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/start-$step.png")
            file.parentFile.mkdirs()
            // PNG is lossless, so the quality argument of 100 has no effect. The path is relative
            // to the working directory.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  (picture: ${file.path})")
        }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Walks depth-first, parent before children, unlike the level-by-level order of screenNodes.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // Only non-empty TextViews that are shown are printed.
            if (v is TextView && v.text.isNotEmpty() && v.isShown) out += v.text.toString()
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(view)
        for (root in composeRoots(view)) {
            for (node in nodes(root.semanticsOwner.unmergedRootSemanticsNode)) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
                // Editable text is printed in brackets, so a field's contents can be told apart
                // from labels.
                node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += "[${it.text}]" }
            }
        }
        return out
    }

    private fun type(activity: Activity, text: String) {
        // Only the activity's own window is searched, and the first node that accepts SetText is
        // the one that gets the text.
        val field = composeRoots(activity.window.decorView).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } ?: error("no text field on ${activity.javaClass.simpleName}")
        field.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
    }

    // The last node showing the text: the bottom bar comes after the page content (a page may show a tab of the same name).
    private fun tap(activity: Activity, text: String) {
        // Unlike tapText, this also searches dialogs and menus, matches content descriptions as
        // well as texts, ignores case, and reports an error naming the activity when nothing
        // matches.
        val node = roots(activity).flatMap { composeRoots(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.lastOrNull { node ->
            val shown = (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
            shown.any { it.equals(text, ignoreCase = true) }
        } ?: error("no \"$text\" on ${activity.javaClass.simpleName}")
        var target: SemanticsNode? = node
        // Climbs to the nearest ancestor with a click action; reaching the root without one ends
        // in the error below.
        while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
        target?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: error("nothing to tap at \"$text\"")
    }
}
