/*
 * All four constructors route into one private constructor that fixes mode and packs their
 * arguments into the same twelve fields. A field such as auxHolder or onDoneHolder therefore means
 * different things in different modes, and invoke casts it back to what that mode stored. Contact
 * modes wrap the permission, rationale and kind states in StateSetter objects, Wi-Fi modes wrap
 * permission and rationale in StateUpdate objects, and each passes them to its validator. When the
 * validator returns false, nothing after it runs. Callback modes may also log a Firebase Analytics
 * event before calling the callback.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.H0_2
import androidx.compose.runtime.X_2
import app.components.FormComponents
import app.qrcode.QrContentViewModel
import app.state.StateSetter
import app.util.AppUtils
import app.util.BarcodeFormat2
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

// Create-button handler: validates the contact (modes 0, 1) or Wi-Fi (modes 2, 3) input, then either fills
// the view model and calls the done callback (modes 0, 2) or hands the result to a callback (modes 1, 3).
class ShareActionLambda private constructor(
    val mode: Int,
    val context: Context,
    val resultSink: Any,
    val nameRef: Ref.ObjectRef<String>,
    val valueRef: Ref.ObjectRef<String>,
    val permissionState: X_2<*>,
    val rationaleState: X_2<*>,
    val kind: X_2<*>,
    val onDoneRef: X_2<*>,
    val auxHolder: Any,
    val inputState: X_2<*>,
    val onDoneHolder: Any
) : () -> Unit {

    /**
     * Mode 1 puts premiumState into onDoneHolder, where the analytics check reads it as a Boolean.
     */
    constructor(
        context: Context,
        callback: ThreeArgFunction,
        name: Ref.ObjectRef<String>,
        value: Ref.ObjectRef<String>,
        permissionState: X_2<*>,
        rationaleState: X_2<*>,
        kind: X_2<*>,
        onDone: X_2<*>,
        auxState: X_2<*>,
        inputState: X_2<*>,
        premiumState: X_2<*>
    ) : this(
        mode = 1,
        context = context,
        resultSink = callback,
        nameRef = name,
        valueRef = value,
        permissionState = permissionState,
        rationaleState = rationaleState,
        kind = kind,
        onDoneRef = onDone,
        auxHolder = auxState,
        inputState = inputState,
        onDoneHolder = premiumState
    )

    /**
     * Mode 3 swaps mode 1's slots: premiumState goes into auxHolder and securityRef into
     * onDoneHolder, and invoke reads them that way.
     */
    constructor(
        context: Context,
        callback: ThreeArgFunction,
        name: Ref.ObjectRef<String>,
        value: Ref.ObjectRef<String>,
        permissionState: X_2<*>,
        rationaleState: X_2<*>,
        securityRef: kotlin.jvm.internal.t_2,
        inputState: H0_2,
        kind: X_2<*>,
        onDone: X_2<*>,
        premiumState: X_2<*>
    ) : this(
        mode = 3,
        context = context,
        resultSink = callback,
        nameRef = name,
        valueRef = value,
        permissionState = permissionState,
        rationaleState = rationaleState,
        kind = kind,
        onDoneRef = onDone,
        auxHolder = premiumState,
        inputState = inputState,
        onDoneHolder = securityRef
    )

    /**
     * Mode 2 keeps securityRef in auxHolder and onFinished in onDoneHolder; inputState must be an
     * H0_2 because the Wi-Fi branch casts it.
     */
    constructor(
        name: Ref.ObjectRef<String>,
        viewModel: QrContentViewModel,
        value: Ref.ObjectRef<String>,
        onFinished: () -> Unit,
        permissionState: X_2<*>,
        rationaleState: X_2<*>,
        context: Context,
        securityRef: kotlin.jvm.internal.t_2,
        inputState: H0_2,
        kind: X_2<*>,
        onDone: X_2<*>
    ) : this(
        mode = 2,
        context = context,
        resultSink = viewModel,
        nameRef = name,
        valueRef = value,
        permissionState = permissionState,
        rationaleState = rationaleState,
        kind = kind,
        onDoneRef = onDone,
        auxHolder = securityRef,
        inputState = inputState,
        onDoneHolder = onFinished
    )

    /**
     * Mode 0 takes the same set of states as mode 1 but writes into the view model instead of
     * calling a callback.
     */
    constructor(
        name: Ref.ObjectRef<String>,
        viewModel: QrContentViewModel,
        value: Ref.ObjectRef<String>,
        onFinished: () -> Unit,
        permissionState: X_2<*>,
        rationaleState: X_2<*>,
        kind: X_2<*>,
        context: Context,
        onDone: X_2<*>,
        auxState: X_2<*>,
        inputState: X_2<*>
    ) : this(
        mode = 0,
        context = context,
        resultSink = viewModel,
        nameRef = name,
        valueRef = value,
        permissionState = permissionState,
        rationaleState = rationaleState,
        kind = kind,
        onDoneRef = onDone,
        auxHolder = auxState,
        inputState = inputState,
        onDoneHolder = onFinished
    )

    /**
     * Because the primary constructor is private, mode can only be 0 to 3, so the else branch
     * handles mode 3 alone; each branch's casts hold only for the argument layout its constructor
     * chose.
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                // The numeric tags differ per branch (20 to 22 here, 15 to 17 in mode 1, and 3, 4
                // or 5, 1 for the StateUpdate wrappers) and are passed through unchanged.
                val permissionSetter = StateSetter(permissionState, 20)
                val rationaleSetter = StateSetter(rationaleState, 21)
                val kindSetter = StateSetter(kind, 22)
                val name = nameRef
                val value = valueRef
                val auxState = auxHolder as X_2<*>
                val input = inputState
                // On false the branch ends here, and neither the view model nor onFinished is
                // touched.
                if (FormComponents.validateContact(
                        name, value, context, onDoneRef, auxState, input,
                        permissionSetter, rationaleSetter, kindSetter
                    )
                ) {
                    // The bitmap is built from name.element alone; the view model's content is
                    // reset and its texts and type are set before onFinished runs, so the callee
                    // sees the finished state.
                    val bitmap: Bitmap = AppUtils.createBitmap(name.element)
                    val target = resultSink as QrContentViewModel
                    target.setBitmap(bitmap)
                    target.content = ""
                    target.setDisplayText(name.element)
                    target.setSecondaryText(value.element)
                    target.barcodeType = BarcodeFormat2.TYPE_CONTACT
                    (onDoneHolder as () -> Unit).invoke()
                }
            }
            1 -> {
                val permissionSetter = StateSetter(permissionState, 15)
                val rationaleSetter = StateSetter(rationaleState, 16)
                val kindSetter = StateSetter(kind, 17)
                val name = nameRef
                val value = valueRef
                val auxState = auxHolder as X_2<*>
                val input = inputState
                val ctx = context
                if (FormComponents.validateContact(
                        name, value, ctx, onDoneRef, auxState, input,
                        permissionSetter, rationaleSetter, kindSetter
                    )
                ) {
                    // The event is logged only when the premium flag is false and the usage count
                    // is below 3: a count of 2 logs it, 3 does not, and either way the callback
                    // still runs.
                    if (!((onDoneHolder as X_2<*>).value as Boolean) && AppUtils.adsConfig.usageCount(ctx) < 3) {
                        com.google.android.gms.measurement.internal.a_2.y(
                            FirebaseAnalytics.getInstance(ctx),
                            "Create_Personalized_Red_Btn_Click"
                        )
                    }
                    // The callback receives the name text, the value text and TYPE_CONTACT in that
                    // order, read after validation has returned.
                    val nameValue = name.element
                    val valueValue = value.element
                    val type = BarcodeFormat2.TYPE_CONTACT
                    (resultSink as ThreeArgFunction).invoke(nameValue, valueValue, type)
                }
            }
            2 -> {
                // Only the permission and rationale states are wrapped here; the kind state goes
                // to WifiForm.validate directly.
                val permissionUpdate = StateUpdate(permissionState, 3)
                val rationaleUpdate = StateUpdate(rationaleState, 4)
                val name = nameRef
                val value = valueRef
                // auxHolder holds a t_2 only in this mode, which is why mode 3 reads securityRef
                // from onDoneHolder instead.
                val securityRef = auxHolder as kotlin.jvm.internal.t_2
                val kindState = kind
                val doneState = onDoneRef
                if (WifiForm.validate(
                        context, name, value, securityRef, inputState as H0_2, kindState, doneState,
                        permissionUpdate, rationaleUpdate
                    )
                ) {
                    // These are the same view model steps as in mode 0 but with TYPE_WIFI, and
                    // onFinished again runs last.
                    val bitmap: Bitmap = AppUtils.createBitmap(name.element)
                    val target = resultSink as QrContentViewModel
                    target.setBitmap(bitmap)
                    target.content = ""
                    target.setDisplayText(name.element)
                    target.setSecondaryText(value.element)
                    target.barcodeType = BarcodeFormat2.TYPE_WIFI
                    (onDoneHolder as () -> Unit).invoke()
                }
            }
            else -> {
                val permissionUpdate = StateUpdate(permissionState, 5)
                val rationaleUpdate = StateUpdate(rationaleState, 1)
                val name = nameRef
                val value = valueRef
                // In mode 3, onDoneHolder carries securityRef and auxHolder carries the premium
                // flag checked below.
                val securityRef = onDoneHolder as kotlin.jvm.internal.t_2
                val kindState = kind
                val doneState = onDoneRef
                val ctx = context
                if (WifiForm.validate(
                        ctx, name, value, securityRef, inputState as H0_2, kindState, doneState,
                        permissionUpdate, rationaleUpdate
                    )
                ) {
                    // This follows the same logging rule as mode 1 but reads from auxHolder
                    // because of mode 3's swapped layout.
                    if (!((auxHolder as X_2<*>).value as Boolean) && AppUtils.adsConfig.usageCount(ctx) < 3) {
                        com.google.android.gms.measurement.internal.a_2.y(
                            FirebaseAnalytics.getInstance(ctx),
                            "Create_Personalized_Red_Btn_Click"
                        )
                    }
                    // The result order matches mode 1, with TYPE_WIFI as the third argument.
                    val nameValue = name.element
                    val valueValue = value.element
                    val type = BarcodeFormat2.TYPE_WIFI
                    (resultSink as ThreeArgFunction).invoke(nameValue, valueValue, type)
                }
            }
        }
    }
}

/**
 * The arguments are untyped; the callers here pass the name text, the value text and a
 * BarcodeFormat2 type.
 */
typealias ThreeArgFunction = (Any?, Any?, Any?) -> Unit
