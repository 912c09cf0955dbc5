/*
 * Bundles four click actions into one function object: the private constructor stores nine generic
 * slots, and each public constructor fixes the action kind and fills those slots with that
 * action's own objects, so one field holds different types per kind and invoke casts them back.
 * Kind 0 checks typed barcode text against per-format rules, then either passes the formatted
 * result to onProductFound and runs the callback, or chooses a string resource to report. Kinds 1
 * and 2 act only after checkAndRequestPermission returns true. Any other kind either toggles a
 * history item's selection or loads the item and opens FullScreenDialogsActivity.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.runtime.H0_2
import androidx.compose.runtime.MutableState
import app.ui.compose.CallbackBinder
import app.barcode.BarcodeFormatter
import app.generator.onProductFound
import app.launcher.ActivityLauncher
import app.launcher.launch
import app.util.AppUtils
import app.util.BarcodeFormat2
import app.util.ScanSource
import app.qrcode.ImageHolder
import app.qrcode.QrContentViewModel
import app.qrcode.BarcodeViewModel
import app.qrcode.HistoryStore
import com.google.android.gms.measurement.internal.a_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import kotlin.jvm.internal.Ref
import com.briletia.qr.barcode.scanner.reader.generator.R

// stateKind picks the action: 0 creates a barcode, 1 saves a URL code, 2 shares it, 3 opens or selects a history item
class ScanResultAction private constructor(
    private val stateKind: Int,
    private val callback: Any,
    private val flagState: MutableState<Boolean>,
    private val context: Context,
    private val resultState: MutableState<*>,
    private val historyState: Any,
    private val dataHolder: Any,
    private val launcher: Any,
    private val selectedState: Any
) : () -> Unit {

    /**
     * Because the class implements () -> Unit, an instance can be passed wherever a no-argument
     * lambda is expected. Every call re-reads the current state values, so it sees whatever the
     * states hold at click time, not at construction. Each cast below depends on the constructor
     * that set stateKind; a slot read under the wrong kind fails with ClassCastException.
     */
    override fun invoke() {
        when (stateKind) {
            0 -> {
                // A fresh binder is built on every call. Each successful path invokes it with
                // null, and the failure path hands it to a_2.w instead.
                val binder = CallbackBinder(flagState as MutableState<Any?>, 6)
                val s = resultState.value as BarcodeFormat2
                val holder = dataHolder as ImageHolder
                val composeHolder = launcher as H0_2
                // historyState holds the text the user typed, and every format rule below tests
                // this string.
                val bi = (historyState as MutableState<*>).value as String
                // 0 when the barcode was created, otherwise the message to show
                val messageId: Int = when (s) {
                    // With matches, "^\\d*$" needs the whole string to be digits. For example,
                    // "1234567" (7 digits, over 6) passes, while "123456" or "12a4567" falls to
                    // the else branch. A too-short input therefore gets the same
                    // barcode_invalid_characters message as a non-digit one;
                    // barcode_invalid_length is returned only when formatting throws.
                    BarcodeFormat2.TYPE_EAN_8 -> {
                        if (bi.length > 6 && bi.matches("^\\d*$".toRegex())) {
                            try {
                                binder.invoke(null)
                                onProductFound(holder, composeHolder, BarcodeFormatter.formatBarcode(s, bi, false), s, bi)
                                0
                            } catch (e: Exception) {
                                R.string.barcode_invalid_length
                            }
                        } else {
                            R.string.barcode_invalid_characters
                        }
                    }
                    // The same digit-only rule as EAN-8, but at least 12 digits are needed, so
                    // "123456789012" passes and "12345678901" does not.
                    BarcodeFormat2.TYPE_EAN_13 -> {
                        if (bi.length > 11 && bi.matches("^\\d*$".toRegex())) {
                            try {
                                binder.invoke(null)
                                onProductFound(holder, composeHolder, BarcodeFormatter.formatBarcode(s, bi, false), s, bi)
                                0
                            } catch (e: Exception) {
                                R.string.barcode_invalid_length
                            }
                        } else {
                            R.string.barcode_invalid_characters
                        }
                    }
                    BarcodeFormat2.TYPE_UPC_E -> {
                        // contains with "^[0-1]" only tests the first character, so "0123456"
                        // passes and "2123456" is rejected before any digit check.
                        if (bi.length > 6 && bi.contains("^[0-1]".toRegex()) && bi.matches("^\\d*$".toRegex())) {
                            try {
                                binder.invoke(null)
                                onProductFound(holder, composeHolder, BarcodeFormatter.formatBarcode(s, bi, false), s, bi)
                                0
                            } catch (e: Exception) {
                                // If the first formatting attempt throws, formatting is tried
                                // again with the third argument set to true. The binder has
                                // already been invoked by then, whichever way the retry ends.
                                try {
                                    onProductFound(holder, composeHolder, BarcodeFormatter.formatBarcode(s, bi, true), s, bi)
                                    0
                                } catch (e: Exception) {
                                    R.string.barcode_invalid_length
                                }
                            }
                        } else {
                            R.string.barcode_invalid_characters
                        }
                    }
                    BarcodeFormat2.TYPE_UPC_A -> {
                        // At least 11 digits are needed. An 11-digit input such as "12345678901"
                        // passes the guard.
                        if (bi.length > 10 && bi.matches("^\\d*$".toRegex())) {
                            try {
                                binder.invoke(null)
                                onProductFound(holder, composeHolder, BarcodeFormatter.formatBarcode(s, bi, false), s, bi)
                                0
                            } catch (e: Exception) {
                                R.string.barcode_invalid_length
                            }
                        } else {
                            R.string.barcode_invalid_characters
                        }
                    }
                    BarcodeFormat2.TYPE_CODE_39 -> {
                        // trim with it <= ' ' strips spaces and control characters, so "   "
                        // counts as empty and is rejected. Lowercase letters are allowed here, and
                        // the length cap is 40 characters.
                        if (bi.trim { it <= ' ' }.isNotEmpty() && bi.length <= 40 && bi.matches("^[A-Za-z\\d-. $/+%]*$".toRegex())) {
                            try {
                                binder.invoke(null)
                                onProductFound(holder, composeHolder, BarcodeFormatter.formatBarcode(s, bi, false), s, bi)
                                0
                            } catch (e: Exception) {
                                R.string.barcode_invalid_length
                            }
                        } else {
                            R.string.barcode_invalid_characters
                        }
                    }
                    BarcodeFormat2.TYPE_CODE_93 -> {
                        // Unlike Code 39, only uppercase letters pass, and '*' is also accepted.
                        if (bi.trim { it <= ' ' }.isNotEmpty() && bi.length <= 40 && bi.matches("^[A-Z\\d-. $/+%*]*$".toRegex())) {
                            try {
                                binder.invoke(null)
                                onProductFound(holder, composeHolder, BarcodeFormatter.formatBarcode(s, bi, false), s, bi)
                                0
                            } catch (e: Exception) {
                                R.string.barcode_invalid_length
                            }
                        } else {
                            R.string.barcode_invalid_characters
                        }
                    }
                    BarcodeFormat2.TYPE_CODE_128 -> {
                        // The class \x00-\x7F accepts only 7-bit ASCII, so "café" is rejected
                        // because of é.
                        if (bi.trim { it <= ' ' }.isNotEmpty() && bi.length <= 40 && bi.matches("^[\\x00-\\x7F]*$".toRegex())) {
                            try {
                                binder.invoke(null)
                                onProductFound(holder, composeHolder, BarcodeFormatter.formatBarcode(s, bi, false), s, bi)
                                0
                            } catch (e: Exception) {
                                R.string.barcode_invalid_length
                            }
                        } else {
                            R.string.barcode_invalid_characters
                        }
                    }
                    BarcodeFormat2.TYPE_ITF_14 -> {
                        // At least 13 digits are needed, for example "1234567890123".
                        if (bi.length > 12 && bi.matches("^\\d*$".toRegex())) {
                            try {
                                binder.invoke(null)
                                onProductFound(holder, composeHolder, BarcodeFormatter.formatBarcode(s, bi, false), s, bi)
                                0
                            } catch (e: Exception) {
                                R.string.barcode_invalid_length
                            }
                        } else {
                            R.string.barcode_invalid_characters
                        }
                    }
                    BarcodeFormat2.TYPE_PDF_417 -> {
                        // Any character up to \xFF passes, and there is no length cap, so only
                        // blank input or characters above U+00FF are rejected before formatting.
                        if (bi.trim { it <= ' ' }.isNotEmpty() && bi.matches("^[\\x00-\\xFF]*$".toRegex())) {
                            try {
                                binder.invoke(null)
                                onProductFound(holder, composeHolder, BarcodeFormatter.formatBarcode(s, bi, false), s, bi)
                                0
                            } catch (e: Exception) {
                                R.string.barcode_invalid_length
                            }
                        } else {
                            R.string.barcode_invalid_characters
                        }
                    }
                    BarcodeFormat2.TYPE_CODABAR -> {
                        // start and stop characters A-D around the allowed middle characters
                        if (bi.trim { it <= ' ' }.isNotEmpty() && bi.length <= 32 && bi.contains("^[A-D]".toRegex())
                            && bi.length > 1 && bi.substring(1, bi.length - 1).contains("^[\\d-+.$/:]*$".toRegex())
                            && bi.contains("[A-D]$".toRegex())
                        ) {
                            try {
                                binder.invoke(null)
                                onProductFound(holder, composeHolder, BarcodeFormatter.formatBarcode(s, bi, false), s, bi)
                                0
                            } catch (e: Exception) {
                                R.string.barcode_invalid_length
                            }
                        } else {
                            R.string.barcode_invalid_characters
                        }
                    }
                    BarcodeFormat2.TYPE_DATAMATRIX -> {
                        if (bi.trim { it <= ' ' }.isNotEmpty() && bi.matches("^[\\da-zA-Z]*$".toRegex())) {
                            try {
                                // Here onProductFound runs before the binder is invoked, so the
                                // binder is not invoked at all when formatting throws.
                                onProductFound(holder, composeHolder, BarcodeFormatter.formatBarcode(s, bi, false), s, bi)
                                binder.invoke(null)
                                0
                            } catch (e: Exception) {
                                R.string.barcode_invalid_length
                            }
                        } else {
                            R.string.barcode_invalid_characters
                        }
                    }
                    // Here too, formatting and onProductFound come first and the binder is invoked
                    // second.
                    BarcodeFormat2.TYPE_AZTEC -> {
                        if (bi.trim { it <= ' ' }.isNotEmpty() && bi.matches("^[\\x00-\\xFF]*$".toRegex())) {
                            try {
                                onProductFound(holder, composeHolder, BarcodeFormatter.formatBarcode(s, bi, false), s, bi)
                                binder.invoke(null)
                                0
                            } catch (e: Exception) {
                                R.string.barcode_invalid_length
                            }
                        } else {
                            R.string.barcode_invalid_characters
                        }
                    }
                    else -> return
                }
                // 0 can serve as the success marker because generated Android resource ids are
                // never 0.
                if (messageId == 0) {
                    // lastResultText is cleared before the callback runs, so code reached from the
                    // callback sees it empty.
                    AppUtils.lastResultText = ""
                    (callback as () -> Unit).invoke()
                } else {
                    a_2.w(selectedState as MutableState<*>, true, context, messageId, binder)
                }
            }
            1 -> {
                // Kind 1 (from the last constructor) reads the content name from selectedState and
                // the second name from launcher.
                val checker = CallbackBinder(flagState as MutableState<Any?>, 20)
                val content = selectedState as Ref.ObjectRef<String>
                val mFullName = launcher as Ref.ObjectRef<String>
                // Nothing happens unless the check returns true; the view model and the callback
                // are left untouched otherwise.
                if (checkAndRequestPermission(content, mFullName, context,
                        resultState as MutableState<Boolean>, historyState as MutableState<Context?>, checker)) {
                    // content.element serves both as the bitmap name and as the display text. The
                    // view model is filled before the callback, so the callback sees the new
                    // values.
                    val temp: Bitmap? = AppUtils.getBitmapFromName(content.element)
                    val vm = dataHolder as QrContentViewModel
                    vm.setBitmap(temp)
                    vm.content = ""
                    vm.setDisplayText(content.element)
                    vm.setSecondaryText(mFullName.element)
                    vm.barcodeType = BarcodeFormat2.TYPE_URL
                    (callback as () -> Unit).invoke()
                }
            }
            2 -> {
                // Kind 2 takes the content name from dataHolder, not from selectedState as kind 1
                // does. The constructors place these refs in different slots.
                val checker = CallbackBinder(flagState as MutableState<Any?>, 21)
                val content = dataHolder as Ref.ObjectRef<String>
                val mFullName = launcher as Ref.ObjectRef<String>

                if (checkAndRequestPermission(content, mFullName, context,
                        resultState as MutableState<Boolean>, historyState as MutableState<Context?>, checker)) {

                    // The analytics event is logged only when selectedState is false and
                    // languageManager.getCount returns less than 3. The callback below runs in
                    // either case.
                    if (!(selectedState as MutableState<Boolean>).value && AppUtils.languageManager.getCount(context) < 3) {
                        a_2.y(FirebaseAnalytics.getInstance(context), "Create_Personalized_Red_Btn_Click")
                    }
                    (callback as (String, String, BarcodeFormat2) -> Unit).invoke(content.element, mFullName.element, BarcodeFormat2.TYPE_URL)
                }
            }
            else -> {
                val k = callback as ScanDataModal
                // flagState comes from the constructor's selectionMode argument. While it is true,
                // a click toggles the item instead of opening it.
                if (flagState.value) {
                    // toggle the item's selection
                    val vm = (historyState as HistoryStore)
                    val id = k.id
                    // resultState holds a list of ids. An id already in the list is unselected,
                    // and any other id is selected.
                    if ((resultState.value as List<*>).contains(k.id)) {
                        vm.unselect(id)
                    } else {
                        vm.select(id)
                    }
                    val s = (selectedState as Ref.BooleanRef)
                    // The flag is read back from the list rather than negated, so it matches what
                    // the list holds after select or unselect.
                    s.element = (resultState.value as List<*>).contains(id)
                } else {
                    // getTypeInfo is called twice, once for the selected type and once for the
                    // result type, so both receive the same type.
                    val type = k.getTypeInfo()
                    val vm = (dataHolder as BarcodeViewModel)
                    vm.setSelectedType(type)
                    vm.setResultType(k.getTypeInfo())
                    val data = k.data
                    // A null data leaves the view model's previous resultData in place.
                    if (data != null) {
                        vm.resultData = data
                    }
                    // The static dialogSource is set before the launch, so it already holds
                    // SCAN_HISTORY_RESULT when the activity reads it.
                    FullScreenDialogsActivity.dialogSource = ScanSource.SCAN_HISTORY_RESULT
                    val ia =
                        Intent(context, FullScreenDialogsActivity::class.java)

                    (launcher as ActivityLauncher).launch(ia)
                }
            }
        }
    }

    /**
     * Kind 0. The casts to MutableState<Boolean> are unchecked because of generic erasure, so a
     * state holding another type fails only when its value is read.
     */
    constructor(
        callback: () -> Unit, flagState: MutableState<*>, context: Context, resultState: MutableState<*>,
        historyState: MutableState<*>, dataHolder: ImageHolder, launcher: H0_2, selectedState: MutableState<*>
    ) : this(
        0,
        callback,
        flagState as MutableState<Boolean>,
        context,
        resultState,
        historyState,
        dataHolder,
        launcher,
        selectedState
    )

    /**
     * Kind 2. imageUri goes into dataHolder, mFullName into launcher, flag into flagState, and
     * permissionLauncher into resultState, which is where invoke reads them back.
     */
    constructor(
        context: Context, callback: (String, String, BarcodeFormat2) -> Unit, imageUri: Ref.ObjectRef<String>,
        mFullName: Ref.ObjectRef<String>, flag: MutableState<Boolean>, permissionLauncher: MutableState<*>,
        historyState: MutableState<*>, selectedState: MutableState<Boolean>
    ) : this(
        2,
        callback,
        flag,
        context,
        permissionLauncher,
        historyState,
        imageUri,
        mFullName,
        selectedState
    )

    /**
     * Kind 3. itemCopy occupies the callback slot, historyStore fills historyState, modalSheet
     * fills dataHolder, and selectionMode fills flagState.
     */
    constructor(
        itemCopy: ScanDataModal, historyStore: HistoryStore, selectedState: Ref.BooleanRef, modalSheet: BarcodeViewModel,
        selectionMode: MutableState<Boolean>, resultState: MutableState<*>, requestStoragePermission: ActivityLauncher,
        context: Context
    ) : this(
        3,
        itemCopy,
        selectionMode,
        context,
        resultState,
        historyStore,
        modalSheet,
        requestStoragePermission,
        selectedState
    )

    /**
     * Kind 1. u goes into selectedState, brand into launcher, and v into dataHolder, matching the
     * casts in the kind 1 branch.
     */
    constructor(
        u: Ref.ObjectRef<String>, v: QrContentViewModel, brand: Ref.ObjectRef<String>, actionCallback: () -> Unit,
        flagState: MutableState<Boolean>, context: Context, resultState: MutableState<*>, historyState: MutableState<*>
    ) : this(
        1,
        actionCallback,
        flagState,
        context,
        resultState,
        historyState,
        v,
        brand,
        u
    )
}
