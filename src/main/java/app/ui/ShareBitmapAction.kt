/*
 * Builds a click action for event codes. It passes two Ref holders, two t_2 values, two labels and
 * seven form states to StateDerive.validate and does nothing if that returns false. Mode 0 renders
 * codeRef.element into a QrContentViewModel with AppUtils.createBitmap, stores stateC.element as
 * the secondary text, marks the model TYPE_EVENT and runs the click callback. Mode 1 passes
 * codeRef.element and stateC.element to a create callback. Unlike the product action, the two text
 * values come from separate holders, and both are read only after validation.
 */
package app.ui

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import androidx.compose.runtime.MutableState
import app.dispatch.StateDerive
import app.qrcode.QrContentViewModel
import app.util.AppUtils
import app.util.BarcodeFormat2
import kotlin.jvm.internal.Ref

/**
 * Only the two public constructors can set mode and target. Mode 0 always comes with a
 * QrContentViewModel and a non-null onClick. Mode 1 always comes with a three-argument callback
 * and a non-null flagRef. The casts and !! in invoke depend on that pairing.
 */
class ShareBitmapAction private constructor(
    val mode: Int,
    val context: Context,
    val target: Any,
    val codeRef: Ref.ObjectRef<String>,
    val stateC: Ref.ObjectRef<String>,
    val codeText: MutableState<String>,
    val formatText: MutableState<String>,
    val message: kotlin.jvm.internal.t_2,
    val prefix: kotlin.jvm.internal.t_2,
    val label: String,
    val secondaryLabel: String,
    val stateH: MutableState<String>,
    val stateL: MutableState<String>,
    val stateM: MutableState<String>,
    val stateQ: MutableState<String>,
    val stateX: MutableState<String?>,
    val stateY: MutableState<String?>,
    val stateZ: MutableState<String?>,
    val onClick: (() -> Unit)?,
    val flagRef: MutableState<Boolean>?,
) : () -> Unit {
    // Mode 0: fills the view model and runs the click callback
    constructor(
        codeRef: Ref.ObjectRef<String>,
        viewModel: QrContentViewModel,
        stateC: Ref.ObjectRef<String>,
        onClick: () -> Unit,
        codeText: MutableState<String>,
        formatText: MutableState<String>,
        message: kotlin.jvm.internal.t_2,
        context: Context,
        prefix: kotlin.jvm.internal.t_2,
        label: String,
        secondaryLabel: String,
        stateH: MutableState<String>,
        stateL: MutableState<String>,
        stateM: MutableState<String>,
        stateQ: MutableState<String>,
        stateX: MutableState<String?>,
        stateY: MutableState<String?>,
        stateZ: MutableState<String?>,
    ) : this(
        mode = 0,
        context = context,
        target = viewModel,
        codeRef = codeRef,
        stateC = stateC,
        codeText = codeText,
        formatText = formatText,
        message = message,
        prefix = prefix,
        label = label,
        secondaryLabel = secondaryLabel,
        stateH = stateH,
        stateL = stateL,
        stateM = stateM,
        stateQ = stateQ,
        stateX = stateX,
        stateY = stateY,
        stateZ = stateZ,
        onClick = onClick,
        flagRef = null,
    )

    // Mode 1: hands the result to the create callback
    constructor(
        context: Context,
        onCreate: (String, String, BarcodeFormat2) -> Unit,
        codeRef: Ref.ObjectRef<String>,
        stateC: Ref.ObjectRef<String>,
        codeText: MutableState<String>,
        formatText: MutableState<String>,
        message: kotlin.jvm.internal.t_2,
        prefix: kotlin.jvm.internal.t_2,
        label: String,
        secondaryLabel: String,
        stateH: MutableState<String>,
        stateL: MutableState<String>,
        stateM: MutableState<String>,
        stateQ: MutableState<String>,
        stateX: MutableState<String?>,
        stateY: MutableState<String?>,
        stateZ: MutableState<String?>,
        flagRef: MutableState<Boolean>,
    ) : this(
        mode = 1,
        context = context,
        target = onCreate,
        codeRef = codeRef,
        stateC = stateC,
        codeText = codeText,
        formatText = formatText,
        message = message,
        prefix = prefix,
        label = label,
        secondaryLabel = secondaryLabel,
        stateH = stateH,
        stateL = stateL,
        stateM = stateM,
        stateQ = stateQ,
        stateX = stateX,
        stateY = stateY,
        stateZ = stateZ,
        onClick = null,
        flagRef = flagRef,
    )

    override fun invoke() {
        if (mode == 0) {
            // StateSetterLambda wraps codeText and formatText with 3 and 4 in mode 0, and with 5
            // and 6 in mode 1. These two objects are the last two arguments to validate.
            val codeTextSetter = StateSetterLambda(codeText, 3)

            val formatTextSetter = StateSetterLambda(formatText, 4)

            // codeRef and stateC are passed to validate before their elements are read below, so
            // the view model or callback gets whatever they hold after that call.
            if (StateDerive.validate(
                    codeRef,
                    message,
                    stateC,
                    context,
                    prefix,
                    label,
                    secondaryLabel,
                    stateH,
                    stateL,
                    stateM,
                    stateQ,
                    stateX,
                    stateY,
                    stateZ,
                    codeTextSetter,
                    formatTextSetter,
                )
            ) {
                val bitmap = AppUtils.createBitmap(
                    codeRef.element,
                )
                val viewModel = target as QrContentViewModel
                viewModel.setBitmap(bitmap)
                // content is set to an empty string first. The display text then comes from
                // codeRef and the secondary text from stateC, so the two can differ, unlike the
                // product action where both use the code.
                viewModel.content = ""
                viewModel.setDisplayText(
                    codeRef.element,
                )
                viewModel.setSecondaryText(
                    stateC.element,
                )
                viewModel.barcodeType = BarcodeFormat2.TYPE_EVENT
                // Only the mode-0 constructor leads here, and it always sets onClick. The callback
                // runs after the view model holds the bitmap, texts and TYPE_EVENT.
                onClick!!.invoke()
            }
        } else {
            val codeTextSetter = StateSetterLambda(codeText, 5)

            val formatTextSetter = StateSetterLambda(formatText, 6)

            if (StateDerive.validate(
                    codeRef,
                    message,
                    stateC,
                    context,
                    prefix,
                    label,
                    secondaryLabel,
                    stateH,
                    stateL,
                    stateM,
                    stateQ,
                    stateX,
                    stateY,
                    stateZ,
                    codeTextSetter,
                    formatTextSetter,
                )
            ) {
                // The event name reaches a_2.y only while flagRef is false and getCreateCount is
                // below 3, so a count of 2 makes the call and a count of 3 skips it. The create
                // callback then runs either way, receiving codeRef.element, stateC.element and
                // TYPE_EVENT in that order.
                if (!flagRef!!.value && AppUtils.counters.getCreateCount(context) < 3) {
                    com.google.android.gms.measurement.internal.a_2.y(
                        FirebaseAnalytics.getInstance(context),
                        "Create_Personalized_Red_Btn_Click",
                    )
                }
                (target as (String, String, BarcodeFormat2) -> Unit)(
                    codeRef.element,
                    stateC.element,
                    BarcodeFormat2.TYPE_EVENT,
                )
            }
        }
    }
}
