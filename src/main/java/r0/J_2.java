/*
 * Remembers a pager state from a page-count lambda, with the composer and change flags passed in
 * explicitly.
 */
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
        // The final 3 sets the default bits for the first two parameters, so the 0 and 0f here
        // give way to rememberPagerState's own initial page and offset.
        return PagerStateKt.rememberPagerState(0, 0f, pageCount, composer, changed, 3);
    }

    /** The same, for a page count given as the app's own no-argument lambda (P4.a_2) that returns the count. */
    @SuppressWarnings("unchecked")
    public static PagerState b(P4.a_2 pageCount, Composer composer, int changed) {
        // Only the cast to Function0 is checked at run time; the Integer type argument is not.
        return b((Function0<Integer>) (Function0<?>) pageCount, composer, changed);
    }
}
