/*
 * Compose content lambda that draws a themed button for a native ad. Pressing it triggers the ad
 * view's call-to-action through a remembered NativeAdCallToActionClick, and ButtonContent supplies
 * the button body. Type 0 and every other value give two layouts that differ in modifier, padding,
 * flag ints and group keys.
 */
package ads;

import androidx.compose.material3.ButtonColors;
import B0.I_2;
import B0.X3_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;


import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class NativeAdCard implements Function2 {

  public final int type;
  public final theme.ThemeColors theme;
  public final NativeAdView adView;
  public final NativeAd nativeAd;

  public NativeAdCard(theme.ThemeColors theme, NativeAdView view, NativeAd nativeAd, int type) {
    this.type = type;
    this.theme = theme;
    adView = view;
    this.nativeAd = nativeAd;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Unit unit = Unit.INSTANCE;
    NativeAd ad = nativeAd;
    // Compared with rememberedValue below to detect a slot that has not stored anything yet.
    Object empty = androidx.compose.runtime.j.a;
    NativeAdView view = adView;
    theme.ThemeColors themeColors = theme;
    androidx.compose.ui.Modifier modifier = R0.o_2.c;
    switch (type) {
      case 0:
        Composer composer = (Composer) p1;
        // Draws only when the low two bits of the changed int are not 2 or the composer is not
        // skipping. For p2 = 6, 6 & 3 = 2, so a skipping composer jumps to the group end and keeps
        // its earlier output.
        if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
          androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.c_2.e(modifier, 48);
          androidx.compose.foundation.shape.RoundedCornerShape shape = u0.e_2.b(8);
          PaddingValues defaultPadding = I_2.a;
          ButtonColors buttonColors = I_2.a(themeColors.p, 0L, composer, 14);
          ComposerImpl composerImpl = (ComposerImpl) composer;
          // The remember step sits in a replace group with a fixed key; the start and end calls
          // must stay paired or the composer's group structure breaks.
          composerImpl.startReplaceGroup(1100459902);
          boolean changed = composerImpl.changedInstance(view);
          Object remembered = composerImpl.rememberedValue();
          // The click handler is rebuilt only when a different NativeAdView instance arrives or
          // the slot is still empty, so recompositions with the same view reuse one handler.
          if (changed || remembered == empty) {
            NativeAdCallToActionClick nativeAdCallToActionClick = new NativeAdCallToActionClick(
                view, 0);
            remembered = nativeAdCallToActionClick;
            composerImpl.updateRememberedValue(remembered);
          }
          Function0 onClick = ((Function0) remembered);
          composerImpl.endReplaceGroup();
          X3_2.b(onClick, buttonModifier, false, shape, buttonColors, null, null,
              null, M0.l_2.d(-2108082461, new ButtonContent(ad, 0), composerImpl), composerImpl, 805306416,
              484);
        } else {
          ((ComposerImpl) composer).skipToGroupEnd();
        }
        return unit;
      default:
        Composer composer2 = (Composer) p1;
        if ((((Number) p2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
          // Unlike type 0, this layout applies c_2.d with 1.0F before c_2.e with 48, and it also
          // passes a content padding of 8 on every side to the button.
          androidx.compose.ui.Modifier buttonModifier2 = androidx.compose.foundation.layout.c_2.e(
              androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 48);
          float dp = 8;
          androidx.compose.foundation.shape.RoundedCornerShape shape2 = u0.e_2.b(dp);
          PaddingValues contentPadding = n0.Q_2Kt.Q_2(dp, dp, dp, dp);
          PaddingValues defaultPadding2 = I_2.a;
          ButtonColors buttonColors2 = I_2.a(themeColors.p, 0L, composer2, 14);
          ComposerImpl composerImpl2 = (ComposerImpl) composer2;
          composerImpl2.startReplaceGroup(22921564);
          boolean changed2 = composerImpl2.changedInstance(view);
          Object remembered2 = composerImpl2.rememberedValue();
          if (changed2 || remembered2 == empty) {
            NativeAdCallToActionClick nativeAdCallToActionClick2 = new NativeAdCallToActionClick(
                view, 1);
            remembered2 = nativeAdCallToActionClick2;
            composerImpl2.updateRememberedValue(remembered2);
          }
          Function0 onClick2 = ((Function0) remembered2);
          composerImpl2.endReplaceGroup();
          // Same button call as type 0, but with contentPadding in the eighth argument and with
          // different flag ints and a different lambda key.
          X3_2.b(onClick2, buttonModifier2, false, shape2, buttonColors2, null, null,
              contentPadding, M0.l_2.d(332907859, new ButtonContent(ad, 1), composerImpl2), composerImpl2, 817889328,
              356);
        } else {
          ((ComposerImpl) composer2).skipToGroupEnd();
        }
        return unit;
    }
  }
}
