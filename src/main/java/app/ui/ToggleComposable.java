/*
 * Three-argument composable lambda that passes a checked flag, a title looked up from the int held
 * in state, the ic_arrow_right drawable and onToggle to D.e_2.d. Both switch branches are
 * identical, so kind does not affect the output.
 */
package app.ui;

import com.briletia.qr.barcode.scanner.reader.generator.R;

public final class ToggleComposable implements P4.f_2 {
    public final int kind;
    public final P4.a_2 onToggle;
    public final androidx.compose.runtime.MutableState state;

    public ToggleComposable(P4.a_2 lambda, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.onToggle = lambda;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                {
                    boolean isChecked = (Boolean) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = ((Number) p3).intValue();
                    
                    // The 2 and 4 bits of changed carry what the caller knows about isChecked;
                    // when neither is set the composer is asked, adding 4 if the value differs
                    // from last time and 2 if not.
                    if ((changed & 6) == 0) {
                        changed |= ((androidx.compose.runtime.Composer) composer).changed(isChecked) ? 4 : 2;
                    }
                    
                    // 0x13 masks the 1, 2 and 16 bits, and the body is skipped only when they read
                    // 2 and 16; for example changed 16 with an unchanged flag becomes 18 and may
                    // skip, while changed 0 becomes 2 and never skips.
                    if ((changed & 0x13) == 18) {
                        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                        if (c.getSkipping()) {
                            c.skipToGroupEnd();
                            return B4.p_2.a;
                        }
                    }
                    
                    // The state must hold a Number, or the cast throws ClassCastException; its int
                    // value is the key used to look up the title.
                    int resId = ((Number) state.getValue()).intValue();
                    String title = QrDialogs.getStringAt(resId, composer);
                    
                    // changed & 0xe keeps only the 2, 4 and 8 bits for isChecked, so 18 & 0xe = 2.
                    D.e_2.d(isChecked, title, R.drawable.ic_arrow_right, onToggle, null, composer, changed & 0xe, 16);
                    return B4.p_2.a;
                }
            default:
                {
                    boolean isChecked = (Boolean) p1;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                    int changed = ((Number) p3).intValue();
                    
                    if ((changed & 6) == 0) {
                        changed |= ((androidx.compose.runtime.Composer) composer).changed(isChecked) ? 4 : 2;
                    }
                    
                    if ((changed & 0x13) == 18) {
                        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                        if (c.getSkipping()) {
                            c.skipToGroupEnd();
                            return B4.p_2.a;
                        }
                    }
                    
                    int resId = ((Number) state.getValue()).intValue();
                    String title = QrDialogs.getStringAt(resId, composer);
                    
                    D.e_2.d(isChecked, title, R.drawable.ic_arrow_right, onToggle, null, composer, changed & 0xe, 16);
                    return B4.p_2.a;
                }
        }
    }
}
