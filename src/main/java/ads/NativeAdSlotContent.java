/*
 * Compose lambda that renders a native ad in one of two AdViews layouts: type 0 selects
 * NativeAdLarge and any other type selects NativeAdCompact.
 */
package ads;

import androidx.compose.runtime.Composer;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NativeAdSlotContent implements Function2 {

  public final int type;
  public final NativeAd nativeAd;

  public NativeAdSlotContent(NativeAd nativeAd, int flags, int type) {
    this.type = type;
    this.nativeAd = nativeAd;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // The incoming int is ignored, and each call passes b_2.F(1) as the changed value, so the
    // inner layout receives the same mask on every invocation.
    switch (type) {
      case 0:
        int changed = androidx.compose.runtime.b_2.F(1);
        AdViews.NativeAdLarge(nativeAd, composer, changed);
        return Unit.INSTANCE;
      default:
        int changed2 = androidx.compose.runtime.b_2.F(1);
        AdViews.NativeAdCompact(nativeAd, composer, changed2);
        return Unit.INSTANCE;
    }
  }
}
