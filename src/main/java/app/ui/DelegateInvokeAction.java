/*
 * Click action bound to a BarcodeViewModel that calls clearDialog when invoked. Every kind value,
 * listed or not, takes the same path, so kind never changes the outcome.
 */
package app.ui;

import app.qrcode.BarcodeViewModel;

public final class DelegateInvokeAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BarcodeViewModel target;

    public DelegateInvokeAction(BarcodeViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            default:
                target.clearDialog();
                return kotlin.Unit.INSTANCE;
        }
    }
}
