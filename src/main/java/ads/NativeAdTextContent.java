/*
 * Compose lambda that prints a native ad's headline or body text in theme colors. Types 0 and 2
 * show the headline, while 1 and every other value show the body. Each branch replaces a null ad
 * field with an empty string, derives a font from a dimen resource, and passes the text,
 * themeColors.e and an AdViews color to H5.b.
 */
package ads;

import B0.H5;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NativeAdTextContent implements Function2 {

  public final int type;
  public final NativeAd nativeAd;
  public final theme.ThemeColors theme;

  public NativeAdTextContent(NativeAd nativeAd, theme.ThemeColors theme, int type) {
    this.type = type;
    this.nativeAd = nativeAd;
    this.theme = theme;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    switch (type) {
      case 0:
        // Runs only if the low two bits of the changed int differ from 2 or the composer is not
        // skipping; otherwise skipToGroupEnd keeps the earlier output.
        if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
          String headline = nativeAd.getHeadline();
          // A missing headline shows as empty text instead of throwing.
          if (headline == null) {
            headline = "";
          }
          // Style built from B1.A_2Kt.A_2 with mask 16252927. Types 0 and 1 and the default pass
          // it to H5.b; type 2 passes null instead.
          TextStyle textStyle = B1.O_2Kt.O_2(
              0L, 0L, null, 0L, 0, 0L, B1.A_2Kt.A_2(), 16252927);
          theme.ThemeColors themeColors = theme;
          long textColor = AdViews.titleColor;
          // Headlines read the extra_small dimen and bodies read the small one.
          FontFamily font = s5.l_2.c(
              z5.b_2.j(com.briletia.qr.barcode.scanner.reader.generator.R.dimen.extra_small));
          H5.b(headline, null, themeColors.e, null, textColor, null, font, 0L, null,
              null, 0L, 0, false, 0, 0, null,
              textStyle, composer, 0, 0, 130922);
        } else {
          ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 1:
        if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
          String body = nativeAd.getBody();
          if (body == null) {
            body = "";
          }
          TextStyle textStyle = B1.O_2Kt.O_2(
              0L, 0L, null, 0L, 0, 0L, B1.A_2Kt.A_2(), 16252927);
          theme.ThemeColors themeColors = theme;
          long textColor = AdViews.bodyColor;
          FontFamily font = s5.l_2.c(
              z5.b_2.j(com.briletia.qr.barcode.scanner.reader.generator.R.dimen.small));
          // Body calls pass 2, false, 3 in the twelfth to fourteenth positions, where headline
          // calls pass 0, false and then 0 or 1.
          H5.b(body, null, themeColors.e, null, textColor, null, font, 0L, null,
              null, 0L, 2, false, 3, 0, null,
              textStyle, composer, 0, 24960, 110442);
        } else {
          ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
      case 2:
        if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
          String headline = nativeAd.getHeadline();
          if (headline == null) {
            headline = "";
          }
          theme.ThemeColors themeColors = theme;
          long textColor = AdViews.titleColor;
          FontFamily font = s5.l_2.c(
              z5.b_2.j(com.briletia.qr.barcode.scanner.reader.generator.R.dimen.extra_small));
          // Differs from type 0 only by passing 1 in the fourteenth position, null for the style
          // and different trailing flag ints.
          H5.b(headline, null, themeColors.e, null, textColor, null, font, 0L, null,
              null, 0L, 0, false, 1, 0, null,
              null, composer, 0, 24576, 245610);
        } else {
          ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
      default:
        if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
          String body = nativeAd.getBody();
          if (body == null) {
            body = "";
          }
          TextStyle textStyle = B1.O_2Kt.O_2(
              0L, 0L, null, 0L, 0, 0L, B1.A_2Kt.A_2(), 16252927);
          theme.ThemeColors themeColors = theme;
          long textColor = AdViews.bodyColor;
          FontFamily font = s5.l_2.c(
              z5.b_2.j(com.briletia.qr.barcode.scanner.reader.generator.R.dimen.small));
          // Identical to the type 1 call, so any type other than 0, 1 or 2 renders like type 1.
          H5.b(body, null, themeColors.e, null, textColor, null, font, 0L, null,
              null, 0L, 2, false, 3, 0, null,
              textStyle, composer, 0, 24960, 110442);
        } else {
          ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
  }
}
