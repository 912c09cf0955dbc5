/*
 * Composes a full Scaffold screen from captured parts. On invoke it wraps the top bar content in a
 * BooleanSlot, and the bottom bar in a ConditionalContent that renders only when showBottomBar is
 * true. The body goes into a ScaffoldBodyContent that also receives both bar states. These three
 * lambdas go with the snackbar host, container color and a MeasurerParams to Scaffolds.Scaffold,
 * and all of it is skipped when the composer allows.
 */
package app.ui.content;

import compose.Scaffolds;

import core.Unit;

import M0.ComposableLambda;
import M0.ComposableLambdaFactory;

import functions.ComposeLambda2;
import functions.ThreeArgFunction;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import measure.MeasurerParams;

import layout.Layout;

public final class ScaffoldContent implements ComposeLambda2 {

    public final ComposeLambda2 snackbarHost;

    public final long containerColor;

    public final int measurerMode;

    public final ThreeArgFunction topBarContent;

    /**
     * Read twice, by the top bar slot and by the body, so the body gets the same value the top bar
     * renders with.
     */
    public final boolean topBarState;

    public final boolean showBottomBar;

    public final ThreeArgFunction bottomBarContent;

    /**
     * Likewise read twice: by the bottom bar slot and by the body.
     */
    public final boolean bottomBarState;

    public final long bodyValue;

    public final ComposableLambda body;

    public ScaffoldContent(ComposeLambda2 snackbarHost, long containerColor, int measurerMode, ThreeArgFunction topBarContent, boolean topBarState, boolean showBottomBar, ThreeArgFunction bottomBarContent, boolean bottomBarState, long bodyValue, ComposableLambda body) {
        this.snackbarHost = snackbarHost;
        this.containerColor = containerColor;
        this.measurerMode = measurerMode;
        this.topBarContent = topBarContent;
        this.topBarState = topBarState;
        this.showBottomBar = showBottomBar;
        this.bottomBarContent = bottomBarContent;
        this.bottomBarState = bottomBarState;
        this.bodyValue = bodyValue;
        this.body = body;
    }

    @Override // functions.ComposeLambda2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the whole scaffold only when obj2 & 3 equals 2 and the composer is skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            Modifier modifier = Modifier.Companion;
            ThreeArgFunction topBarContent = this.topBarContent;
            boolean topBarState = this.topBarState;
            // Each slot lambda is built with its own fixed key against the current composer, so
            // the three slots never share a key.
            ComposableLambda topBar = ComposableLambdaFactory.composableLambda(-747188671, new BooleanSlot(topBarContent, topBarState), composer);
            boolean showBottomBar = this.showBottomBar;
            ThreeArgFunction bottomBarContent = this.bottomBarContent;
            boolean bottomBarState = this.bottomBarState;
            ComposableLambda bottomBar = ComposableLambdaFactory.composableLambda(-387774334, new ConditionalContent(showBottomBar, bottomBarContent, bottomBarState, 1), composer);
            // The layout scope is taken from the current composer on every run rather than
            // captured at construction; measurerMode is the only stored input.
            MeasurerParams measurerParams = new MeasurerParams(Layout.layoutScope(composer), this.measurerMode);
            long bodyValue = this.bodyValue;
            boolean bodyBottomBarState = this.bottomBarState;
            boolean bodyTopBarState = this.topBarState;
            ComposableLambda bodyLambda = ComposableLambdaFactory.composableLambda(-303463476, new ScaffoldBodyContent(bodyValue, bodyBottomBarState, bodyTopBarState, this.body), composer);
            // Apart from the captured values, Scaffold receives Modifier.Companion, null, 0 and 0L
            // plus two fixed flag values.
            Scaffolds.Scaffold(modifier, topBar, bottomBar, this.snackbarHost, null, 0, this.containerColor, 0L, measurerParams, bodyLambda, composer, 805306806, 176);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
