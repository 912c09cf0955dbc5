/*
 * Callback for a try-it button: it logs an analytics event, hands the current QR content to
 * shareLauncher when a barcode type is set, and then opens PersonalizedQrCodeActivity through
 * intentLauncher so a result can come back.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.PersonalizedQrCodeActivity;

public final class PersonalizedTryItAction implements P4.a_2 {
    public final Context context;
    public final app.qrcode.QrContentViewModel qrItem;
    public final app.qrcode.QrCodeViewModel shareLauncher;
    public final androidx.activity.result.ActivityResultLauncher<Intent> intentLauncher;

    public PersonalizedTryItAction(Context context, app.qrcode.QrContentViewModel qrItem, app.qrcode.QrCodeViewModel shareLauncher, androidx.activity.result.ActivityResultLauncher<Intent> intentLauncher) {
        this.context = context;
        this.qrItem = qrItem;
        this.shareLauncher = shareLauncher;
        this.intentLauncher = intentLauncher;
    }

    @Override
    public Object invoke() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        // Logged before any checks, so a click is recorded even when no barcode type is set.
        com.google.android.gms.measurement.internal.a_2.y(analytics, "Create_Personalized_TryIt_Btn_Click");
        
        app.util.BarcodeFormat2 barcodeType = qrItem.barcodeType;
        // With a null barcodeType the setQrCodeData call is skipped, yet the activity below is
        // launched anyway.
        if (barcodeType != null) {
            String displayText = qrItem.displayText;
            String secondaryText = qrItem.secondaryText;
            shareLauncher.setQrCodeData(context, displayText, secondaryText, barcodeType);
        }
        
        Intent intent = new Intent(context, PersonalizedQrCodeActivity.class);
        intentLauncher.launch(intent);
        return B4.p_2.a;
    }
}
