/*
 * Click handler that forwards a tap to the call-to-action view registered on a native ad view by
 * calling callOnClick on it.
 */
package ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NativeAdCallToActionClick implements Function0 {

  public final int variant;
  public final NativeAdView view;

  public NativeAdCallToActionClick(NativeAdView view, int callArgs) {
    variant = callArgs;
    this.view = view;
  }

  @Override
  public Object invoke() {
    // Both branches do the same thing. If the ad view has no call-to-action view set, invoke does
    // nothing and still returns Unit.
    switch (variant) {
      case 0:
        View callToActionView = view.getCallToActionView();
        if (callToActionView != null) {
          callToActionView.callOnClick();
        }
        return Unit.INSTANCE;
      default:
        View callToActionView2 = view.getCallToActionView();
        if (callToActionView2 != null) {
          callToActionView2.callOnClick();
        }
        return Unit.INSTANCE;
    }
  }
}
