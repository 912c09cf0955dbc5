/*
 * Click handler where kind picks one of three share flows: 0 for Telegram, 1 for Viber, and any
 * other value for WhatsApp. Each flow first calls a validator with the target holder, the sheet
 * and request flags and a TextStateSetter, and it stops at once if the validator returns false.
 * After a successful check it may hand an event name and the FirebaseAnalytics instance to a
 * helper, and it then calls onShare with the target string and the matching format.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util.AppUtils
import app.util.BarcodeFormat2
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

class ShareClickHandler(
    val context: Context,
    val onShare: (content: String, title: String, type: BarcodeFormat2) -> Unit,
    val target: Ref.ObjectRef<String>,
    val state: MutableState<String?>,
    val sheetState: MutableState<Boolean>,
    val requested: MutableState<Boolean>,
    val hintShown: MutableState<Boolean>,
    val kind: Int,
) : () -> Unit {

    /**
     * Any kind other than 0 or 1, including a negative value, falls through to the WhatsApp
     * branch.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val textStateSetter = TextStateSetter(state, 14)
                // A false result returns early, so neither the event call nor onShare runs.
                if (!QrDialogs.validateInputs(target, context, sheetState, requested, textStateSetter)) return
                // The event fires only while the hint flag is false and the usage count is below
                // 3; a count of 2 fires it, and a count of 3 does not.
                if (!hintShown.value && AppUtils.languageManager.getUsageCount(context) < 3) {
                    com.google.android.gms.measurement.internal.a_2.y(
                        FirebaseAnalytics.getInstance(context),
                        "Create_Personalized_Red_Btn_Click"
                    )
                }
                // target.element is read after validation, so a value the validator stored in the
                // shared Ref is what gets shared, used as both content and title.
                onShare(target.element, target.element, BarcodeFormat2.TYPE_TELEGRAM)
            }
            1 -> {
                val textStateSetter = TextStateSetter(state, 25)
                if (!QrActions.validateViberContact(target, context, sheetState, requested, textStateSetter)) return
                if (!hintShown.value && AppUtils.languageManager.getUsageCount(context) < 3) {
                    com.google.android.gms.measurement.internal.a_2.y(
                        FirebaseAnalytics.getInstance(context),
                        "Create_Personalized_Red_Btn_Click"
                    )
                }
                onShare(target.element, target.element, BarcodeFormat2.TYPE_VIBER)
            }
            else -> {
                val textStateSetter = TextStateSetter(state, 29)
                if (!WhatsAppActions.resolveWhatsAppLink(target, context, sheetState, requested, textStateSetter)) return
                if (!hintShown.value && AppUtils.languageManager.getUsageCount(context) < 3) {
                    com.google.android.gms.measurement.internal.a_2.y(
                        FirebaseAnalytics.getInstance(context),
                        "Create_Personalized_Red_Btn_Click"
                    )
                }
                onShare(target.element, target.element, BarcodeFormat2.TYPE_WHATSAPP)
            }
        }
    }
}
