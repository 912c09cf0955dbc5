/*
 * Full-screen ad callback that, on dismissal, sets owner.d to null and resets one static flag on
 * w_2 chosen by adType.
 */
package ads;

import com.android.billingclient.api.w_2;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissListener extends FullScreenContentCallback {

  public final w_2 owner;
  public final int adType;

  public AdDismissListener(w_2 base, int adType) {
    owner = base;
    this.adType = adType;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    super.onAdDismissedFullScreenContent();
    owner.d = null;
    // adType 1 resets g and adType 2 resets i; any other value leaves both flags unchanged.
    switch (adType) {
      case 1:
        w_2.g = false;
        break;
      case 2:
        w_2.i = false;
        break;
    }
  }
}
