/*
 * Composable lambda that calls A2.a_2.i again with the modifier, content, composition and flags
 * captured at construction, plus the composer it is invoked with, and returns Unit.
 */
package ads;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {

  public final androidx.compose.ui.Modifier modifier;
  public final P4.c_2 content;
  public final M0.f_2 composition;
  public final int changed;
  public final int flags;

  public ComposableContentWrapper(
      androidx.compose.ui.Modifier modifierParam,
      P4.c_2 contentParam,
      M0.f_2 compositionParam,
      int changedParam,
      int flagsParam) {
    modifier = modifierParam;
    content = contentParam;
    composition = compositionParam;
    changed = changedParam;
    flags = flagsParam;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();
    // The incoming int is unboxed and ignored. The captured changed mask gets bit 1 set before
    // going through b_2.F, so changed 6 becomes 7, while flags pass through unchanged.
    int updatedChanged = androidx.compose.runtime.b_2.F(changed | 1);
    M0.f_2 compositionLambda = composition;
    int defaultFlags = flags;
    A2.a_2.i(modifier,
        content,
        compositionLambda,
        composer,
        updatedChanged,
        defaultFlags);
    return Unit.INSTANCE;
  }
}
