/*
 * Shares the raw data of one scan through AppUtils.shareContent, with fixed subject and title
 * strings and null as the second argument; both kind branches do the same thing.
 */
package app.ui;

import android.content.Context;

import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal;

import common.Unit;
import functions.ActionCallback;
import app.util.AppUtils;

public final class ShareScanAction implements ActionCallback {

    public final int kind;
    public final Context context;
    public final ScanDataModal scan;

    public ShareScanAction(Context context, ScanDataModal scanDataModal, int i) {
        this.kind = i;
        this.context = context;
        this.scan = scanDataModal;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // scan.data is read when the action runs and is passed on as it is, with no check
                // for empty or null.
                String text = scan.data;
                AppUtils.shareContent(context, null, text, "QR Code Scanner & Generator - thought it would be helpful!", "QR Scanner and Generator");
                return Unit.INSTANCE;
            default:
                String barcode = scan.data;
                AppUtils.shareContent(context, null, barcode, "QR Code Scanner & Generator - thought it would be helpful!", "QR Scanner and Generator");
                return Unit.INSTANCE;
        }
    }
}
