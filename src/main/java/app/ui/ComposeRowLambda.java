/*
 * Adapts one of twenty two-callback dialog composables to a two-argument function. The constructor
 * stores two P4.a_2 callbacks, one P4.f_2 content value and a kind. Given a Composer and an
 * Integer, invoke chooses the dialog by kind and passes it the three stored values, the composer
 * and a flags value. Every branch returns Unit, so the caller gets the same result whichever
 * dialog ran.
 */
package app.ui;

public final class ComposeRowLambda implements P4.Function2 {
    /**
     * Chooses the branch in invoke: 0 to 19 each have their own case, and every other value,
     * negative ones included, takes the default.
     */
    public final int kind;
    public final P4.a_2 leading;
    public final P4.a_2 trailing;
    public final P4.f_2 body;

    public ComposeRowLambda(P4.a_2 leading, P4.a_2 trailing, P4.f_2 body, int ancestor, int kind) {
        this.kind = kind;
        this.leading = leading;
        this.trailing = trailing;
        this.body = body;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        // The first argument must be a Composer or this cast throws ClassCastException; the second
        // is only checked, by cast and getClass, to be a non-null Integer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        ((Integer) object2).getClass();
        // The kinds follow the create forms in alphabetical order, as the known ones show: 0 Clipboard,
        // 1 Contact, 2 Email, 3 Event, 4 Facebook, 5 Instagram, 6 Location, 7 My card, 8 Product QR, 9 SMS,
        // 10 Skype, 11 Snapchat, 12 Spotify, 13 Telegram, 14 Text, 15 URL, 16 Viber, 17 WhatsApp, 18 Wi-Fi,
        // 19 X, others YouTube. The dialogs of kinds 0, 2-5, 8, 9, 15 and the default stand under the names the
        // decompiled form gave them.
        switch (kind) {
            // Each case returns straight after its call, so no branch falls through into the next
            // one.
            case 0:
                // Every branch derives its last argument in the same way, from 49, so a change to
                // one dialog's flags means editing only that case.
                int n5 = androidx.compose.runtime.b_2.F(49);
                barcode.CheckDigits.CheckDigitDialog(this.leading, this.trailing, this.body, composer, n5);
                return B4.Unit.INSTANCE;
            case 1:
                int n6 = androidx.compose.runtime.b_2.F(49);
                // Kind 1 is the only case that casts its inputs: both callbacks to Function0 and
                // the body to ThreeArgFunction. A stored value of another type makes this branch
                // throw ClassCastException instead of showing the dialog.
                app.util2.NavigationCard.Companion.contactDialog((kotlin.jvm.functions.Function0) this.leading, (kotlin.jvm.functions.Function0) this.trailing, (P4.ThreeArgFunction) this.body, composer, n6);
                return B4.Unit.INSTANCE;
            case 2:
                int n7 = androidx.compose.runtime.b_2.F(49);
                style.Dimens.SpacedDialog(this.leading, this.trailing, this.body, composer, n7);
                return B4.Unit.INSTANCE;
            case 3:
                int n8 = androidx.compose.runtime.b_2.F(49);
                state.StateDerive.DerivedStateDialog(this.leading, this.trailing, this.body, composer, n8);
                return B4.Unit.INSTANCE;
            case 4:
                int n9 = androidx.compose.runtime.b_2.F(49);
                D.e_2.m(this.leading, this.trailing, this.body, composer, n9);
                return B4.Unit.INSTANCE;
            case 5:
                int n10 = androidx.compose.runtime.b_2.F(49);
                layout.Layout.LayoutDialog(this.leading, this.trailing, this.body, composer, n10);
                return B4.Unit.INSTANCE;
            case 6:
                int n11 = androidx.compose.runtime.b_2.F(49);
                QrActions.LocationDialog(this.leading, this.trailing, this.body, composer, n11);
                return B4.Unit.INSTANCE;
            case 7:
                int n12 = androidx.compose.runtime.b_2.F(49);
                DialogCalls.ShowCreateMyCardDialog(this.leading, this.trailing, this.body, composer, n12);
                return B4.Unit.INSTANCE;
            case 8:
                int n13 = androidx.compose.runtime.b_2.F(49);
                CameraPermissionChecker.PermissionDialog(this.leading, this.trailing, this.body, composer, n13);
                return B4.Unit.INSTANCE;
            case 9:
                int n14 = androidx.compose.runtime.b_2.F(49);
                ComposeScreens.SmsDialog(this.leading, this.trailing, this.body, composer, n14);
                return B4.Unit.INSTANCE;
            case 10:
                int n15 = androidx.compose.runtime.b_2.F(49);
                DialogCalls.showSkypeDialog(this.leading, this.trailing, this.body, composer, n15);
                return B4.Unit.INSTANCE;
            case 11:
                int n16 = androidx.compose.runtime.b_2.F(49);
                DialogCalls.ShowSnapchatDialog(this.leading, this.trailing, this.body, composer, n16);
                return B4.Unit.INSTANCE;
            case 12:
                int n17 = androidx.compose.runtime.b_2.F(49);
                DialogCalls.SpotifyDialog(this.leading, this.trailing, this.body, composer, n17);
                return B4.Unit.INSTANCE;
            case 13:
                int n18 = androidx.compose.runtime.b_2.F(49);
                DialogCalls.telegramDialog(this.leading, this.trailing, this.body, composer, n18);
                return B4.Unit.INSTANCE;
            case 14:
                int n19 = androidx.compose.runtime.b_2.F(49);
                BarcodeUtil.ShowTextDialog(this.leading, this.trailing, this.body, composer, n19);
                return B4.Unit.INSTANCE;
            case 15:
                int n20 = androidx.compose.runtime.b_2.F(49);
                CameraPermissionChecker.PermissionRationaleDialog(this.leading, this.trailing, this.body, composer, n20);
                return B4.Unit.INSTANCE;
            case 16:
                int n21 = androidx.compose.runtime.b_2.F(49);
                QrActions.ViberDialog(this.leading, this.trailing, this.body, composer, n21);
                return B4.Unit.INSTANCE;
            case 17:
                int n22 = androidx.compose.runtime.b_2.F(49);
                DialogCalls.ShowWhatsAppDialog(this.leading, this.trailing, this.body, composer, n22);
                return B4.Unit.INSTANCE;
            case 18:
                int n23 = androidx.compose.runtime.b_2.F(49);
                DialogCalls.WifiDialog(this.leading, this.trailing, this.body, composer, n23);
                return B4.Unit.INSTANCE;
            case 19:
                int n24 = androidx.compose.runtime.b_2.F(49);
                DialogCalls.xDialog(this.leading, this.trailing, this.body, composer, n24);
                return B4.Unit.INSTANCE;
            // Any kind without its own case lands here, so a new kind that has no case of its own
            // opens IconResources.ResourceDialog rather than failing.
            default:
                int n25 = androidx.compose.runtime.b_2.F(49);
                IconResources.ResourceDialog(this.leading, this.trailing, this.body, composer, n25);
                return B4.Unit.INSTANCE;
        }
    }
}
