/*
 * Packs several unrelated UI callbacks into one no-argument function object: kind picks the branch
 * when it is invoked, and first and second carry that branch's inputs, cast to whatever type the
 * branch expects. A kind paired with the wrong arguments fails with ClassCastException only when
 * invoked, not when constructed. The branches cover dropping registry entries, unregistering
 * accessibility listeners, completing a navigation entry, the remove-ads click, sharing the app or
 * created content, closing the personalized-unlock prompt and opening the unlock screen.
 */
package app.ui.compose

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import components.StringUtils
import java.util.Random
import kotlin.jvm.internal.Ref
import nav.Navigator
import navhost.NavigatorState
import navhost.complete
import navigation.BackStackEntry
import platform.AccessibilityListenerApi33
import platform.AccessibilityManagerApi33
import platform.AccessibilityStateListener
import app.util.Screen
import util.Utils
import viewmodel.AdsViewModel
import viewmodel.ShareViewModel
import com.briletia.qr.barcode.scanner.reader.generator.R

/** No-argument callback whose behaviour is selected by [kind]. */
class ChangeHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    /**
     * Every branch ends in Unit, so callers get the same result whatever the kind.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Nothing changes when the entry is the registry's current one; otherwise each
                // element for which the MatchLambda predicate built from it returns true is
                // removed, and the registry's scope, if set, is invalidated.
                val registry = second as EntryRegistry
                val current = registry.current
                val entry = first as Entry
                if (entry != current) {
                    val entries = registry.entries
                    val predicate: (Any?) -> Any? = MatchLambda(entry, 2)
                    entries.removeAll { predicate.invoke(it) as Boolean }
                    val scope = registry.scope
                    if (scope != null) {
                        scope.invalidate()
                    }
                }
                Unit
            }
            1 -> {
                // The accessibility-state listener is always removed, the touch-exploration
                // listener only if the listener holds one, and the services-state listener only on
                // API 33 or later, where that listener type exists.
                val listener = first as AccessibilityStateListener
                val manager = second as AccessibilityManager
                manager.removeAccessibilityStateChangeListener(listener)
                val touchListener = listener.touchExplorationListener
                if (touchListener != null) {
                    manager.removeTouchExplorationStateChangeListener(touchListener)
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    val servicesListener = listener.servicesStateListener
                    if (servicesListener != null) {
                        AccessibilityManagerApi33.removeServicesStateListener(
                            manager,
                            AccessibilityListenerApi33.asServicesStateChangeListener(servicesListener),
                        )
                    }
                }
                Unit
            }
            2 -> {
                (first as NavigatorState).complete(second as BackStackEntry, false)
                Unit
            }
            3 -> {
                val context = first as Context
                // The analytics event is logged on every tap, before the click check; the
                // Crashlytics log and everything after it run only when Utils.isClickAllowed(500L)
                // returns true.
                FirebaseAnalytics.getInstance(context).logEvent("Barcode_Remove_Ads_Clk", Bundle())
                if (Utils.isClickAllowed(500L)) {
                    FirebaseCrashlytics.getInstance().log("Barcode_Remove_Ads_Clk")
                    val available = Utils.isNetworkAvailable(context)
                    val viewModel = second as AdsViewModel
                    // With a network the pending-removal flag is set and then the purchase UI is
                    // made visible; without one only the offline notice is made visible and the
                    // pending flag is left as it was.
                    if (available) {
                        viewModel.removeAdsPending = true
                        viewModel.setPurchaseVisible(true)
                    } else {
                        viewModel.setOfflineVisible(true)
                    }
                }
                Unit
            }
            4 -> {
                // Picks one of four share messages at random.
                val nextInt = Random().nextInt(4)
                val context = first as Context
                // nextInt(4) yields 0 to 3: 1, 2 and 3 pick share_text_1 to share_text_3, and 0
                // falls through to share_text_4. The chosen text is joined with the store listing
                // link, the package name and a trailing space.
                val message = StringUtils.join(
                    StringUtils.getString(
                        context,
                        if (nextInt != 1) {
                            if (nextInt != 2) {
                                if (nextInt != 3) R.string.share_text_4 else R.string.share_text_3
                            } else {
                                R.string.share_text_2
                            }
                        } else {
                            R.string.share_text_1
                        },
                    ),
                    " https://play.google.com/store/apps/details?id=",
                    context.packageName,
                    " ",
                )
                Utils.shareText(
                    context, (second as ShareViewModel).shareUri, message, "QR Scanner and Generator",
                    "QR Code Scanner & Generator - thought it would be helpful!",
                )
                Unit
            }
            5 -> {
                // Shares the created content's text on its own, with no URI attached.
                val text = (second as CreateDataModal).content
                Utils.shareText(
                    first as Context, null, text, "QR Code Scanner & Generator - thought it would be helpful!",
                    "QR Scanner and Generator",
                )
                Unit
            }
            6 -> {
                // The close click is logged before the callback held in second runs.
                FirebaseAnalytics.getInstance(first as Context)
                    .logEvent("Unlock_Personalized_Close_Click", Bundle())
                (second as () -> Any?).invoke()
                Unit
            }
            else -> {
                // Every kind outside 0 to 6 lands here; first is the ref and second the context,
                // the reverse of the other branches that take a Context.
                val screen = Screen.UNLOCK_PERSONALIZED_QR_SCREEN
                Navigator.open(first as Ref.ObjectRef<Any?>, second as Context, screen)
                Unit
            }
        }
    }
}
