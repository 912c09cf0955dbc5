/*
 * Compose content lambda that shows a native ad's icon. The icon's drawable, or null when the ad
 * has no icon, goes through N3.t_2.e, and the result is passed to z5.b_2.k with "Icon" and
 * modifier c_2.c.
 */
package ads;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NativeAdIconContent implements Function2 {

  public final NativeAd nativeAd;

  public NativeAdIconContent(NativeAd nativeAd) {
    this.nativeAd = nativeAd;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // Skips drawing when the low two changed bits equal 2 and the composer is skipping.
    if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
      androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.c;
      NativeAd.Image image = nativeAd.getIcon();
      z5.b_2.k(N3.t_2.e(image != null ? image.getDrawable() : null, composer),
          "Icon", modifier, null,
          null, 0.0F, composer, 432, 120);
    } else {
      ((ComposerImpl) composer).skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
