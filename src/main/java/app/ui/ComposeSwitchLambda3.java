/*
 * Adapts one of twenty single-callback composables to a two-argument function. The constructor
 * stores one P4.a_2 callback and a kind. Given a Composer and an Integer, invoke chooses the
 * composable by kind and passes it the stored callback, the composer and a flags value, then
 * returns Unit. Several kinds reach screen forms whose dialog counterparts ComposeRowLambda calls.
 */
package app.ui;

public final class ComposeSwitchLambda3 implements P4.Function2 {
    /**
     * 0 to 19 choose a composable, and any other value, negative ones included, takes the default.
     */
    public final int kind;
    public final P4.a_2 block;

    public ComposeSwitchLambda3(int ancestor, int kind, P4.a_2 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        // The first argument must be a Composer; the second is checked only by its Integer cast
        // and getClass, and its value is not read afterwards.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).getClass();
        // Kinds 7, 18 and the default are the three one-callback dialogs of IconResourcesLoader.kt, matched
        // by what the decompiled names describe (a screen, a list of choices, a grid of file types).
        switch (kind) {
            case 0:
                // Most branches derive the last argument from 1, but kind 13 uses 7 and kind 16
                // uses 49, so a copied case must keep its own constant.
                int n5 = androidx.compose.runtime.b_2.F(1);
                prompt.PromptViews.PromptView(this.block, composer, n5);
                return B4.Unit.INSTANCE;
            case 1:
                int n6 = androidx.compose.runtime.b_2.F(1);
                notice.NoticeViews.NoticeView(this.block, composer, n6);
                return B4.Unit.INSTANCE;
            case 2:
                int n7 = androidx.compose.runtime.b_2.F(1);
                overlay.OverlayViews.OverlayView(this.block, composer, n7);
                return B4.Unit.INSTANCE;
            case 3:
                int n8 = androidx.compose.runtime.b_2.F(1);
                widget.ButtonBorders.BorderedButton(this.block, composer, n8);
                return B4.Unit.INSTANCE;
            case 4:
                int n9 = androidx.compose.runtime.b_2.F(1);
                // Kinds 4 and 5 call the screen forms of Layout and Dimens, whose dialog forms
                // ComposeRowLambda reaches as its kinds 5 and 2.
                layout.Layout.LayoutScreen(this.block, composer, n9);
                return B4.Unit.INSTANCE;
            case 5:
                int n10 = androidx.compose.runtime.b_2.F(1);
                style.Dimens.SpacedScreen(this.block, composer, n10);
                return B4.Unit.INSTANCE;
            case 6:
                int n11 = androidx.compose.runtime.b_2.F(1);
                MainViews.MainView(this.block, composer, n11);
                return B4.Unit.INSTANCE;
            case 7:
                int n12 = androidx.compose.runtime.b_2.F(1);
                DialogCalls.showContactDialog(this.block, composer, n12);
                return B4.Unit.INSTANCE;
            case 8:
                int n13 = androidx.compose.runtime.b_2.F(1);
                DialogCalls.HistoryDialog(this.block, composer, n13);
                return B4.Unit.INSTANCE;
            case 9:
                int n14 = androidx.compose.runtime.b_2.F(1);
                DialogCalls.dismissibleDialog(this.block, composer, n14);
                return B4.Unit.INSTANCE;
            case 10:
                int n15 = androidx.compose.runtime.b_2.F(1);
                // IconResources also provides the composables for kind 15 here and for
                // ComposeRowLambda's default case.
                IconResources.ResourceScreen(this.block, composer, n15);
                return B4.Unit.INSTANCE;
            case 11:
                int n16 = androidx.compose.runtime.b_2.F(1);
                BarcodeUtil.ShowDismissableDialog(this.block, composer, n16);
                return B4.Unit.INSTANCE;
            case 12:
                int n17 = androidx.compose.runtime.b_2.F(1);
                DialogCalls.resultSheet(this.block, composer, n17);
                return B4.Unit.INSTANCE;
            case 13:
                int n18 = androidx.compose.runtime.b_2.F(7);
                // This is the only branch that derives its flags from 7.
                MainViews.MainContent(this.block, composer, n18);
                return B4.Unit.INSTANCE;
            case 14:
                int n19 = androidx.compose.runtime.b_2.F(1);
                QrActions.ShowInfoDialog(this.block, composer, n19);
                return B4.Unit.INSTANCE;
            case 15:
                int n20 = androidx.compose.runtime.b_2.F(1);
                IconResources.ResourceList(this.block, composer, n20);
                return B4.Unit.INSTANCE;
            case 16:
                int n21 = androidx.compose.runtime.b_2.F(49);
                // Derives its flags from 49, the same constant that every ComposeRowLambda branch
                // uses.
                ComposeScreens.SettingsScreen(this.block, composer, n21);
                return B4.Unit.INSTANCE;
            case 17:
                int n22 = androidx.compose.runtime.b_2.F(1);
                MainViews.MainFooter(this.block, composer, n22);
                return B4.Unit.INSTANCE;
            case 18:
                int n23 = androidx.compose.runtime.b_2.F(1);
                DialogCalls.showChoiceDialog(this.block, composer, n23);
                return B4.Unit.INSTANCE;
            // Any kind without its own case opens showFileTypeDialog, so a new kind needs a case
            // of its own above this one.
            default:
                int n24 = androidx.compose.runtime.b_2.F(1);
                DialogCalls.showFileTypeDialog(this.block, composer, n24);
                return B4.Unit.INSTANCE;
        }
    }
}
