/*
 * Callback for QR result actions, chosen by kind. Kind 0 copies the item's secondaryText to the
 * clipboard silently, and kind 2 copies it and shows a short toast. Kind 1 and every other value
 * share the item's bitmap with a randomly chosen message. The share message combines one of four
 * string resources with a store-listing link built from this app's package name.
 */
package app.ui;

import android.content.Context;
import android.widget.Toast;

import java.util.Random;
import com.briletia.qr.barcode.scanner.reader.generator.R;

public final class ShareActions implements P4.a_2 {
    public final int kind;
    public final Context context;
    public final app.qrcode.QrContentViewModel qrItem;

    public ShareActions(Context context, app.qrcode.QrContentViewModel qrItem, int kind) {
        this.kind = kind;
        this.context = context;
        this.qrItem = qrItem;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                {
                    // Kind 0 differs from kind 2 only in showing no toast after the copy.
                    String secondaryText = qrItem.secondaryText;
                    app.util.AppUtils.copyToClipboard(context, secondaryText);
                    return B4.p_2.a;
                }
                
            case 1:
                {
                    // A new Random is made per call; nextInt(4) yields 0 to 3, and 0 falls to the
                    // default branch, so each of the four texts is picked with equal chance.
                    Random random = new Random();
                    int variant = random.nextInt(4);
                    Context context = this.context;
                    
                    String text;
                    switch (variant) {
                        // Worked case: variant 2 picks share_text_2, while variant 0 picks
                        // share_text_4 through default.
                        case 1:
                            text = ComposeUtils.getStringResource(context, R.string.share_text_1);
                            break;
                        case 2:
                            text = ComposeUtils.getStringResource(context, R.string.share_text_2);
                            break;
                        case 3:
                            text = ComposeUtils.getStringResource(context, R.string.share_text_3);
                            break;
                        default:
                            text = ComposeUtils.getStringResource(context, R.string.share_text_4);
                            break;
                    }

                    String packageUrl = context.getPackageName();
                    // The message is the chosen text, then a space, a newline and the
                    // store-listing prefix, then the package name, then a trailing newline.
                    String shareText = ComposeUtils.concatFour(text, " \n https://play.google.com/store/apps/details?id=", packageUrl, "\n");
                    String title = "QR Code Scanner & Generator - thought it would be helpful!";
                    
                    // The bitmap is read from qrItem at click time and passed with the message, a
                    // fixed subject string and a fixed title string.
                    app.util.AppUtils.shareContent(context, qrItem.bitmap, shareText, title, "QR Scanner and Generator");
                    return B4.p_2.a;
                }
                
            case 2:
                {
                    String clipText = qrItem.secondaryText;
                    app.util.AppUtils.copyToClipboard(context, clipText);
                    Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
                    return B4.p_2.a;
                }
                
            // Any kind other than 0, 1 or 2 runs this branch, which repeats the kind 1 share step
            // for step, so a change to the message must be made in both places.
            default:
                {
                    Random rand = new Random();
                    int choice = rand.nextInt(4);
                    Context ctx = context;
                    
                    String shareMsg;
                    switch (choice) {
                        case 1:
                            shareMsg = ComposeUtils.getStringResource(ctx, R.string.share_text_1);
                            break;
                        case 2:
                            shareMsg = ComposeUtils.getStringResource(ctx, R.string.share_text_2);
                            break;
                        case 3:
                            shareMsg = ComposeUtils.getStringResource(ctx, R.string.share_text_3);
                            break;
                        default:
                            shareMsg = ComposeUtils.getStringResource(ctx, R.string.share_text_4);
                            break;
                    }

                    String pkg = ctx.getPackageName();
                    String finalMsg = ComposeUtils.concatFour(shareMsg, " \n https://play.google.com/store/apps/details?id=", pkg, "\n");
                    String subject = "QR Code Scanner & Generator - thought it would be helpful!";
                    
                    app.util.AppUtils.shareContent(ctx, qrItem.bitmap, finalMsg, subject, "QR Scanner and Generator");
                    return B4.p_2.a;
                }
        }
    }
}
