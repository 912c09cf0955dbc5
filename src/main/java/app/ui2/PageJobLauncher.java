/*
 * Tab click action that launches a scroll job on the stored coroutine scope for a fixed page
 * index. kind selects the suspend block: 0 uses ScrollToTabSuspend, 1 uses ScrollToPageSuspend,
 * and any other value uses ScrollToTopSuspend. Each block is built with the same pager state and
 * index.
 */
package app.ui2;

import coroutinecore.CoroutineBuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinbase.Unit;
import androidx.compose.foundation.pager.PagerState;
import kotlin.coroutines.Continuation;
import functions.Function0;

public final class PageJobLauncher implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final PagerState indexState;
    public final int index;

    public PageJobLauncher(CoroutineScope scope, PagerState indexState, int index, int kind) {
            this.kind = kind;
            this.scope = scope;
            this.indexState = indexState;
            this.index = index;
    }
    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // The block is built with a null completion and started as a new coroutine by
                // launch. invoke returns immediately and does not wait for the scroll to finish.
                ScrollToTabSuspend spage = new ScrollToTabSuspend(indexState, index, (Continuation) null);
                CoroutineBuildersKt.launch(scope, null, spage, 3);
                return Unit.INSTANCE;
            case 1:
                ScrollToPageSuspend vh = new ScrollToPageSuspend(indexState, index, (Continuation) null);
                CoroutineBuildersKt.launch(scope, null, vh, 3);
                return Unit.INSTANCE;
            default:
                ScrollToTopSuspend sh = new ScrollToTopSuspend(indexState, index, (Continuation) null);
                CoroutineBuildersKt.launch(scope, null, sh, 3);
                return Unit.INSTANCE;
        }
    }

}
