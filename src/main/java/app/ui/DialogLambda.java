package app.ui;

import android.app.Activity;
import androidx.compose.runtime.j;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.n_2;
import dialog.MessageDialogKt;

/**
 * Function of three arguments that draws one of twenty-two message dialogs, chosen by classId when
 * built. All branches share one shape and differ only in the string resource passed to
 * QrDialogs.getStringAt, the int key passed to U, and the tag handed to DialogActionLambda. Every
 * branch returns B4.p_2.a, so the result carries no data.
 */
public final class DialogLambda implements P4.f_2 {
    /**
     * Picks the branch in invoke. Values 0 through 19 have their own case, and any other value,
     * negative ones included, falls to the default branch. It is final, so an instance always
     * draws the same dialog.
     */
    public final int classId;
    public final Activity activity;
    /**
     * Kept with the activity and passed on to every DialogActionLambda this instance creates.
     * Nothing here calls it directly.
     */
    public final P4.a_2 callback;

    /**
     * Stores the arguments unchecked. A null activity or callback is not rejected here and is only
     * passed on to i, g and DialogActionLambda.
     */
    public DialogLambda(Activity activity, P4.a_2 actionCallback, int i) {
        this.classId = i;
        this.activity = activity;
        this.callback = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String stringAt;
        switch (this.classId) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                k_2 composeContainer = (k_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // The low bits 2 and 4 (mask 6) are filled in only when the caller left both
                // clear. Then 4 is added if h returns true for the boolean, else 2. For example, 0
                // becomes 4 or 2, while an incoming 4 or 2 stays as it is and h is not called.
                // Exactly one of the two bits ends up set, which the later masks rely on.
                if ((intValue & 6) == 0) {
                    intValue |= (((n_2) composeContainer).h(booleanValue) ? 4 : 2);
                }
                // Mask 19 is bits 1, 2 and 16. The test equals 18 only when bits 2 and 16 are set
                // and bit 1 is clear, for example 18 or 50, and only then is y consulted. Any
                // other value, such as 4, 20 or 19, goes straight into the drawing block. If y
                // returns false the dialog is drawn too, and only when both hold does control go
                // to O. Because || short-circuits, y is never called unless the mask test matched.
                if ((intValue & 19) != 18 || !((n_2) composeContainer).y()) {
                    // The resource id differs per case and is the only text the dialog gets. It is
                    // read through the same k_2 the rest of the branch uses.
                    stringAt = QrDialogs.getStringAt(2131755540, composeContainer);
                    n_2 composer = (n_2) composeContainer;
                    // This key opens the block that p(false) below closes. Each case uses a
                    // different constant, so two cases' blocks never share a key, and it must be
                    // paired with exactly one p(false) on the same path.
                    composer.U(1612834619);
                    // The activity result is kept in a local so that i always runs before g, in
                    // this fixed order.
                    boolean activityChanged = composer.i(this.activity);
                    P4.a_2 actionCallback = this.callback;
                    // The plain | (not ||) is deliberate. It evaluates g even when i already
                    // returned true, so both calls happen on every pass. Switching to || would
                    // skip g whenever i returned true.
                    boolean changed = activityChanged | composer.g(actionCallback);
                    Object remembered = composer.I();
                    if (changed || remembered == j.a) {
                        // Tag 1 belongs to case 0. Each case passes its own index plus one, and
                        // the default passes 21, so the tag and classId must be changed together.
                        remembered = new DialogActionLambda(this.activity, actionCallback, 1);
                        composer.f0(remembered);
                    }
                    // Closes the block opened by U before MessageDialog runs. This call is on the
                    // drawing path only, since U is never reached when the branch goes to O.
                    composer.p(false);
                    // Argument order is the boolean, the resolved text, a resource id boxed as
                    // Integer, the stored action, a null second callback, the k_2, the flags, and
                    // 16. The text comes from a per-case resource, while the boxed resource id is
                    // the same 2131230876 in every case. intValue & 14 forwards only bits 2, 4 and
                    // 8. For example, 22 gives 6 and 20 gives 4, so bit 1 and bit 16 never reach
                    // the dialog. 16 is passed as a constant in every case.
                    MessageDialogKt.MessageDialog(booleanValue, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered, (P4.a_2) null, composer, intValue & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer).O();
                return B4.p_2.a;
            // Same steps as case 0. Only the string id, the U key and the tag (2) differ.
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                k_2 composeContainer2 = (k_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= (((n_2) composeContainer2).h(booleanValue2) ? 4 : 2);
                }
                if ((intValue2 & 19) != 18 || !((n_2) composeContainer2).y()) {
                    stringAt = QrDialogs.getStringAt(2131755427, composeContainer2);
                    n_2 composer2 = (n_2) composeContainer2;
                    composer2.U(441023813);
                    boolean activityChanged2 = composer2.i(this.activity);
                    P4.a_2 actionCallback2 = this.callback;
                    boolean changed2 = activityChanged2 | composer2.g(actionCallback2);
                    Object remembered2 = composer2.I();
                    if (changed2 || remembered2 == j.a) {
                        // Tag 2 matches classId 1, following the rule that the tag is the case
                        // index plus one.
                        remembered2 = new DialogActionLambda(this.activity, actionCallback2, 2);
                        composer2.f0(remembered2);
                    }
                    composer2.p(false);
                    MessageDialogKt.MessageDialog(booleanValue2, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered2, (P4.a_2) null, composer2, intValue2 & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer2).O();
                return B4.p_2.a;
            // Same steps again. The tag is 3 here, and each later case raises it by one up to 20
            // in case 19.
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                k_2 composeContainer3 = (k_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                if ((intValue3 & 6) == 0) {
                    intValue3 |= (((n_2) composeContainer3).h(booleanValue3) ? 4 : 2);
                }
                if ((intValue3 & 19) != 18 || !((n_2) composeContainer3).y()) {
                    stringAt = QrDialogs.getStringAt(2131755435, composeContainer3);
                    n_2 composer3 = (n_2) composeContainer3;
                    composer3.U(1280113345);
                    boolean activityChanged3 = composer3.i(this.activity);
                    P4.a_2 actionCallback3 = this.callback;
                    boolean changed3 = activityChanged3 | composer3.g(actionCallback3);
                    Object remembered3 = composer3.I();
                    if (changed3 || remembered3 == j.a) {
                        remembered3 = new DialogActionLambda(this.activity, actionCallback3, 3);
                        composer3.f0(remembered3);
                    }
                    composer3.p(false);
                    MessageDialogKt.MessageDialog(booleanValue3, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered3, (P4.a_2) null, composer3, intValue3 & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer3).O();
                return B4.p_2.a;
            case 3:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                k_2 composeContainer4 = (k_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= (((n_2) composeContainer4).h(booleanValue4) ? 4 : 2);
                }
                if ((intValue4 & 19) != 18 || !((n_2) composeContainer4).y()) {
                    stringAt = QrDialogs.getStringAt(2131755438, composeContainer4);
                    n_2 composer4 = (n_2) composeContainer4;
                    composer4.U(1451748063);
                    boolean activityChanged4 = composer4.i(this.activity);
                    P4.a_2 actionCallback4 = this.callback;
                    boolean changed4 = activityChanged4 | composer4.g(actionCallback4);
                    Object remembered4 = composer4.I();
                    if (changed4 || remembered4 == j.a) {
                        remembered4 = new DialogActionLambda(this.activity, actionCallback4, 4);
                        composer4.f0(remembered4);
                    }
                    composer4.p(false);
                    MessageDialogKt.MessageDialog(booleanValue4, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered4, (P4.a_2) null, composer4, intValue4 & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer4).O();
                return B4.p_2.a;
            // The U key here and in several later cases is negative. The keys are used only as
            // given, so their sign makes no difference to the code shown.
            case 4:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                k_2 composeContainer5 = (k_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= (((n_2) composeContainer5).h(booleanValue5) ? 4 : 2);
                }
                if ((intValue5 & 19) != 18 || !((n_2) composeContainer5).y()) {
                    stringAt = QrDialogs.getStringAt(2131755551, composeContainer5);
                    n_2 composer5 = (n_2) composeContainer5;
                    composer5.U(-1651781157);
                    boolean activityChanged5 = composer5.i(this.activity);
                    P4.a_2 actionCallback5 = this.callback;
                    boolean changed5 = activityChanged5 | composer5.g(actionCallback5);
                    Object remembered5 = composer5.I();
                    if (changed5 || remembered5 == j.a) {
                        remembered5 = new DialogActionLambda(this.activity, actionCallback5, 5);
                        composer5.f0(remembered5);
                    }
                    composer5.p(false);
                    MessageDialogKt.MessageDialog(booleanValue5, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered5, (P4.a_2) null, composer5, intValue5 & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer5).O();
                return B4.p_2.a;
            case 5:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                k_2 composeContainer6 = (k_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= (((n_2) composeContainer6).h(booleanValue6) ? 4 : 2);
                }
                if ((intValue6 & 19) != 18 || !((n_2) composeContainer6).y()) {
                    stringAt = QrDialogs.getStringAt(2131755452, composeContainer6);
                    n_2 composer6 = (n_2) composeContainer6;
                    composer6.U(-1983826729);
                    boolean activityChanged6 = composer6.i(this.activity);
                    P4.a_2 actionCallback6 = this.callback;
                    boolean changed6 = activityChanged6 | composer6.g(actionCallback6);
                    Object remembered6 = composer6.I();
                    if (changed6 || remembered6 == j.a) {
                        remembered6 = new DialogActionLambda(this.activity, actionCallback6, 6);
                        composer6.f0(remembered6);
                    }
                    composer6.p(false);
                    MessageDialogKt.MessageDialog(booleanValue6, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered6, (P4.a_2) null, composer6, intValue6 & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer6).O();
                return B4.p_2.a;
            case 6:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                k_2 composeContainer7 = (k_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                if ((intValue7 & 6) == 0) {
                    intValue7 |= (((n_2) composeContainer7).h(booleanValue7) ? 4 : 2);
                }
                if ((intValue7 & 19) != 18 || !((n_2) composeContainer7).y()) {
                    stringAt = QrDialogs.getStringAt(2131755456, composeContainer7);
                    n_2 composer7 = (n_2) composeContainer7;
                    composer7.U(1960687946);
                    boolean activityChanged7 = composer7.i(this.activity);
                    P4.a_2 actionCallback7 = this.callback;
                    boolean changed7 = activityChanged7 | composer7.g(actionCallback7);
                    Object remembered7 = composer7.I();
                    if (changed7 || remembered7 == j.a) {
                        remembered7 = new DialogActionLambda(this.activity, actionCallback7, 7);
                        composer7.f0(remembered7);
                    }
                    composer7.p(false);
                    MessageDialogKt.MessageDialog(booleanValue7, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered7, (P4.a_2) null, composer7, intValue7 & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer7).O();
                return B4.p_2.a;
            // Case 7 uses tag 8, which means case n creates DialogActionLambda with tag n plus
            // one.
            case 7:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                k_2 composeContainer8 = (k_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= (((n_2) composeContainer8).h(booleanValue8) ? 4 : 2);
                }
                if ((intValue8 & 19) != 18 || !((n_2) composeContainer8).y()) {
                    stringAt = QrDialogs.getStringAt(2131755458, composeContainer8);
                    n_2 composer8 = (n_2) composeContainer8;
                    composer8.U(801013457);
                    boolean activityChanged8 = composer8.i(this.activity);
                    P4.a_2 actionCallback8 = this.callback;
                    boolean changed8 = activityChanged8 | composer8.g(actionCallback8);
                    Object remembered8 = composer8.I();
                    if (changed8 || remembered8 == j.a) {
                        remembered8 = new DialogActionLambda(this.activity, actionCallback8, 8);
                        composer8.f0(remembered8);
                    }
                    composer8.p(false);
                    MessageDialogKt.MessageDialog(booleanValue8, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered8, (P4.a_2) null, composer8, intValue8 & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer8).O();
                return B4.p_2.a;
            case 8:
                boolean booleanValue9 = ((Boolean) obj).booleanValue();
                k_2 composeContainer9 = (k_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                if ((intValue9 & 6) == 0) {
                    intValue9 |= (((n_2) composeContainer9).h(booleanValue9) ? 4 : 2);
                }
                if ((intValue9 & 19) != 18 || !((n_2) composeContainer9).y()) {
                    stringAt = QrDialogs.getStringAt(2131755467, composeContainer9);
                    n_2 composer9 = (n_2) composeContainer9;
                    composer9.U(-1729464204);
                    boolean activityChanged9 = composer9.i(this.activity);
                    P4.a_2 actionCallback9 = this.callback;
                    boolean changed9 = activityChanged9 | composer9.g(actionCallback9);
                    Object remembered9 = composer9.I();
                    if (changed9 || remembered9 == j.a) {
                        remembered9 = new DialogActionLambda(this.activity, actionCallback9, 9);
                        composer9.f0(remembered9);
                    }
                    composer9.p(false);
                    MessageDialogKt.MessageDialog(booleanValue9, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered9, (P4.a_2) null, composer9, intValue9 & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer9).O();
                return B4.p_2.a;
            case 9:
                boolean booleanValue10 = ((Boolean) obj).booleanValue();
                k_2 composeContainer10 = (k_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                if ((intValue10 & 6) == 0) {
                    intValue10 |= (((n_2) composeContainer10).h(booleanValue10) ? 4 : 2);
                }
                if ((intValue10 & 19) != 18 || !((n_2) composeContainer10).y()) {
                    stringAt = QrDialogs.getStringAt(2131755477, composeContainer10);
                    n_2 composer10 = (n_2) composeContainer10;
                    composer10.U(-471725346);
                    boolean activityChanged10 = composer10.i(this.activity);
                    P4.a_2 actionCallback10 = this.callback;
                    boolean changed10 = activityChanged10 | composer10.g(actionCallback10);
                    Object remembered10 = composer10.I();
                    if (changed10 || remembered10 == j.a) {
                        remembered10 = new DialogActionLambda(this.activity, actionCallback10, 10);
                        composer10.f0(remembered10);
                    }
                    composer10.p(false);
                    MessageDialogKt.MessageDialog(booleanValue10, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered10, (P4.a_2) null, composer10, intValue10 & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer10).O();
                return B4.p_2.a;
            case 10:
                boolean booleanValue11 = ((Boolean) obj).booleanValue();
                k_2 composeContainer11 = (k_2) obj2;
                int intValue11 = ((Number) obj3).intValue();
                if ((intValue11 & 6) == 0) {
                    intValue11 |= (((n_2) composeContainer11).h(booleanValue11) ? 4 : 2);
                }
                if ((intValue11 & 19) != 18 || !((n_2) composeContainer11).y()) {
                    stringAt = QrDialogs.getStringAt(2131755481, composeContainer11);
                    n_2 composer11 = (n_2) composeContainer11;
                    composer11.U(-653409829);
                    boolean activityChanged11 = composer11.i(this.activity);
                    P4.a_2 actionCallback11 = this.callback;
                    boolean changed11 = activityChanged11 | composer11.g(actionCallback11);
                    Object remembered11 = composer11.I();
                    if (changed11 || remembered11 == j.a) {
                        remembered11 = new DialogActionLambda(this.activity, actionCallback11, 11);
                        composer11.f0(remembered11);
                    }
                    composer11.p(false);
                    MessageDialogKt.MessageDialog(booleanValue11, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered11, (P4.a_2) null, composer11, intValue11 & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer11).O();
                return B4.p_2.a;
            // The string ids in cases 11, 12 and 13 are consecutive, but case 14's id is lower
            // than case 13's. The ids are never compared, so order among them does not matter.
            case 11:
                boolean booleanValue12 = ((Boolean) obj).booleanValue();
                k_2 composeContainer12 = (k_2) obj2;
                int intValue12 = ((Number) obj3).intValue();
                if ((intValue12 & 6) == 0) {
                    intValue12 |= (((n_2) composeContainer12).h(booleanValue12) ? 4 : 2);
                }
                if ((intValue12 & 19) != 18 || !((n_2) composeContainer12).y()) {
                    stringAt = QrDialogs.getStringAt(2131755482, composeContainer12);
                    n_2 composer12 = (n_2) composeContainer12;
                    composer12.U(1985910711);
                    boolean activityChanged12 = composer12.i(this.activity);
                    P4.a_2 actionCallback12 = this.callback;
                    boolean changed12 = activityChanged12 | composer12.g(actionCallback12);
                    Object remembered12 = composer12.I();
                    if (changed12 || remembered12 == j.a) {
                        remembered12 = new DialogActionLambda(this.activity, actionCallback12, 12);
                        composer12.f0(remembered12);
                    }
                    composer12.p(false);
                    MessageDialogKt.MessageDialog(booleanValue12, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered12, (P4.a_2) null, composer12, intValue12 & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer12).O();
                return B4.p_2.a;
            case 12:
                boolean booleanValue13 = ((Boolean) obj).booleanValue();
                k_2 composeContainer13 = (k_2) obj2;
                int intValue13 = ((Number) obj3).intValue();
                if ((intValue13 & 6) == 0) {
                    intValue13 |= (((n_2) composeContainer13).h(booleanValue13) ? 4 : 2);
                }
                if ((intValue13 & 19) != 18 || !((n_2) composeContainer13).y()) {
                    stringAt = QrDialogs.getStringAt(2131755483, composeContainer13);
                    n_2 composer13 = (n_2) composeContainer13;
                    composer13.U(1501449599);
                    boolean activityChanged13 = composer13.i(this.activity);
                    P4.a_2 actionCallback13 = this.callback;
                    boolean changed13 = activityChanged13 | composer13.g(actionCallback13);
                    Object remembered13 = composer13.I();
                    if (changed13 || remembered13 == j.a) {
                        remembered13 = new DialogActionLambda(this.activity, actionCallback13, 13);
                        composer13.f0(remembered13);
                    }
                    composer13.p(false);
                    MessageDialogKt.MessageDialog(booleanValue13, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered13, (P4.a_2) null, composer13, intValue13 & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer13).O();
                return B4.p_2.a;
            case 13:
                boolean booleanValue14 = ((Boolean) obj).booleanValue();
                k_2 composeContainer14 = (k_2) obj2;
                int intValue14 = ((Number) obj3).intValue();
                if ((intValue14 & 6) == 0) {
                    intValue14 |= (((n_2) composeContainer14).h(booleanValue14) ? 4 : 2);
                }
                if ((intValue14 & 19) != 18 || !((n_2) composeContainer14).y()) {
                    stringAt = QrDialogs.getStringAt(2131755488, composeContainer14);
                    n_2 composer14 = (n_2) composeContainer14;
                    composer14.U(1197524822);
                    boolean activityChanged14 = composer14.i(this.activity);
                    P4.a_2 actionCallback14 = this.callback;
                    boolean changed14 = activityChanged14 | composer14.g(actionCallback14);
                    Object remembered14 = composer14.I();
                    if (changed14 || remembered14 == j.a) {
                        remembered14 = new DialogActionLambda(this.activity, actionCallback14, 14);
                        composer14.f0(remembered14);
                    }
                    composer14.p(false);
                    MessageDialogKt.MessageDialog(booleanValue14, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered14, (P4.a_2) null, composer14, intValue14 & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer14).O();
                return B4.p_2.a;
            case 14:
                boolean booleanValue15 = ((Boolean) obj).booleanValue();
                k_2 composeContainer15 = (k_2) obj2;
                int intValue15 = ((Number) obj3).intValue();
                if ((intValue15 & 6) == 0) {
                    intValue15 |= (((n_2) composeContainer15).h(booleanValue15) ? 4 : 2);
                }
                if ((intValue15 & 19) != 18 || !((n_2) composeContainer15).y()) {
                    stringAt = QrDialogs.getStringAt(2131755487, composeContainer15);
                    n_2 composer15 = (n_2) composeContainer15;
                    composer15.U(669166914);
                    boolean activityChanged15 = composer15.i(this.activity);
                    P4.a_2 actionCallback15 = this.callback;
                    boolean changed15 = activityChanged15 | composer15.g(actionCallback15);
                    Object remembered15 = composer15.I();
                    if (changed15 || remembered15 == j.a) {
                        remembered15 = new DialogActionLambda(this.activity, actionCallback15, 15);
                        composer15.f0(remembered15);
                    }
                    composer15.p(false);
                    MessageDialogKt.MessageDialog(booleanValue15, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered15, (P4.a_2) null, composer15, intValue15 & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer15).O();
                return B4.p_2.a;
            // Case 15's resource id is not in ascending order with its neighbours either. Each id
            // is read on its own, so any resource can be swapped in without affecting the other
            // cases.
            case 15:
                boolean booleanValue16 = ((Boolean) obj).booleanValue();
                k_2 composeContainer16 = (k_2) obj2;
                int intValue16 = ((Number) obj3).intValue();
                if ((intValue16 & 6) == 0) {
                    intValue16 |= (((n_2) composeContainer16).h(booleanValue16) ? 4 : 2);
                }
                if ((intValue16 & 19) != 18 || !((n_2) composeContainer16).y()) {
                    stringAt = QrDialogs.getStringAt(2131755492, composeContainer16);
                    n_2 composer16 = (n_2) composeContainer16;
                    composer16.U(-1062020684);
                    boolean activityChanged16 = composer16.i(this.activity);
                    P4.a_2 actionCallback16 = this.callback;
                    boolean changed16 = activityChanged16 | composer16.g(actionCallback16);
                    Object remembered16 = composer16.I();
                    if (changed16 || remembered16 == j.a) {
                        remembered16 = new DialogActionLambda(this.activity, actionCallback16, 16);
                        composer16.f0(remembered16);
                    }
                    composer16.p(false);
                    MessageDialogKt.MessageDialog(booleanValue16, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered16, (P4.a_2) null, composer16, intValue16 & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer16).O();
                return B4.p_2.a;
            case 16:
                boolean booleanValue17 = ((Boolean) obj).booleanValue();
                k_2 composeContainer17 = (k_2) obj2;
                int intValue17 = ((Number) obj3).intValue();
                if ((intValue17 & 6) == 0) {
                    intValue17 |= (((n_2) composeContainer17).h(booleanValue17) ? 4 : 2);
                }
                if ((intValue17 & 19) != 18 || !((n_2) composeContainer17).y()) {
                    stringAt = QrDialogs.getStringAt(2131755494, composeContainer17);
                    n_2 composer17 = (n_2) composeContainer17;
                    composer17.U(-1624488671);
                    boolean activityChanged17 = composer17.i(this.activity);
                    P4.a_2 actionCallback17 = this.callback;
                    boolean changed17 = activityChanged17 | composer17.g(actionCallback17);
                    Object remembered17 = composer17.I();
                    if (changed17 || remembered17 == j.a) {
                        remembered17 = new DialogActionLambda(this.activity, actionCallback17, 17);
                        composer17.f0(remembered17);
                    }
                    composer17.p(false);
                    MessageDialogKt.MessageDialog(booleanValue17, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered17, (P4.a_2) null, composer17, intValue17 & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer17).O();
                return B4.p_2.a;
            case 17:
                boolean booleanValue18 = ((Boolean) obj).booleanValue();
                k_2 composeContainer18 = (k_2) obj2;
                int intValue18 = ((Number) obj3).intValue();
                if ((intValue18 & 6) == 0) {
                    intValue18 |= (((n_2) composeContainer18).h(booleanValue18) ? 4 : 2);
                }
                if ((intValue18 & 19) != 18 || !((n_2) composeContainer18).y()) {
                    stringAt = QrDialogs.getStringAt(2131755501, composeContainer18);
                    n_2 composer18 = (n_2) composeContainer18;
                    composer18.U(343563335);
                    boolean activityChanged18 = composer18.i(this.activity);
                    P4.a_2 actionCallback18 = this.callback;
                    boolean changed18 = activityChanged18 | composer18.g(actionCallback18);
                    Object remembered18 = composer18.I();
                    if (changed18 || remembered18 == j.a) {
                        remembered18 = new DialogActionLambda(this.activity, actionCallback18, 18);
                        composer18.f0(remembered18);
                    }
                    composer18.p(false);
                    MessageDialogKt.MessageDialog(booleanValue18, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered18, (P4.a_2) null, composer18, intValue18 & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer18).O();
                return B4.p_2.a;
            case 18:
                boolean booleanValue19 = ((Boolean) obj).booleanValue();
                k_2 composeContainer19 = (k_2) obj2;
                int intValue19 = ((Number) obj3).intValue();
                if ((intValue19 & 6) == 0) {
                    intValue19 |= (((n_2) composeContainer19).h(booleanValue19) ? 4 : 2);
                }
                if ((intValue19 & 19) != 18 || !((n_2) composeContainer19).y()) {
                    stringAt = QrDialogs.getStringAt(2131755499, composeContainer19);
                    n_2 composer19 = (n_2) composeContainer19;
                    composer19.U(1946015562);
                    boolean activityChanged19 = composer19.i(this.activity);
                    P4.a_2 actionCallback19 = this.callback;
                    boolean changed19 = activityChanged19 | composer19.g(actionCallback19);
                    Object remembered19 = composer19.I();
                    if (changed19 || remembered19 == j.a) {
                        remembered19 = new DialogActionLambda(this.activity, actionCallback19, 19);
                        composer19.f0(remembered19);
                    }
                    composer19.p(false);
                    MessageDialogKt.MessageDialog(booleanValue19, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered19, (P4.a_2) null, composer19, intValue19 & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer19).O();
                return B4.p_2.a;
            // Last numbered case, which uses tag 20. A new numbered case must be added before the
            // default, or it will be caught by the default branch instead.
            case 19:
                boolean booleanValue20 = ((Boolean) obj).booleanValue();
                k_2 composeContainer20 = (k_2) obj2;
                int intValue20 = ((Number) obj3).intValue();
                if ((intValue20 & 6) == 0) {
                    intValue20 |= (((n_2) composeContainer20).h(booleanValue20) ? 4 : 2);
                }
                if ((intValue20 & 19) != 18 || !((n_2) composeContainer20).y()) {
                    stringAt = QrDialogs.getStringAt(2131755491, composeContainer20);
                    n_2 composer20 = (n_2) composeContainer20;
                    composer20.U(1621287645);
                    boolean activityChanged20 = composer20.i(this.activity);
                    P4.a_2 actionCallback20 = this.callback;
                    boolean changed20 = activityChanged20 | composer20.g(actionCallback20);
                    Object remembered20 = composer20.I();
                    if (changed20 || remembered20 == j.a) {
                        remembered20 = new DialogActionLambda(this.activity, actionCallback20, 20);
                        composer20.f0(remembered20);
                    }
                    composer20.p(false);
                    MessageDialogKt.MessageDialog(booleanValue20, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered20, (P4.a_2) null, composer20, intValue20 & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer20).O();
                return B4.p_2.a;
            // Catches every classId that is not 0 to 19, including negative and very large values.
            // It passes tag 21, so any out-of-range classId draws this same dialog.
            default:
                boolean booleanValue21 = ((Boolean) obj).booleanValue();
                k_2 composeContainer21 = (k_2) obj2;
                int intValue21 = ((Number) obj3).intValue();
                if ((intValue21 & 6) == 0) {
                    intValue21 |= (((n_2) composeContainer21).h(booleanValue21) ? 4 : 2);
                }
                if ((intValue21 & 19) != 18 || !((n_2) composeContainer21).y()) {
                    stringAt = QrDialogs.getStringAt(2131755503, composeContainer21);
                    n_2 composer21 = (n_2) composeContainer21;
                    composer21.U(754380616);
                    boolean activityChanged21 = composer21.i(this.activity);
                    P4.a_2 actionCallback21 = this.callback;
                    boolean changed21 = activityChanged21 | composer21.g(actionCallback21);
                    Object remembered21 = composer21.I();
                    if (changed21 || remembered21 == j.a) {
                        // Tag 21 is shared by every classId the numbered cases miss. Because of
                        // that, DialogActionLambda cannot tell those classIds apart.
                        remembered21 = new DialogActionLambda(this.activity, actionCallback21, 21);
                        composer21.f0(remembered21);
                    }
                    composer21.p(false);
                    MessageDialogKt.MessageDialog(booleanValue21, stringAt, Integer.valueOf(2131230876), (P4.a_2) remembered21, (P4.a_2) null, composer21, intValue21 & 14, 16);
                    return B4.p_2.a;
                }
                ((n_2) composeContainer21).O();
                return B4.p_2.a;
        }
    }
}
