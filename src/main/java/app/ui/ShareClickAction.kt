/*
 * Handles the share button's click by picking one of three validators from a fixed index. Each
 * validator gets setters wrapping dataState and pendingState, plus the picker and check states and
 * both string refs. Only a true result goes further: an analytics call may fire first, then
 * onShare gets the text ref's value, the target ref's value and the matching format. The refs are
 * read after the validator returns, so onShare sees whatever they hold at that moment. A false
 * result does nothing.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import functions.ActionCallback
import callbacks.ThreeArgFunction
import com.google.android.gms.measurement.internal.a_2
import com.google.firebase.analytics.FirebaseAnalytics
import app.util.AppUtils
import app.util.BarcodeFormat2
import kotlin.jvm.internal.Ref
import app.ui.ScanDialogsCalls as ScanDialogsKt

/**
 * Share-button click handler. When the input passes validation, an analytics event is
 * logged if [personalizedFlag] is not set and the count is below 3; then the two values
 * are passed with the [BarcodeFormat2] type to [onShare].
 *
 *   index 0 — SMS
 *   index 1 — Skype
 *   else    — Spotify (the text becomes a Spotify search URL)
 */
class ShareClickAction(
    val context: Context,
    val onShare: ThreeArgFunction<Any?, Any?, BarcodeFormat2, Unit>,
    val textRef: Ref.ObjectRef<String>,
    val targetRef: Ref.ObjectRef<String>,
    val dataState: MutableState<String>,
    val pendingState: MutableState<String>,
    val pickerState: MutableState<String?>,
    val checkState: MutableState<String?>,
    val personalizedFlag: MutableState<Boolean>,
    val index: Int
) : ActionCallback {
    override fun invoke(): Unit {
        when (index) {
            0 -> {
                val ds = StateSetter(dataState, 24)
                val ps = StateSetter(pendingState, 25)
                val pk = pickerState
                val ck = checkState
                val t = textRef
                val a = targetRef
                if (ComposeScreens.validateSmsInput(ds, ps, context, pk, ck, t, a)) {
                    // With the flag false, a count of 2 fires the call while a count of 3 or more
                    // does not. A set flag suppresses the call whatever the count.
                    if (!personalizedFlag.value && AppUtils.languageManager.getCount(context) < 3) {
                        a_2.y(
                            FirebaseAnalytics.getInstance(context),
                            "Create_Personalized_Red_Btn_Click"
                        )
                    }
                    // This runs after the analytics step, so the event is sent before the share
                    // callback acts.
                    onShare.invoke(t.element, a.element, BarcodeFormat2.TYPE_SMS)
                }
            }
            1 -> {
                val ds = TextStateSetter(dataState, 0)
                val ps = TextStateSetter(pendingState, 1)
                val pk = pickerState
                val ck = checkState
                val t = targetRef
                val a = textRef
                // The Skype validator takes the target ref before the text ref, the reverse of the
                // other branches, yet onShare below still receives the text ref's value first.
                if (IconResourcesLoader.validateSkypeInput(ds, ps, context, pk, ck, t, a)) {
                    if (!personalizedFlag.value && AppUtils.languageManager.getCount(context) < 3) {
                        a_2.y(
                            FirebaseAnalytics.getInstance(context),
                            "Create_Personalized_Red_Btn_Click"
                        )
                    }
                    onShare.invoke(a.element, t.element, BarcodeFormat2.TYPE_SKYPE)
                }
            }
            else -> {
                val ds = TextStateSetter(dataState, 9)
                val ps = TextStateSetter(pendingState, 10)
                val pk = pickerState
                val ck = checkState
                val t = textRef
                val a = targetRef
                if (ScanDialogsKt.validateInputs(ds, ps, context, pk, ck, t, a)) {
                    if (!personalizedFlag.value && AppUtils.languageManager.getCount(context) < 3) {
                        a_2.y(
                            FirebaseAnalytics.getInstance(context),
                            "Create_Personalized_Red_Btn_Click"
                        )
                    }
                    onShare.invoke("https://open.spotify.com/search/" + t.element, a.element, BarcodeFormat2.TYPE_SPOTIFY)
                }
            }
        }
    }
}
