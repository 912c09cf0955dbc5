/*
 * Runs the create flow for one of five platforms, chosen by kind. Each branch wraps selectedType
 * in a setter lambda and passes it, with context, premiumState, adsDisabled and fileRef, to a
 * platform-specific run check. It continues only when that check returns true. It then calls a_2.y
 * with a FirebaseAnalytics instance and a fixed event name, but only when launcherState is false
 * and the stored count is below 3. Finally it hands fileRef's current string, together with the
 * platform's BarcodeFormat2 constant, to onSelected. fileRef is read after the check, so
 * onSelected receives whatever the check left in it.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.H0_2
import androidx.compose.runtime.MutableState
import app.checks.ScanSourceCheck
import app.util.AppUtils
import app.util.BarcodeFormat2
import app.sharing.FacebookShareTask
import com.google.android.gms.measurement.internal.a_2
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

class PlatformCreateAction(
    private val context: Context,
    private val onSelected: (Any?, Any?, BarcodeFormat2) -> Unit,
    private val fileRef: Ref.ObjectRef<String>,
    private val selectedType: MutableState<String?>,
    private val premiumState: MutableState<String>,
    private val adsDisabled: H0_2,
    private val launcherState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {

    /**
     * The parameter list puts adsDisabled before premiumState, and kind is fixed at 4, so objects
     * built this way always take the else branch and produce TYPE_YOUTUBE.
     */
    constructor(
        context: Context,
        onSelected: (Any?, Any?, BarcodeFormat2) -> Unit,
        fileRef: Ref.ObjectRef<String>,
        selectedType: MutableState<String?>,
        adsDisabled: H0_2,
        premiumState: MutableState<String>,
        launcherState: MutableState<Boolean>,
    ) : this(context, onSelected, fileRef, selectedType, premiumState, adsDisabled, launcherState, 4)

    /**
     * Kinds 0 to 3 map to TYPE_FACEBOOK, TYPE_INSTAGRAM, TYPE_SNAPCHAT and TYPE_TWITTER in that
     * order, and any other kind maps to TYPE_YOUTUBE.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val shouldRun = FacebookShareTask.run(StateSetterLambda(selectedType, 10), context, premiumState, adsDisabled, fileRef)
                if (shouldRun) {
                    // The a_2.y call happens only while prefs.getCount returns 0, 1 or 2, so it is
                    // skipped from 3 onward. It is skipped entirely whenever launcherState is
                    // true.
                    if (!launcherState.value) {
                        val prefs = AppUtils.preferences
                        val count = prefs.getCount(context)
                        if (count < 3) {
                            val firebase = FirebaseAnalytics.getInstance(context)
                            a_2.y(firebase, "Create_Personalized_Red_Btn_Click")
                        }
                    }
                    // The same string is passed as both of onSelected's first two arguments.
                    val currentFile = fileRef.element
                    onSelected(currentFile, currentFile, BarcodeFormat2.TYPE_FACEBOOK)
                }
            }
            1 -> {
                val shouldRun = ScanSourceCheck.run(StateSetterLambda(selectedType, 18), context, premiumState, adsDisabled, fileRef)
                if (shouldRun) {
                    if (!launcherState.value) {
                        val prefs = AppUtils.preferences
                        val count = prefs.getCount(context)
                        if (count < 3) {
                            val firebase = FirebaseAnalytics.getInstance(context)
                            a_2.y(firebase, "Create_Personalized_Red_Btn_Click")
                        }
                    }
                    val currentFile = fileRef.element
                    onSelected(currentFile, currentFile, BarcodeFormat2.TYPE_INSTAGRAM)
                }
            }
            2 -> {
                // This branch wraps selectedType in StateChangeLambda where the other branches use
                // different wrappers, and the integer passed with each wrapper differs from branch
                // to branch.
                val shouldRun = ShareRequestTask.run(StateChangeLambda(selectedType, 4), context, premiumState, adsDisabled, fileRef)
                if (shouldRun) {
                    if (!launcherState.value) {
                        val prefs = AppUtils.preferences
                        val count = prefs.getCount(context)
                        if (count < 3) {
                            val firebase = FirebaseAnalytics.getInstance(context)
                            a_2.y(firebase, "Create_Personalized_Red_Btn_Click")
                        }
                    }
                    val currentFile = fileRef.element
                    onSelected(currentFile, currentFile, BarcodeFormat2.TYPE_SNAPCHAT)
                }
            }
            3 -> {
                val shouldRun = StringResources.run(FocusStateSetterLambda(selectedType, 8), context, premiumState, adsDisabled, fileRef)
                if (shouldRun) {
                    if (!launcherState.value) {
                        val prefs = AppUtils.preferences
                        val count = prefs.getCount(context)
                        if (count < 3) {
                            val firebase = FirebaseAnalytics.getInstance(context)
                            a_2.y(firebase, "Create_Personalized_Red_Btn_Click")
                        }
                    }
                    val currentFile = fileRef.element
                    onSelected(currentFile, currentFile, BarcodeFormat2.TYPE_TWITTER)
                }
            }
            else -> {
                // A false result from the check skips both the count-gated call and onSelected, so
                // nothing is selected.
                val shouldRun = PainterResources.run(FocusStateSetterLambda(selectedType, 10), context, premiumState, adsDisabled, fileRef)
                if (shouldRun) {
                    if (!launcherState.value) {
                        val prefs = AppUtils.preferences
                        val count = prefs.getCount(context)
                        if (count < 3) {
                            val firebase = FirebaseAnalytics.getInstance(context)
                            a_2.y(firebase, "Create_Personalized_Red_Btn_Click")
                        }
                    }
                    val currentFile = fileRef.element
                    onSelected(currentFile, currentFile, BarcodeFormat2.TYPE_YOUTUBE)
                }
            }
        }
    }
}
