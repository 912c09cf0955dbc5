/*
 * Replays one of two composable calls with captured arguments. The WindowInsets constructor sets
 * type 0, which leads to ContentHost.host; the String constructor sets type 1, which leads to
 * TipRowKt.SettingsSection. arg1 and arg3 are typed Object because their content depends on the
 * constructor, and invoke casts them back.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import app.ui.SettingsSection;
import functions.ComposeLambda2;
import androidx.compose.ui.Modifier;
import M0.ComposableLambda;
import androidx.compose.foundation.layout.WindowInsets;
import app.ui.TipRowKt;
import kotlin.Unit;

public final class ResourceTextLambda implements ComposeLambda2 {
    public final int type;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    /**
     * Holds a WindowInsets for type 0 and a String for type 1. The cast in invoke throws if the
     * two disagree.
     */
    public final Object arg1;
    public final int arg2;
    public final Object arg3;
    public final int arg4;

    public ResourceTextLambda(Modifier modifier, long color, long fontSize, WindowInsets arg1, int arg2, ComposableLambda arg3, int arg4) {
        this.type = 0;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    public ResourceTextLambda(String arg1, Modifier modifier, long color, long fontSize, Object arg3, int arg2, int arg4, int arg5) {
        this.type = 1;
        this.arg1 = arg1;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.arg4 = arg4;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (type) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored arg4 with bit 0 set becomes the changed value for host, so 4 becomes
                // 5. The SettingsSection branch instead uses the fixed 7 and passes arg4 on as an
                // ordinary argument.
                int changed = b_2.F(arg4 | 1);
                WindowInsets arg1 = (WindowInsets) this.arg1;
                ComposableLambda arg3 = (ComposableLambda) this.arg3;
                ContentHost.host(modifier, color, fontSize, arg1, arg2, arg3, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed3 = b_2.F(7);
                TipRowKt.SettingsSection((String) this.arg1, modifier, color, fontSize, this.arg3, arg2, arg4, composer2, changed3);
                return Unit.INSTANCE;
        }
    }
}
