/*
 * Passes the content of a BarcodeViewModel to one of three BarcodeUtil search helpers, chosen by
 * kind: 0, 1, or any other value.
 */
package app.ui;

import android.content.Context;

import common.Unit;
import functions.ActionCallback;
import app.qrcode.BarcodeViewModel;

public final class OpenLinkAction implements ActionCallback {

    public final int kind;
    public final Context context;
    public final BarcodeViewModel link;

    public OpenLinkAction(Context context, BarcodeViewModel link, int i) {
        this.kind = i;
        this.context = context;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // content is read when the action runs, not when it is built, so any later change
                // to the model's content is used.
                String content = link.content;
                BarcodeUtil.openAmazonSearch(context, content);
                return Unit.INSTANCE;
            case 1:
                String content2 = link.content;
                BarcodeUtil.openEbaySearch(context, content2);
                return Unit.INSTANCE;
            default:
                String content3 = link.content;
                BarcodeUtil.openFlipkartSearch(context, content3);
                return Unit.INSTANCE;
        }
    }
}
