/*
 * Validates the text held in a MutableState. If the text passes, it is rendered as a QR bitmap
 * into the shared QrContentViewModel draft and onDone is called. Kind 0 validates with
 * CheckDigits.checkInput and tags the draft TYPE_CLIPBOARD. Any other kind uses
 * BarcodeUtil.validateInput, sets the color to black and tags the draft TYPE_TEXT. The draft is
 * filled completely before onDone runs, so onDone sees the finished bitmap, texts and type.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import common.Unit;
import functions.ActionCallback;
import app.qrcode.QrContentViewModel;
import app.util.AppUtils;
import app.util.BarcodeFormat2;
import validation.CheckDigits;
import app.ui.compose.CallbackBinder;

public final class ClipboardSaveAction implements ActionCallback {

    public final int kind;
    public final QrContentViewModel draft;
    public final ActionCallback onDone;
    /**
     * Not read here directly; it is wrapped into the validator's callback, as CallbackBinder with
     * 12 or TextStateSetter with 16.
     */
    public final MutableState state;
    public final Context context;
    public final MutableState text;

    public ClipboardSaveAction(QrContentViewModel draft, ActionCallback action, MutableState state, Context context, MutableState mutable, int i) {
        this.kind = i;
        this.draft = draft;
        this.onDone = action;
        this.state = state;
        this.context = context;
        this.text = mutable;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                MutableState editText = text;
                CallbackBinder callbackBinder = new CallbackBinder(state, 12);
                // A false result leaves the draft untouched and skips onDone.
                if (!CheckDigits.checkInput(context, editText, callbackBinder)) {
                    break;
                } else {
                    Bitmap qr = AppUtils.generateQrDefault((String) editText.getValue());
                    QrContentViewModel qrContentViewModel = draft;
                    qrContentViewModel.setBitmap(qr);
                    // Clears content while display and secondary text both take the raw input, so
                    // no content from an earlier use of the same draft remains.
                    qrContentViewModel.content = "";
                    qrContentViewModel.setDisplayText((String) editText.getValue());
                    qrContentViewModel.setSecondaryText((String) editText.getValue());
                    qrContentViewModel.barcodeType = BarcodeFormat2.TYPE_CLIPBOARD;
                    // Runs last, after the bitmap, texts and barcodeType have all been set.
                    onDone.invoke();
                }
                break;
            default:
                Context context2 = this.context;
                MutableState editText2 = text;
                TextStateSetter textStateSetter = new TextStateSetter(state, 16);
                if (!BarcodeUtil.validateInput(context2, editText2, textStateSetter)) {
                    break;
                } else {
                    Bitmap qr2 = AppUtils.generateQrDefault((String) editText2.getValue());
                    QrContentViewModel qrContentViewModel2 = draft;
                    qrContentViewModel2.setBitmap(qr2);
                    qrContentViewModel2.content = "";
                    qrContentViewModel2.setDisplayText((String) editText2.getValue());
                    qrContentViewModel2.setSecondaryText((String) editText2.getValue());
                    // Only this branch sets color; kind 0 keeps whatever color the draft already
                    // had.
                    qrContentViewModel2.color = android.graphics.Color.BLACK;
                    qrContentViewModel2.barcodeType = BarcodeFormat2.TYPE_TEXT;
                    onDone.invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
