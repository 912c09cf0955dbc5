/*
 * Callback that tries to open the package named in urlState through AdsHelper.launchApp and, when
 * that call returns false, sets permissionState to TRUE.
 */
package app.ui;

import android.app.Activity;

public final class PermissionRequestAction implements P4.a_2 {
    public final Activity activity;
    public final ads.LocalAppData urlState;
    public final androidx.compose.runtime.MutableState permissionState;

    public PermissionRequestAction(Activity activity, ads.LocalAppData urlState, androidx.compose.runtime.MutableState permissionState) {
        this.activity = activity;
        this.urlState = urlState;
        this.permissionState = permissionState;
    }

    @Override
    public Object invoke() {
        ads.AdsHelper.LocalAppData promo = ads.AdsHelper.currentPromo;
        String adPackageName = urlState.adPackageName;
        
        boolean launched = ads.AdsHelper.launchApp(activity, 0, adPackageName);
        // A true result leaves permissionState untouched, so a TRUE set by an earlier failed
        // attempt stays until something else resets it.
        if (!launched) {
            Boolean isTrue = Boolean.TRUE;
            permissionState.setValue(isTrue);
        }
        return B4.p_2.a;
    }
}
