/*
 * Compose content lambda that draws a native ad's icon: the drawable from getIcon is handed to
 * N3.t_2.e, and its result goes to z5.b_2.k along with "Icon", modifier c_2.c and the composer.
 */
package ads;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NativeAdIconSlot implements Function2 {

  public final NativeAd nativeAd;

  public NativeAdIconSlot(NativeAd nativeAd) {
    this.nativeAd = nativeAd;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // Redraws unless the low two bits of p2 read 2 while the composer is skipping.
    if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
      androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.c;
      // A missing icon does not stop drawing; null is passed on as the drawable.
      NativeAd.Image image = nativeAd.getIcon();
      z5.b_2.k(N3.t_2.e(image != null ? image.getDrawable() : null, composer),
          "Icon",
          modifier,
          null,
          null,
          0.0F,
          composer,
          432,
          120);
    } else {
      ((ComposerImpl) composer).skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
