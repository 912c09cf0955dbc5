/*
 * Provides a click action that reads seven text inputs and passes them to CardFormValidator. Only
 * when validation succeeds does it pass the content and display text on. The constructor decides
 * the variant. Variant 0 writes the result into a QrContentViewModel and then calls a done
 * callback. Variant 1 passes the result to a create callback and may first log an analytics event.
 * The target and extra fields hold different types per variant, so invoke casts them according to
 * variant. Both refs are read only after the validator returns true.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.qrcode.QrContentViewModel
import app.util.AppUtils
import app.util.BarcodeFormat2
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

/**
 * Implements () -> Unit so an instance can be passed wherever a no-argument callback is expected.
 * Each call rereads the current input values rather than values captured at construction.
 */
class CardClickAction : () -> Unit {
    /**
     * The create-callback constructor sets this to 1 and the view-model constructor sets it to 0.
     * invoke treats any non-zero value the same as 1.
     */
    val variant: Int
    val context: Context
    // Holds the view model for variant 0 and the create callback otherwise.
    val target: Any?
    val contentRef: Ref.ObjectRef<String>
    val displayTextRef: Ref.ObjectRef<String>
    val firstInput: MutableState<String>
    val secondInput: MutableState<String>
    val thirdInput: MutableState<String>
    val fourthInput: MutableState<String>
    val fifthInput: MutableState<String>
    val sixthInput: MutableState<String>
    val seventhInput: MutableState<String>
    /**
     * The three status states are never read here directly. invoke wraps each in a StateUpdater
     * for the validator, with indices 0, 1 and 2 in variant 0 and 3, 4 and 5 in variant 1.
     */
    val firstStatus: MutableState<*>
    val secondStatus: MutableState<*>
    val thirdStatus: MutableState<*>
    // Holds the done callback for variant 0 and the premium state otherwise.
    val extra: Any?

    constructor(
        context: Context,
        onCreate: (String, String, BarcodeFormat2) -> Unit,
        contentRef: Ref.ObjectRef<String>,
        displayTextRef: Ref.ObjectRef<String>,
        firstInput: MutableState<String>,
        secondInput: MutableState<String>,
        thirdInput: MutableState<String>,
        fourthInput: MutableState<String>,
        fifthInput: MutableState<String>,
        sixthInput: MutableState<String>,
        seventhInput: MutableState<String>,
        firstStatus: MutableState<*>,
        secondStatus: MutableState<*>,
        thirdStatus: MutableState<*>,
        premiumState: MutableState<Boolean>
    ) {
        variant = 1
        this.context = context
        target = onCreate
        this.contentRef = contentRef
        this.displayTextRef = displayTextRef
        this.firstInput = firstInput
        this.secondInput = secondInput
        this.thirdInput = thirdInput
        this.fourthInput = fourthInput
        this.fifthInput = fifthInput
        this.sixthInput = sixthInput
        this.seventhInput = seventhInput
        this.firstStatus = firstStatus
        this.secondStatus = secondStatus
        this.thirdStatus = thirdStatus
        extra = premiumState
    }

    /**
     * Parameter order differs from the other constructor: contentRef comes before the view model,
     * and onDone follows displayTextRef. Positional arguments must be matched with care.
     */
    constructor(
        context: Context,
        contentRef: Ref.ObjectRef<String>,
        viewModel: QrContentViewModel,
        displayTextRef: Ref.ObjectRef<String>,
        onDone: () -> Unit,
        firstInput: MutableState<String>,
        secondInput: MutableState<String>,
        thirdInput: MutableState<String>,
        fourthInput: MutableState<String>,
        fifthInput: MutableState<String>,
        sixthInput: MutableState<String>,
        seventhInput: MutableState<String>,
        firstStatus: MutableState<*>,
        secondStatus: MutableState<*>,
        thirdStatus: MutableState<*>
    ) {
        variant = 0
        this.context = context
        this.contentRef = contentRef
        target = viewModel
        this.displayTextRef = displayTextRef
        extra = onDone
        this.firstInput = firstInput
        this.secondInput = secondInput
        this.thirdInput = thirdInput
        this.fourthInput = fourthInput
        this.fifthInput = fifthInput
        this.sixthInput = sixthInput
        this.seventhInput = seventhInput
        this.firstStatus = firstStatus
        this.secondStatus = secondStatus
        this.thirdStatus = thirdStatus
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Both branches validate the same seven inputs with the same context. They differ only in
        // the StateUpdater indices and in what is done with the validated result.
        when (variant) {
            0 -> {
                val first = firstInput.value
                val second = secondInput.value
                val third = thirdInput.value
                val fourth = fourthInput.value
                val fifth = fifthInput.value
                val sixth = sixthInput.value
                val seventh = seventhInput.value
                val firstUpdater = StateUpdater(firstStatus, 0)
                val secondUpdater = StateUpdater(secondStatus, 1)
                val thirdUpdater = StateUpdater(thirdStatus, 2)
                val contentRef = this.contentRef
                val displayTextRef = this.displayTextRef
                // When validation fails, nothing else happens: the view model and the done
                // callback are left untouched.
                if (CardFormValidator.validate(contentRef, displayTextRef, first, second, third, fourth, fifth, sixth, seventh, context, firstUpdater, secondUpdater, thirdUpdater)) {
                    val bitmap = AppUtils.createQrBitmap(contentRef.element)
                    val viewModel = target as QrContentViewModel
                    // The bitmap, secondary text, content, display text and type are all written
                    // before the done callback runs, so the callback sees the view model fully
                    // updated.
                    viewModel.setBitmap(bitmap)
                    viewModel.secondaryText = ""
                    viewModel.setContent(contentRef.element)
                    viewModel.setDisplayText(displayTextRef.element)
                    viewModel.barcodeType = BarcodeFormat2.TYPE_MY_CARD
                    (extra as () -> Unit).invoke()
                }
            }
            else -> {
                val first = firstInput.value
                val second = secondInput.value
                val third = thirdInput.value
                val fourth = fourthInput.value
                val fifth = fifthInput.value
                val sixth = sixthInput.value
                val seventh = seventhInput.value
                val firstUpdater = StateUpdater(firstStatus, 3)
                val secondUpdater = StateUpdater(secondStatus, 4)
                val thirdUpdater = StateUpdater(thirdStatus, 5)
                val contentRef = this.contentRef
                val displayTextRef = this.displayTextRef
                val context = this.context
                if (CardFormValidator.validate(contentRef, displayTextRef, first, second, third, fourth, fifth, sixth, seventh, context, firstUpdater, secondUpdater, thirdUpdater)) {
                    // The event is logged only when the premium state is false and getUsageCount
                    // returns less than 3. For example, it is logged for counts 0, 1 and 2 but not
                    // for 3 or more, nor for premium users. In every case the create callback
                    // still runs afterward.
                    if (!(extra as MutableState<Boolean>).value && AppUtils.languageManager.getUsageCount(context) < 3) {
                        com.google.android.gms.measurement.internal.a_2.y(FirebaseAnalytics.getInstance(context),
                            "Create_Personalized_Red_Btn_Click")
                    }
                    // Both refs are read only after validation returned true. They are then handed
                    // to the create callback with TYPE_MY_CARD, the same type variant 0 stores.
                    val content = contentRef.element
                    val displayText = displayTextRef.element
                    val type = BarcodeFormat2.TYPE_MY_CARD
                    (target as (String, String, BarcodeFormat2) -> Unit).invoke(content, displayText, type)
                }
            }
        }
    }
}
