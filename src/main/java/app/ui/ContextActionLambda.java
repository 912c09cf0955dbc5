/*
 * Runs one action on a piece of text for a Context, with the action chosen by kind. Kinds 0 to 2
 * hand the text to one of three BarcodeUtil search helpers, kind 3 copies it with AppUtils, and
 * any other kind shares it along with two fixed strings. Each kind returns Unit.
 */
package app.ui;

import android.content.Context;

import app.util.AppUtils;

public final class ContextActionLambda implements P4.Function0 {
    public final int kind;
    public final Context context;
    public final String text;

    /**
     * Both constructors set the same three fields and differ only in parameter order, so callers
     * may pass the text and the context either way round.
     */
    public ContextActionLambda(String text, Context context, int kind) {
        this.kind = kind;
        this.text = text;
        this.context = context;
    }

    public ContextActionLambda(Context context, String text, int kind) {
        this.kind = kind;
        this.context = context;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String text = this.text;
                // A null text skips the search, but the branch still returns Unit.
                if (text != null) {
                    BarcodeUtil.openAmazonSearch(this.context, text);
                }
                return B4.Unit.INSTANCE;
            }
            case 1: {
                String text = this.text;
                if (text != null) {
                    BarcodeUtil.openEbaySearch(this.context, text);
                }
                return B4.Unit.INSTANCE;
            }
            case 2: {
                String text = this.text;
                if (text != null) {
                    BarcodeUtil.openFlipkartSearch(this.context, text);
                }
                return B4.Unit.INSTANCE;
            }
            case 3:
                // Kind 3 and the default pass the text on without a null check, so a null reaches
                // AppUtils as it is.
                AppUtils.copyToClipboard(this.context, this.text);
                return B4.Unit.INSTANCE;
            default:
                // The second parameter is filled with null; the text and two literal strings
                // follow it.
                AppUtils.shareContent(
                        this.context,
                        null,
                        this.text,
                        "QR Code Scanner & Generator - thought it would be helpful!",
                        "QR Scanner and Generator");
                return B4.Unit.INSTANCE;
        }
    }
}
