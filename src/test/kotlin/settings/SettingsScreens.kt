/*
 * Helpers the settings tests share. freshInstall puts back the state a new install would have by
 * clearing statics and preference handles that outlive a test. The other helpers find Compose
 * semantics nodes through start.screenNodes, tap them by calling their click action, and open the
 * hub activity a tap started. Each tap is followed by idle, so effects posted to the main looper
 * have run before the test reads the screen.
 */
package settings

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ads.ConsentManager
import app.util.AdsConfig
import app.viewmodels.SettingsViewModel
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.viewmodels.DialogViewModel
import com.google.android.ump.UserMessagingPlatform
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import start.screenNodes
import java.time.Duration

// What the settings tests share: a fresh install, the looper's turns, the switches and the hub a tap opens.

fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }

/** A fresh install with the camera granted and a validated network; the app's singletons start again. */
fun freshInstall(app: Application) {
    // Dropping the opened preferences makes the app open its store again, so nothing read by an
    // earlier test is kept.
    AdsConfig.prefs = null
    SettingsViewModel.instance = null
    DialogViewModel.instance = null
    // These statics are private, so they are cleared by reflection, and consent state then starts
    // over.
    for ((owner, field) in listOf(ConsentManager::class.java to "instance", UserMessagingPlatform::class.java to "consentInformation")) {
        owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }
    hosts.camera.FakeCameraDevice.install(app)
    shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
    val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    // The active network is given the validated capability, so the app sees itself online.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/**
 * Switches are found by their toggleable state and come in screenNodes order, which is the order
 * the tests index them in.
 */
fun switches(activity: Activity): List<SemanticsNode> =
    screenNodes(activity.window.decorView).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

fun tapNode(node: SemanticsNode) {
    // The click action is called directly rather than through a touch, and a node with no click
    // action throws here.
    node.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}

/** The hub the main screen started, opened. */
fun openHub(from: Activity): FullScreenDialogsActivity {
    val started = shadowOf(from).nextStartedActivity
    // The check fails, with the started intent in its message, if the tap started anything other
    // than the hub.
    check(started.component!!.className == FullScreenDialogsActivity::class.java.name) { "started $started" }
    // The hub is built with the very intent that was started, so its extras reach it.
    return Robolectric.buildActivity(FullScreenDialogsActivity::class.java, started).setup().get().also { idle() }
}

/** The texts of the dialog window shown last (a Compose dialog has its own window), or none. */
fun dialogTexts(): List<String> {
    // When there is no dialog, or the latest one is no longer showing, the result is an empty list
    // rather than stale texts.
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return emptyList()
    return screenNodes(dialog.window!!.decorView).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
}

/** Taps [text] in the dialog window shown last. */
fun tapInDialog(text: String) {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()!!
    // last throws if no node shows the text. The node carrying the text may not be the clickable
    // one, so the loop then climbs to the nearest ancestor that has a click action.
    var node: SemanticsNode? = screenNodes(dialog.window!!.decorView).last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    tapNode(node)
}
