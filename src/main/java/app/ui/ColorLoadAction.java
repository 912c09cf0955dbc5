/*
 * No-argument callback that records a color resource id in one state and a resolved color value in
 * another. Both switch branches do the same thing, so index has no effect on the result.
 */
package app.ui;

import android.content.Context;

public final class ColorLoadAction implements P4.a_2 {
    public final int index;
    public final int colorResId;
    public final Context context;
    public final app.barcode.ListItemModel colorHolder;
    public final androidx.compose.runtime.MutableIntState colorState;
    public final androidx.compose.runtime.MutableIntState colorValueState;

    public ColorLoadAction(int colorResId, Context context, app.barcode.ListItemModel colorHolder, androidx.compose.runtime.MutableIntState colorState, androidx.compose.runtime.MutableIntState colorValueState, int index) {
        this.index = index;
        this.colorResId = colorResId;
        this.context = context;
        this.colorHolder = colorHolder;
        this.colorState = colorState;
        this.colorValueState = colorValueState;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                // colorState receives the constructor's colorResId, while the value below is
                // resolved from colorHolder's own id, so the two states only agree when
                // colorHolder reports that same id.
                colorState.setIntValue(colorResId);
                
                int resId = colorHolder.getColorResId();
                // The id read from colorHolder goes to h2.b_2.getColor together with the stored
                // context, and that result is what colorValueState holds.
                int colorValue = h2.b_2.getColor(context, resId);
                colorValueState.setIntValue(colorValue);
                
                return B4.p_2.a;
            default:
                colorState.setIntValue(colorResId);
                
                int id = colorHolder.getColorResId();
                int color = h2.b_2.getColor(context, id);
                colorValueState.setIntValue(color);
                
                return B4.p_2.a;
        }
    }
}
