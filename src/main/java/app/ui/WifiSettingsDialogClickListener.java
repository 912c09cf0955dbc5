/*
 * Dialog click listener that, when AppUtils.pendingLanguages has a third entry, copies that entry
 * to the clipboard and shows the password_copied toast. It then opens the system Wi-Fi settings
 * screen. Neither kind nor the pressed button changes this behavior.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;
import app.util.AppUtils;
import com.briletia.qr.barcode.scanner.reader.generator.R;

public final class WifiSettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Context context;

    public WifiSettingsDialogClickListener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
            default: {
                String[] languages = AppUtils.pendingLanguages;
                int length = languages.length;
                Context ctx = context;
                // The length check guards index 2. With two or fewer entries nothing is copied and
                // no toast appears, but the settings screen still opens.
                if (length > 2) {
                    AppUtils.copyToClipboard(ctx, languages[2]);
                    Toast.makeText(ctx, ctx.getResources().getString(R.string.password_copied), Toast.LENGTH_SHORT).show();
                }
                ctx.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            }
        }
    }
}
