/*
 * Builds a click action for product QR codes that first passes the form states to
 * PermissionHelper.validate and does nothing if that returns false. In mode 0 it makes a bitmap
 * with AppUtils.createBitmap, pushes it and the code text into a QrContentViewModel, and runs the
 * stored click callback. In mode 1 it hands the code text to a create callback instead. Both
 * branches read codeRef.element only after validate has been given codeRef, so the bitmap or
 * callback gets whatever value codeRef holds after that call.
 */
package app.ui

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics

import androidx.compose.runtime.MutableState
import app.qrcode.QrContentViewModel
import app.util.AppUtils
import app.util.BarcodeFormat2
import kotlin.jvm.internal.Ref

/**
 * Only the two public constructors can set mode and target. Mode 0 always comes with a
 * QrContentViewModel and a non-null onClick. Mode 1 always comes with a three-argument callback
 * and a non-null ticketState. The casts and !! in invoke depend on this pairing.
 */
class ProductShareAction private constructor(
    val mode: Int,
    val context: Context,
    val target: Any,
    val codeRef: Ref.ObjectRef<String>,
    val valueState: MutableState<String>,
    val stateA: MutableState<String>,
    val stateB: MutableState<String>,
    val typeState: kotlin.jvm.internal.t_2,
    val formatState: MutableState<String>,
    val stateC: MutableState<String>,
    val stateD: MutableState<String>,
    val stateE: MutableState<String>,
    val onClick: (() -> Unit)?,
    val ticketState: MutableState<Boolean>?,
) : () -> Unit {
    // Mode 0: fills the view model and runs the click callback
    constructor(
        codeRef: Ref.ObjectRef<String>,
        viewModel: QrContentViewModel,
        onClick: () -> Unit,
        valueState: MutableState<String>,
        stateA: MutableState<String>,
        stateB: MutableState<String>,
        context: Context,
        typeState: kotlin.jvm.internal.t_2,
        formatState: MutableState<String>,
        stateC: MutableState<String>,
        stateD: MutableState<String>,
        stateE: MutableState<String>,
    ) : this(
        mode = 0,
        context = context,
        target = viewModel,
        codeRef = codeRef,
        valueState = valueState,
        stateA = stateA,
        stateB = stateB,
        typeState = typeState,
        formatState = formatState,
        stateC = stateC,
        stateD = stateD,
        stateE = stateE,
        onClick = onClick,
        ticketState = null,
    )

    // Mode 1: hands the result to the create callback
    constructor(
        context: Context,
        onCreate: (String, String, BarcodeFormat2) -> Unit,
        codeRef: Ref.ObjectRef<String>,
        valueState: MutableState<String>,
        stateA: MutableState<String>,
        stateB: MutableState<String>,
        typeState: kotlin.jvm.internal.t_2,
        formatState: MutableState<String>,
        stateC: MutableState<String>,
        stateD: MutableState<String>,
        stateE: MutableState<String>,
        ticketState: MutableState<Boolean>,
    ) : this(
        mode = 1,
        context = context,
        target = onCreate,
        codeRef = codeRef,
        valueState = valueState,
        stateA = stateA,
        stateB = stateB,
        typeState = typeState,
        formatState = formatState,
        stateC = stateC,
        stateD = stateD,
        stateE = stateE,
        onClick = null,
        ticketState = ticketState,
    )

    override fun invoke() {
        if (mode == 0) {
            // Each mode wraps valueState, stateA and stateB in ProductStateSetter objects with its
            // own integers: 12, 13 and 14 here, and 18, 19 and 11 in the other branch. Changing a
            // number in one branch does not affect the other.
            val valueSetter = ProductStateSetter(valueState, 12)
            val aSetter = ProductStateSetter(stateA, 13)
            val bSetter = ProductStateSetter(stateB, 14)

            if (PermissionHelper.validate(
                    codeRef, context, typeState, formatState, stateC, stateD, stateE, valueSetter, aSetter, bSetter,
                )
            ) {
                val bitmap = AppUtils.createBitmap(
                    codeRef.element,
                )
                val viewModel = target as QrContentViewModel
                viewModel.setBitmap(bitmap)
                // content is set to an empty string before the texts are set, and the display text
                // and the secondary text both get the same codeRef.element value.
                viewModel.content = ""
                viewModel.setDisplayText(
                    codeRef.element,
                )
                viewModel.setSecondaryText(
                    codeRef.element,
                )
                viewModel.barcodeType = BarcodeFormat2.TYPE_PRODUCT_QRCODE
                // onClick runs last, so the view model already holds the bitmap, both texts and
                // TYPE_PRODUCT_QRCODE when the callback sees it.
                onClick!!.invoke()
            }
        } else {
            val valueSetter = ProductStateSetter(valueState, 18)

            val aSetter = ProductStateSetter(stateA, 19)

            val bSetter = ProductStateSetter(stateB, 11)

            if (PermissionHelper.validate(
                    codeRef, context, typeState, formatState, stateC, stateD, stateE, valueSetter, aSetter, bSetter,
                )
            ) {
                // The event name reaches a_2.y only while ticketState is false and getCreateCount
                // is below 3. A count of 2 makes the call and a count of 3 skips it. The create
                // callback below runs in both cases.
                if (!ticketState!!.value && AppUtils.counters.getCreateCount(context) < 3) {
                    com.google.android.gms.measurement.internal.a_2.y(
                        FirebaseAnalytics.getInstance(context),
                        "Create_Personalized_Red_Btn_Click",
                    )
                }
                // The single code string is passed as both text arguments, with
                // TYPE_PRODUCT_QRCODE as the format.
                val code = codeRef.element
                (target as (String, String, BarcodeFormat2) -> Unit)(
                    code,
                    code,
                    BarcodeFormat2.TYPE_PRODUCT_QRCODE,
                )
            }
        }
    }
}
