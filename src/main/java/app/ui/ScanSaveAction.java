/*
 * Validates the input text and, if it passes, gives it to onSave as both string arguments along
 * with a barcode type, sometimes logging an analytics event first. Kind 0 uses
 * CheckDigits.checkInput and TYPE_CLIPBOARD. Any other kind uses BarcodeUtil.validateInput and
 * TYPE_TEXT.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.Unit;
import functions.ActionCallback;
import functions.ThreeArgFunction;
import app.util.AppUtils;
import app.util.BarcodeFormat2;
import validation.CheckDigits;
import app.ui.compose.CallbackBinder;

public final class ScanSaveAction implements ActionCallback {

    public final int kind;
    public final Context context;
    public final ThreeArgFunction onSave;
    /**
     * Not read here directly; it is wrapped into the validator's callback, as CallbackBinder with
     * 13 or TextStateSetter with 17.
     */
    public final MutableState titleState;
    public final MutableState input;
    public final MutableState personalizedFlag;

    public ScanSaveAction(Context context, ThreeArgFunction onSave, MutableState titleState, MutableState input, MutableState personalizedFlag, int i) {
        this.kind = i;
        this.context = context;
        this.onSave = onSave;
        this.titleState = titleState;
        this.input = input;
        this.personalizedFlag = personalizedFlag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                MutableState value = this.input;
                CallbackBinder callbackBinder = new CallbackBinder(this.titleState, 13);
                // A false result skips both the analytics event and onSave.
                if (!CheckDigits.checkInput(context, value, callbackBinder)) {
                    break;
                } else {
                    // personalizedFlag must hold a non-null Boolean, because unboxing null throws.
                    // With the flag false and a count of 2, the event is logged; with a count of 3
                    // or the flag true, it is not.
                    if (!((Boolean) this.personalizedFlag.getValue()) && AppUtils.languageManager.getCount(context) < 3) {
                        com.google.android.gms.measurement.internal.a_2.y(FirebaseAnalytics.getInstance(context), "Create_Personalized_Red_Btn_Click");
                    }
                    // The same input value is read twice from the state and passed as both the
                    // first and second argument.
                    this.onSave.invoke((String) value.getValue(), (String) value.getValue(), BarcodeFormat2.TYPE_CLIPBOARD);
                }
                break;
            default:
                Context context2 = this.context;
                MutableState value2 = this.input;
                TextStateSetter textStateSetter = new TextStateSetter(this.titleState, 17);
                if (!BarcodeUtil.validateInput(context2, value2, textStateSetter)) {
                    break;
                } else {
                    if (!((Boolean) this.personalizedFlag.getValue()) && AppUtils.languageManager.getCount(context2) < 3) {
                        com.google.android.gms.measurement.internal.a_2.y(FirebaseAnalytics.getInstance(context2), "Create_Personalized_Red_Btn_Click");
                    }
                    this.onSave.invoke((String) value2.getValue(), (String) value2.getValue(), BarcodeFormat2.TYPE_TEXT);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
