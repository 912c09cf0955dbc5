/*
 * Composable content that draws one Tab per page title and gives each tab a click handler that
 * scrolls the pager. The three kinds run the same loop. They differ only in group and lambda keys,
 * the text lambda's second argument (5, 6 or 7) and the PageJobLauncher kind the click uses (0, 1
 * or 2). A tab is selected when the pager's current page equals its position in pages. Each
 * handler is remembered in the composer until the scope, pager or index changes.
 */
package app.ui2;

import app.ui.compose.TabKt;
import app.ui.compose.TextContentLambda;
import graphics.Color;
import M0.ComposableLambdaFactory;
import collections.CollectionUtils;
import functions.Function0;
import functions.Function2;
import androidx.compose.foundation.pager.PagerState;
import kotlinx.coroutines.CoroutineScope;
import kotlinbase.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import java.util.Iterator;
import java.util.List;

public final class PageTabsContent implements Function2 {
    public final int kind;
    /**
     * Titles in display order. Every element is cast to String, so the list must hold only
     * strings.
     */
    public final List pages;
    public final PagerState indexState;
    public final CoroutineScope scope;

    public PageTabsContent(List pages, PagerState indexState, CoroutineScope scope, int kind) {
            this.kind = kind;
            this.pages = pages;
            this.indexState = indexState;
            this.scope = scope;
    }

    @Override
    public Object invoke(Object $composer, Object  $changed) {
        switch (kind) {
            case 0:
                Composer cv = (Composer) $composer;

                // Skip when the composer reports nothing changed
                if ((((Number) $changed).intValue() & 3) == 2 && ((Composer) cv).getSkipping()) {
                    ((Composer) cv).skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    // Pages are walked with a manual counter so each title knows its position.
                    // That position becomes both the selection test and the scroll target.
                    Iterator<Object> it = pages.iterator();


                    int index = 0;
                    // tl is read once per pass and shared by every tab. Each tab's tc is derived
                    // from it through Color.b with 0.6F, and both are passed to Tab.
                    long tl = Color.e;
                    while (it.hasNext()) {
                        Object item$iv = it.next();
                        // The next index is taken before use. The negative check fires only after
                        // int overflow past Integer.MAX_VALUE items; if throwIndexOverflow
                        // returns, throw null still ends the branch.
                        int index$iv = index + 1;
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String titleName = (String) item$iv;
                        long tc = Color.b(tl, 0.6F);
                        PagerState pagerState = indexState;
                        // Selection is recomputed on each pass from the pager. For example, with
                        // current page 2, only the third title's tab is selected.
                        boolean selected = pagerState.getCurrentPage() == index;
                        ((Composer) cv).startReplaceGroup(-879164685);

                        CoroutineScope coroutineScope = scope;
                        // The non-short-circuit | makes all three changed calls run every time, so
                        // the composer records scope, pager and index even when an earlier one
                        // already reports a change.
                        boolean changed$iv$iv = ((Composer) cv).changedInstance(coroutineScope) | ((Composer) cv).changed(pagerState) | ((Composer) cv).changed(index);
                        Object it$iv = ((Composer) cv).rememberedValue();
                        // A new handler is built and stored when any input changed or the slot
                        // holds j.a. Otherwise the stored handler is reused, so an unchanged tab
                        // keeps the same onClick instance.
                        if (changed$iv$iv ||
                                it$iv == androidx.compose.runtime.j.a) {
                            it$iv = (Function0) new PageJobLauncher(coroutineScope, pagerState, index, 0);
                            ((Composer) cv).updateRememberedValue(it$iv);
                        }
                        Function0 onClick = (Function0) it$iv;
                        ((Composer) cv).endReplaceGroup();

                        // The first argument of composableLambda is a fixed key, and each kind
                        // uses a different one.
                        TabKt.Tab(selected, onClick, null, false, ComposableLambdaFactory.composableLambda(-726521914, new TextContentLambda(titleName, 5),
                                (Composer) cv), tl, tc, (Composer) cv, 14180352);
                        // The counter advances only after the tab is emitted, so selection and the
                        // handler above use this tab's own index.
                        index = index$iv;

                    }
                    return Unit.INSTANCE;
                }
            // Same loop as kind 0, but clicks launch PageJobLauncher kind 1 and the text lambda
            // receives 6.
            case 1:
                Composer cv2 = (Composer) $composer;

                if ((((Number) $changed).intValue() & 3) == 2 && ((Composer) cv2).getSkipping()) {
                    ((Composer) cv2).skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    Iterator<Object> it2 = pages.iterator();
                    int index2 = 0;
                    long tlc = Color.e;
                    while (it2.hasNext()) {
                        Object item$iv2 = it2.next();
                        int index$iv2 = index2 + 1;
                        if (index2 < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String tabText = (String) item$iv2;
                        long tot = Color.b(tlc, 0.6F);
                        PagerState state = indexState;

                        boolean isSelected = state.getCurrentPage() == index2;
                        ((Composer) cv2).startReplaceGroup(-1827548879);

                        CoroutineScope coroutineScope2 = scope;
                        boolean changed$iv$iv2 = ((Composer) cv2).changedInstance(coroutineScope2) | ((Composer) cv2).changed(state) | ((Composer) cv2).changed(index2);
                        Object it$iv2 = ((Composer) cv2).rememberedValue();

                        if (changed$iv$iv2 ||
                                it$iv2 == androidx.compose.runtime.j.a) {
                            it$iv2 = (Function0) new PageJobLauncher(coroutineScope2, state, index2, 1);
                            ((Composer) cv2).updateRememberedValue(it$iv2);
                        }
                        Function0 onClick2 = (Function0) it$iv2;
                        ((Composer) cv2).endReplaceGroup();
                        TabKt.Tab(isSelected, onClick2, null, false, ComposableLambdaFactory.composableLambda(2038326107, new TextContentLambda(tabText, 6), (Composer) cv2), tlc, tot, (Composer) cv2, 14180352);
                        index2 = index$iv2;
                    }
                    return Unit.INSTANCE;
                }
            default:
            // default is stacked on case 2, so any kind other than 0 or 1 renders this variant.
            // Its clicks use PageJobLauncher kind 2 and its text lambda receives 7.
            case 2:
                Composer cv3 = (Composer) $composer;

                if ((((Number) $changed).intValue() & 3) == 2 && ((Composer) cv3).getSkipping()) {
                    ((Composer) cv3).skipToGroupEnd();
                    return Unit.INSTANCE;
                } else {
                    Iterator<Object> it3 = pages.iterator();
                    int index3 = 0;
                    long tlc2 = Color.e;
                    while (it3.hasNext()) {
                        Object item$iv3 = it3.next();
                        int index$iv3 = index3 + 1;
                        if (index3 < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        String t = (String) item$iv3;
                        long tp = Color.b(tlc2, 0.6F);
                        PagerState q = indexState;
                        boolean idxx = q.getCurrentPage() == index3;
                        ((Composer) cv3).startReplaceGroup(-1827599149);
                        CoroutineScope s = scope;
                        boolean changed$iv$iv3 = ((Composer) cv3).changedInstance(s) | ((Composer) cv3).changed(q) | ((Composer) cv3).changed(index3);
                        Object it$iv3 = ((Composer) cv3).rememberedValue();
                        if (changed$iv$iv3 ||
                                it$iv3 == androidx.compose.runtime.j.a) {
                            it$iv3 = (Function0) new PageJobLauncher(s, q, index3, 2);
                            ((Composer) cv3).updateRememberedValue(it$iv3);
                        }
                        Function0 onClick3 = (Function0) it$iv3;
                        ((Composer) cv3).endReplaceGroup();
                        TabKt.Tab(idxx, onClick3, null, false, ComposableLambdaFactory.composableLambda(-2007502236, new TextContentLambda(t, 7), (Composer) cv3), tlc2, tp, (Composer) cv3, 14180352);
                        index3 = index$iv3;
                    }
                    return Unit.INSTANCE;
                }
        }
    }

}
