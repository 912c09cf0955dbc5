package r0;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** R8's name for PagerStateKt: {@code b(pageCount, composer, changed)} is rememberPagerState(pageCount = …). */
public final class J_2 {
    private J_2() {
    }

    public static PagerState b(Function0<Integer> pageCount, Composer composer, int changed) {
        return PagerStateKt.rememberPagerState(0, 0f, pageCount, composer, changed, 3);
    }
}
