/*
 * Renders one of twenty-one nearly identical message dialogs from a Compose lambda, with the
 * branch chosen by the integer stored at construction. Each call to invoke receives a Boolean, a
 * Composer and a flags number. From the flags and the Composer it decides whether the body can be
 * skipped; if not, it resolves a title string, reuses or rebuilds a remembered DialogActionLambda
 * keyed on the activity and callback, and hands both to MessageDialog. The branches differ only in
 * the string resource, the replace-group key and the index given to DialogActionLambda. The only
 * shared state is the slot table of the Composer passed in, so the order of the changed,
 * rememberedValue and group calls inside a branch matters.
 */
package app.ui;

import android.app.Activity;
import androidx.compose.runtime.j;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import dialog.MessageDialogKt;
import com.briletia.qr.barcode.scanner.reader.generator.R;

/**
 * Holds only three final fields set once in the constructor, so an instance takes the same branch
 * on every invoke; the arguments to invoke never change which branch runs.
 */
public final class DialogLambda implements P4.f_2 {
    /**
     * Selects the branch in invoke. The values 0 to 19 each have their own case; any other value,
     * such as 20 or -1, falls to the default branch, which reads title_youtube and builds
     * DialogActionLambda with index 21.
     */
    public final int classId;
    /**
     * Captured into every DialogActionLambda the branches build. The Composer compares it through
     * changedInstance, which checks reference identity, so a different Activity object forces a
     * new remembered action.
     */
    public final Activity activity;
    /**
     * Also captured into every DialogActionLambda. It is compared with changed, which uses equals,
     * so a new callback that is equal to the stored one keeps the remembered action.
     */
    public final P4.a_2 callback;

    /**
     * The branch selector comes last in the argument list but is stored first. For example, new
     * DialogLambda(activity, cb, 4) later runs the title_facebook branch and builds
     * DialogActionLambda with index 5.
     */
    public DialogLambda(Activity activity, P4.a_2 actionCallback, int i) {
        this.classId = i;
        this.activity = activity;
        this.callback = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Declared once outside the switch and assigned only on the non-skipping path of whichever
        // branch runs; nothing reads it after the switch.
        String stringAt;
        // All twenty-one branches repeat the same sequence. A change to the flag handling or the
        // remember logic in one branch has to be copied to the others for them to stay consistent.
        switch (this.classId) {
            // Branch 0 reads title_clipboard and builds DialogActionLambda with index 1.
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Composer composeContainer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // When (intValue & 6) is 0, the caller supplied no state for the Boolean, so the
                // Composer is asked. A nonzero value in those bits is kept as given, and changed
                // is not called.
                if ((intValue & 6) == 0) {
                    // changed compares the Boolean with the one stored in this slot and records
                    // the new value. Example: intValue 0 with a Boolean that differs from last
                    // time becomes 4; with an unchanged Boolean it becomes 2.
                    intValue |= (((Composer) composeContainer).changed(booleanValue) ? 4 : 2);
                }
                // The body is skipped only when intValue & 19 equals 18 and the Composer reports
                // skipping. Example: 16 with an unchanged Boolean becomes 18, and 18 & 19 is 18,
                // so a skipping Composer jumps to the group end. 17 becomes 19, which is not 18,
                // so the body runs. 20 keeps its bit 4, and 20 & 19 is 16, so the body runs.
                if ((intValue & 19) != 18 || !((Composer) composeContainer).getSkipping()) {
                    // The resource id differs per case and is the only text the dialog gets. It is
                    // read through the same Composer the rest of the branch uses.
                    stringAt = QrDialogs.getStringAt(R.string.title_clipboard, composeContainer);
                    // composer and composeContainer are the same object, so the string read above
                    // and the group opened below use one slot table.
                    Composer composer = (Composer) composeContainer;
                    // Opens a replace group whose key is unique among the twenty-one keys in this
                    // switch. It is closed by endReplaceGroup before MessageDialog is called.
                    composer.startReplaceGroup(1612834619);
                    // changedInstance compares the activity by reference with the value stored in
                    // the next slot, then records the current one.
                    boolean activityChanged = composer.changedInstance(this.activity);
                    P4.a_2 actionCallback = this.callback;
                    // The non-short-circuit | runs changed even when activityChanged is already
                    // true. Both slots are therefore read and updated on every pass, so the number
                    // of slots consumed before rememberedValue does not vary.
                    boolean changed = activityChanged | composer.changed(actionCallback);
                    // Reads the value stored in the next slot; the test below compares it against
                    // j.a.
                    Object remembered = composer.rememberedValue();
                    // A new action is built when either tracked input changed or the slot holds
                    // j.a. Otherwise the stored instance is reused, so MessageDialog receives the
                    // same object on every pass where activity and callback are unchanged.
                    if (changed || remembered == j.a) {
                        // The third argument is classId plus one in every explicit case; here it
                        // is 1. DialogActionLambda gets the same activity and callback that were
                        // just compared.
                        remembered = new DialogActionLambda(this.activity, actionCallback, 1);
                        // Stores the new action in the slot read above so that later passes with
                        // unchanged inputs reuse it.
                        composer.updateRememberedValue(remembered);
                    }
                    // Closes the group opened above. The MessageDialog call that follows lies
                    // outside that group.
                    composer.endReplaceGroup();
                    // Argument order is the boolean, the resolved text, a resource id boxed as
                    // Integer, the stored action, a null second callback, the Composer, the flags, and
                    // 16. The text comes from a per-case resource, while the boxed resource id is
                    // the same R.drawable.ic_arrow_right in every case. intValue & 14 forwards only bits 2, 4 and
                    // 8. For example, 22 gives 6 and 20 gives 4, so bit 1 and bit 16 never reach
                    // the dialog. 16 is passed as a constant in every case.
                    MessageDialogKt.MessageDialog(booleanValue, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered, (P4.a_2) null, composer, intValue & 14, 16);
                    // Return after emitting the dialog; the skip path below returns the same
                    // object.
                    return B4.p_2.a;
                }
                ((Composer) composeContainer).skipToGroupEnd();
                // This return follows skipToGroupEnd, which leaves the slots of this group as
                // stored, so the remembered action is still there for the next pass that runs the
                // body.
                return B4.p_2.a;
            // Branch 1 reads title_contact and passes index 2 to DialogActionLambda; otherwise it
            // matches branch 0 step for step.
            case 1:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Composer composeContainer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // Same test as branch 0: the Composer compares the Boolean only when the caller
                // left both bit 2 and bit 4 clear.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= (((Composer) composeContainer2).changed(booleanValue2) ? 4 : 2);
                }
                if ((intValue2 & 19) != 18 || !((Composer) composeContainer2).getSkipping()) {
                    stringAt = QrDialogs.getStringAt(R.string.title_contact, composeContainer2);
                    Composer composer2 = (Composer) composeContainer2;
                    // This key differs from branch 0's key, so the slots read inside this group
                    // belong to this branch's group alone.
                    composer2.startReplaceGroup(441023813);
                    boolean activityChanged2 = composer2.changedInstance(this.activity);
                    P4.a_2 actionCallback2 = this.callback;
                    boolean changed2 = activityChanged2 | composer2.changed(actionCallback2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == j.a) {
                        // Index 2 here. For cases 0 to 19 the index equals classId plus one.
                        remembered2 = new DialogActionLambda(this.activity, actionCallback2, 2);
                        composer2.updateRememberedValue(remembered2);
                    }
                    composer2.endReplaceGroup();
                    // intValue2 & 14 can carry bit 4 set by the changed test above, so the result
                    // of that test reaches MessageDialog. Example: 0 with a changed Boolean
                    // becomes 4, and 4 is forwarded.
                    MessageDialogKt.MessageDialog(booleanValue2, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered2, (P4.a_2) null, composer2, intValue2 & 14, 16);
                    return B4.p_2.a;
                }
                ((Composer) composeContainer2).skipToGroupEnd();
                // Skip path of branch 1; no string is read and no action is built.
                return B4.p_2.a;
            // Branch 2 reads title_email and builds DialogActionLambda with index 3.
            case 2:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                Composer composeContainer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                // Example: intValue3 of 2 means the caller reported the Boolean as unchanged; 2 &
                // 6 is 2, so changed is not called and 2 is kept.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= (((Composer) composeContainer3).changed(booleanValue3) ? 4 : 2);
                }
                if ((intValue3 & 19) != 18 || !((Composer) composeContainer3).getSkipping()) {
                    stringAt = QrDialogs.getStringAt(R.string.title_email, composeContainer3);
                    Composer composer3 = (Composer) composeContainer3;
                    composer3.startReplaceGroup(1280113345);
                    boolean activityChanged3 = composer3.changedInstance(this.activity);
                    P4.a_2 actionCallback3 = this.callback;
                    boolean changed3 = activityChanged3 | composer3.changed(actionCallback3);
                    Object remembered3 = composer3.rememberedValue();
                    // On a pass where neither input changed and the slot does not hold j.a,
                    // remembered3 stays the instance from an earlier pass.
                    if (changed3 || remembered3 == j.a) {
                        remembered3 = new DialogActionLambda(this.activity, actionCallback3, 3);
                        composer3.updateRememberedValue(remembered3);
                    }
                    composer3.endReplaceGroup();
                    // The action passed is remembered3, either the stored instance or the one just
                    // built; the second callback argument is null in this branch as in every
                    // other.
                    MessageDialogKt.MessageDialog(booleanValue3, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered3, (P4.a_2) null, composer3, intValue3 & 14, 16);
                    return B4.p_2.a;
                }
                ((Composer) composeContainer3).skipToGroupEnd();
                return B4.p_2.a;
            // Branch 3 reads title_event and builds DialogActionLambda with index 4.
            case 3:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                Composer composeContainer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                // Example: intValue4 of 18 has 18 & 6 equal to 2, so changed is not called. If the
                // Composer is skipping, the whole body is then bypassed.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= (((Composer) composeContainer4).changed(booleanValue4) ? 4 : 2);
                }
                if ((intValue4 & 19) != 18 || !((Composer) composeContainer4).getSkipping()) {
                    stringAt = QrDialogs.getStringAt(R.string.title_event, composeContainer4);
                    Composer composer4 = (Composer) composeContainer4;
                    composer4.startReplaceGroup(1451748063);
                    boolean activityChanged4 = composer4.changedInstance(this.activity);
                    P4.a_2 actionCallback4 = this.callback;
                    boolean changed4 = activityChanged4 | composer4.changed(actionCallback4);
                    Object remembered4 = composer4.rememberedValue();
                    if (changed4 || remembered4 == j.a) {
                        // Index 4 here, one more than the case label 3.
                        remembered4 = new DialogActionLambda(this.activity, actionCallback4, 4);
                        composer4.updateRememberedValue(remembered4);
                    }
                    composer4.endReplaceGroup();
                    MessageDialogKt.MessageDialog(booleanValue4, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered4, (P4.a_2) null, composer4, intValue4 & 14, 16);
                    return B4.p_2.a;
                }
                ((Composer) composeContainer4).skipToGroupEnd();
                return B4.p_2.a;
            // Branch 4 reads title_facebook and builds DialogActionLambda with index 5.
            case 4:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                Composer composeContainer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= (((Composer) composeContainer5).changed(booleanValue5) ? 4 : 2);
                }
                if ((intValue5 & 19) != 18 || !((Composer) composeContainer5).getSkipping()) {
                    stringAt = QrDialogs.getStringAt(R.string.title_facebook, composeContainer5);
                    Composer composer5 = (Composer) composeContainer5;
                    composer5.startReplaceGroup(-1651781157);
                    // The activity is checked before the callback in every branch. Swapping the
                    // two calls would compare each value with the other's stored slot.
                    boolean activityChanged5 = composer5.changedInstance(this.activity);
                    P4.a_2 actionCallback5 = this.callback;
                    boolean changed5 = activityChanged5 | composer5.changed(actionCallback5);
                    Object remembered5 = composer5.rememberedValue();
                    if (changed5 || remembered5 == j.a) {
                        remembered5 = new DialogActionLambda(this.activity, actionCallback5, 5);
                        composer5.updateRememberedValue(remembered5);
                    }
                    composer5.endReplaceGroup();
                    MessageDialogKt.MessageDialog(booleanValue5, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered5, (P4.a_2) null, composer5, intValue5 & 14, 16);
                    return B4.p_2.a;
                }
                ((Composer) composeContainer5).skipToGroupEnd();
                return B4.p_2.a;
            // Branch 5 reads title_instagram and builds DialogActionLambda with index 6.
            case 5:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                Composer composeContainer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= (((Composer) composeContainer6).changed(booleanValue6) ? 4 : 2);
                }
                if ((intValue6 & 19) != 18 || !((Composer) composeContainer6).getSkipping()) {
                    stringAt = QrDialogs.getStringAt(R.string.title_instagram, composeContainer6);
                    Composer composer6 = (Composer) composeContainer6;
                    composer6.startReplaceGroup(-1983826729);
                    boolean activityChanged6 = composer6.changedInstance(this.activity);
                    P4.a_2 actionCallback6 = this.callback;
                    boolean changed6 = activityChanged6 | composer6.changed(actionCallback6);
                    Object remembered6 = composer6.rememberedValue();
                    // When the slot holds j.a, the action is built even if both changed calls
                    // returned false.
                    if (changed6 || remembered6 == j.a) {
                        remembered6 = new DialogActionLambda(this.activity, actionCallback6, 6);
                        composer6.updateRememberedValue(remembered6);
                    }
                    composer6.endReplaceGroup();
                    MessageDialogKt.MessageDialog(booleanValue6, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered6, (P4.a_2) null, composer6, intValue6 & 14, 16);
                    return B4.p_2.a;
                }
                ((Composer) composeContainer6).skipToGroupEnd();
                return B4.p_2.a;
            // Branch 6 reads title_location and builds DialogActionLambda with index 7.
            case 6:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                Composer composeContainer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                if ((intValue7 & 6) == 0) {
                    intValue7 |= (((Composer) composeContainer7).changed(booleanValue7) ? 4 : 2);
                }
                // Example: intValue7 of 3 already has bit 2 set, so changed is skipped; 3 & 19 is
                // 3, not 18, so the body runs and getSkipping is never called because || stops at
                // the first true operand.
                if ((intValue7 & 19) != 18 || !((Composer) composeContainer7).getSkipping()) {
                    stringAt = QrDialogs.getStringAt(R.string.title_location, composeContainer7);
                    Composer composer7 = (Composer) composeContainer7;
                    composer7.startReplaceGroup(1960687946);
                    boolean activityChanged7 = composer7.changedInstance(this.activity);
                    P4.a_2 actionCallback7 = this.callback;
                    boolean changed7 = activityChanged7 | composer7.changed(actionCallback7);
                    Object remembered7 = composer7.rememberedValue();
                    if (changed7 || remembered7 == j.a) {
                        remembered7 = new DialogActionLambda(this.activity, actionCallback7, 7);
                        composer7.updateRememberedValue(remembered7);
                    }
                    composer7.endReplaceGroup();
                    MessageDialogKt.MessageDialog(booleanValue7, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered7, (P4.a_2) null, composer7, intValue7 & 14, 16);
                    return B4.p_2.a;
                }
                ((Composer) composeContainer7).skipToGroupEnd();
                return B4.p_2.a;
            // Branch 7 reads title_my_card and builds DialogActionLambda with index 8.
            case 7:
                boolean booleanValue8 = ((Boolean) obj).booleanValue();
                Composer composeContainer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= (((Composer) composeContainer8).changed(booleanValue8) ? 4 : 2);
                }
                if ((intValue8 & 19) != 18 || !((Composer) composeContainer8).getSkipping()) {
                    // The string is resolved before the replace group opens, so its read is not
                    // inside this branch's group.
                    stringAt = QrDialogs.getStringAt(R.string.title_my_card, composeContainer8);
                    Composer composer8 = (Composer) composeContainer8;
                    composer8.startReplaceGroup(801013457);
                    boolean activityChanged8 = composer8.changedInstance(this.activity);
                    P4.a_2 actionCallback8 = this.callback;
                    boolean changed8 = activityChanged8 | composer8.changed(actionCallback8);
                    Object remembered8 = composer8.rememberedValue();
                    if (changed8 || remembered8 == j.a) {
                        remembered8 = new DialogActionLambda(this.activity, actionCallback8, 8);
                        composer8.updateRememberedValue(remembered8);
                    }
                    composer8.endReplaceGroup();
                    MessageDialogKt.MessageDialog(booleanValue8, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered8, (P4.a_2) null, composer8, intValue8 & 14, 16);
                    return B4.p_2.a;
                }
                ((Composer) composeContainer8).skipToGroupEnd();
                return B4.p_2.a;
            // Branch 8 reads title_product and builds DialogActionLambda with index 9.
            case 8:
                boolean booleanValue9 = ((Boolean) obj).booleanValue();
                Composer composeContainer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                if ((intValue9 & 6) == 0) {
                    intValue9 |= (((Composer) composeContainer9).changed(booleanValue9) ? 4 : 2);
                }
                // getSkipping is consulted only when intValue9 & 19 equals 18; any other value
                // runs the body without asking the Composer.
                if ((intValue9 & 19) != 18 || !((Composer) composeContainer9).getSkipping()) {
                    stringAt = QrDialogs.getStringAt(R.string.title_product, composeContainer9);
                    Composer composer9 = (Composer) composeContainer9;
                    composer9.startReplaceGroup(-1729464204);
                    boolean activityChanged9 = composer9.changedInstance(this.activity);
                    P4.a_2 actionCallback9 = this.callback;
                    boolean changed9 = activityChanged9 | composer9.changed(actionCallback9);
                    Object remembered9 = composer9.rememberedValue();
                    if (changed9 || remembered9 == j.a) {
                        remembered9 = new DialogActionLambda(this.activity, actionCallback9, 9);
                        composer9.updateRememberedValue(remembered9);
                    }
                    composer9.endReplaceGroup();
                    MessageDialogKt.MessageDialog(booleanValue9, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered9, (P4.a_2) null, composer9, intValue9 & 14, 16);
                    return B4.p_2.a;
                }
                ((Composer) composeContainer9).skipToGroupEnd();
                return B4.p_2.a;
            // Branch 9 reads title_sms and builds DialogActionLambda with index 10.
            case 9:
                boolean booleanValue10 = ((Boolean) obj).booleanValue();
                Composer composeContainer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                // Example: intValue10 of 8 has 8 & 6 equal to 0, so changed is called; an
                // unchanged Boolean gives 10, and 10 & 19 is 2, so the body runs.
                if ((intValue10 & 6) == 0) {
                    intValue10 |= (((Composer) composeContainer10).changed(booleanValue10) ? 4 : 2);
                }
                if ((intValue10 & 19) != 18 || !((Composer) composeContainer10).getSkipping()) {
                    stringAt = QrDialogs.getStringAt(R.string.title_sms, composeContainer10);
                    Composer composer10 = (Composer) composeContainer10;
                    composer10.startReplaceGroup(-471725346);
                    boolean activityChanged10 = composer10.changedInstance(this.activity);
                    P4.a_2 actionCallback10 = this.callback;
                    boolean changed10 = activityChanged10 | composer10.changed(actionCallback10);
                    Object remembered10 = composer10.rememberedValue();
                    if (changed10 || remembered10 == j.a) {
                        remembered10 = new DialogActionLambda(this.activity, actionCallback10, 10);
                        composer10.updateRememberedValue(remembered10);
                    }
                    composer10.endReplaceGroup();
                    MessageDialogKt.MessageDialog(booleanValue10, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered10, (P4.a_2) null, composer10, intValue10 & 14, 16);
                    return B4.p_2.a;
                }
                ((Composer) composeContainer10).skipToGroupEnd();
                return B4.p_2.a;
            // Branch 10 reads title_skype and builds DialogActionLambda with index 11.
            case 10:
                boolean booleanValue11 = ((Boolean) obj).booleanValue();
                Composer composeContainer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                if ((intValue11 & 6) == 0) {
                    intValue11 |= (((Composer) composeContainer11).changed(booleanValue11) ? 4 : 2);
                }
                if ((intValue11 & 19) != 18 || !((Composer) composeContainer11).getSkipping()) {
                    stringAt = QrDialogs.getStringAt(R.string.title_skype, composeContainer11);
                    Composer composer11 = (Composer) composeContainer11;
                    composer11.startReplaceGroup(-653409829);
                    boolean activityChanged11 = composer11.changedInstance(this.activity);
                    P4.a_2 actionCallback11 = this.callback;
                    boolean changed11 = activityChanged11 | composer11.changed(actionCallback11);
                    Object remembered11 = composer11.rememberedValue();
                    if (changed11 || remembered11 == j.a) {
                        // Index 11 here; DialogActionLambda receives the callback read into
                        // actionCallback11, the same one compared on the line above.
                        remembered11 = new DialogActionLambda(this.activity, actionCallback11, 11);
                        composer11.updateRememberedValue(remembered11);
                    }
                    composer11.endReplaceGroup();
                    MessageDialogKt.MessageDialog(booleanValue11, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered11, (P4.a_2) null, composer11, intValue11 & 14, 16);
                    return B4.p_2.a;
                }
                ((Composer) composeContainer11).skipToGroupEnd();
                return B4.p_2.a;
            // Branch 11 reads title_snapchat and builds DialogActionLambda with index 12.
            case 11:
                boolean booleanValue12 = ((Boolean) obj).booleanValue();
                Composer composeContainer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                if ((intValue12 & 6) == 0) {
                    intValue12 |= (((Composer) composeContainer12).changed(booleanValue12) ? 4 : 2);
                }
                if ((intValue12 & 19) != 18 || !((Composer) composeContainer12).getSkipping()) {
                    stringAt = QrDialogs.getStringAt(R.string.title_snapchat, composeContainer12);
                    Composer composer12 = (Composer) composeContainer12;
                    composer12.startReplaceGroup(1985910711);
                    boolean activityChanged12 = composer12.changedInstance(this.activity);
                    P4.a_2 actionCallback12 = this.callback;
                    boolean changed12 = activityChanged12 | composer12.changed(actionCallback12);
                    Object remembered12 = composer12.rememberedValue();
                    if (changed12 || remembered12 == j.a) {
                        remembered12 = new DialogActionLambda(this.activity, actionCallback12, 12);
                        composer12.updateRememberedValue(remembered12);
                    }
                    composer12.endReplaceGroup();
                    MessageDialogKt.MessageDialog(booleanValue12, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered12, (P4.a_2) null, composer12, intValue12 & 14, 16);
                    return B4.p_2.a;
                }
                ((Composer) composeContainer12).skipToGroupEnd();
                return B4.p_2.a;
            // Branch 12 reads title_spotify and builds DialogActionLambda with index 13.
            case 12:
                boolean booleanValue13 = ((Boolean) obj).booleanValue();
                Composer composeContainer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                if ((intValue13 & 6) == 0) {
                    intValue13 |= (((Composer) composeContainer13).changed(booleanValue13) ? 4 : 2);
                }
                if ((intValue13 & 19) != 18 || !((Composer) composeContainer13).getSkipping()) {
                    stringAt = QrDialogs.getStringAt(R.string.title_spotify, composeContainer13);
                    Composer composer13 = (Composer) composeContainer13;
                    composer13.startReplaceGroup(1501449599);
                    boolean activityChanged13 = composer13.changedInstance(this.activity);
                    P4.a_2 actionCallback13 = this.callback;
                    boolean changed13 = activityChanged13 | composer13.changed(actionCallback13);
                    Object remembered13 = composer13.rememberedValue();
                    // Same rebuild condition as every branch: a changed activity, a changed
                    // callback, or a slot holding j.a.
                    if (changed13 || remembered13 == j.a) {
                        remembered13 = new DialogActionLambda(this.activity, actionCallback13, 13);
                        composer13.updateRememberedValue(remembered13);
                    }
                    composer13.endReplaceGroup();
                    MessageDialogKt.MessageDialog(booleanValue13, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered13, (P4.a_2) null, composer13, intValue13 & 14, 16);
                    return B4.p_2.a;
                }
                ((Composer) composeContainer13).skipToGroupEnd();
                return B4.p_2.a;
            // Branch 13 reads title_telegram and builds DialogActionLambda with index 14.
            case 13:
                boolean booleanValue14 = ((Boolean) obj).booleanValue();
                Composer composeContainer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                if ((intValue14 & 6) == 0) {
                    intValue14 |= (((Composer) composeContainer14).changed(booleanValue14) ? 4 : 2);
                }
                if ((intValue14 & 19) != 18 || !((Composer) composeContainer14).getSkipping()) {
                    stringAt = QrDialogs.getStringAt(R.string.title_telegram, composeContainer14);
                    Composer composer14 = (Composer) composeContainer14;
                    composer14.startReplaceGroup(1197524822);
                    boolean activityChanged14 = composer14.changedInstance(this.activity);
                    P4.a_2 actionCallback14 = this.callback;
                    boolean changed14 = activityChanged14 | composer14.changed(actionCallback14);
                    Object remembered14 = composer14.rememberedValue();
                    if (changed14 || remembered14 == j.a) {
                        remembered14 = new DialogActionLambda(this.activity, actionCallback14, 14);
                        composer14.updateRememberedValue(remembered14);
                    }
                    composer14.endReplaceGroup();
                    MessageDialogKt.MessageDialog(booleanValue14, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered14, (P4.a_2) null, composer14, intValue14 & 14, 16);
                    return B4.p_2.a;
                }
                ((Composer) composeContainer14).skipToGroupEnd();
                return B4.p_2.a;
            // Branch 14 reads title_text and builds DialogActionLambda with index 15.
            case 14:
                boolean booleanValue15 = ((Boolean) obj).booleanValue();
                Composer composeContainer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                // Example: intValue15 of 4 is kept as 4 because 4 & 6 is nonzero; 4 & 19 is 0, so
                // the body runs.
                if ((intValue15 & 6) == 0) {
                    intValue15 |= (((Composer) composeContainer15).changed(booleanValue15) ? 4 : 2);
                }
                if ((intValue15 & 19) != 18 || !((Composer) composeContainer15).getSkipping()) {
                    stringAt = QrDialogs.getStringAt(R.string.title_text, composeContainer15);
                    Composer composer15 = (Composer) composeContainer15;
                    composer15.startReplaceGroup(669166914);
                    boolean activityChanged15 = composer15.changedInstance(this.activity);
                    P4.a_2 actionCallback15 = this.callback;
                    boolean changed15 = activityChanged15 | composer15.changed(actionCallback15);
                    Object remembered15 = composer15.rememberedValue();
                    if (changed15 || remembered15 == j.a) {
                        remembered15 = new DialogActionLambda(this.activity, actionCallback15, 15);
                        composer15.updateRememberedValue(remembered15);
                    }
                    composer15.endReplaceGroup();
                    MessageDialogKt.MessageDialog(booleanValue15, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered15, (P4.a_2) null, composer15, intValue15 & 14, 16);
                    return B4.p_2.a;
                }
                ((Composer) composeContainer15).skipToGroupEnd();
                return B4.p_2.a;
            // Branch 15 reads title_url and builds DialogActionLambda with index 16.
            case 15:
                boolean booleanValue16 = ((Boolean) obj).booleanValue();
                Composer composeContainer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                if ((intValue16 & 6) == 0) {
                    intValue16 |= (((Composer) composeContainer16).changed(booleanValue16) ? 4 : 2);
                }
                if ((intValue16 & 19) != 18 || !((Composer) composeContainer16).getSkipping()) {
                    stringAt = QrDialogs.getStringAt(R.string.title_url, composeContainer16);
                    Composer composer16 = (Composer) composeContainer16;
                    composer16.startReplaceGroup(-1062020684);
                    boolean activityChanged16 = composer16.changedInstance(this.activity);
                    P4.a_2 actionCallback16 = this.callback;
                    boolean changed16 = activityChanged16 | composer16.changed(actionCallback16);
                    Object remembered16 = composer16.rememberedValue();
                    if (changed16 || remembered16 == j.a) {
                        remembered16 = new DialogActionLambda(this.activity, actionCallback16, 16);
                        composer16.updateRememberedValue(remembered16);
                    }
                    composer16.endReplaceGroup();
                    MessageDialogKt.MessageDialog(booleanValue16, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered16, (P4.a_2) null, composer16, intValue16 & 14, 16);
                    return B4.p_2.a;
                }
                ((Composer) composeContainer16).skipToGroupEnd();
                return B4.p_2.a;
            // Branch 16 reads title_viber and builds DialogActionLambda with index 17.
            case 16:
                boolean booleanValue17 = ((Boolean) obj).booleanValue();
                Composer composeContainer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                if ((intValue17 & 6) == 0) {
                    intValue17 |= (((Composer) composeContainer17).changed(booleanValue17) ? 4 : 2);
                }
                if ((intValue17 & 19) != 18 || !((Composer) composeContainer17).getSkipping()) {
                    stringAt = QrDialogs.getStringAt(R.string.title_viber, composeContainer17);
                    Composer composer17 = (Composer) composeContainer17;
                    composer17.startReplaceGroup(-1624488671);
                    boolean activityChanged17 = composer17.changedInstance(this.activity);
                    P4.a_2 actionCallback17 = this.callback;
                    boolean changed17 = activityChanged17 | composer17.changed(actionCallback17);
                    Object remembered17 = composer17.rememberedValue();
                    if (changed17 || remembered17 == j.a) {
                        remembered17 = new DialogActionLambda(this.activity, actionCallback17, 17);
                        composer17.updateRememberedValue(remembered17);
                    }
                    // endReplaceGroup has to follow startReplaceGroup on this path; both the
                    // rebuild and the reuse path reach it.
                    composer17.endReplaceGroup();
                    MessageDialogKt.MessageDialog(booleanValue17, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered17, (P4.a_2) null, composer17, intValue17 & 14, 16);
                    return B4.p_2.a;
                }
                ((Composer) composeContainer17).skipToGroupEnd();
                return B4.p_2.a;
            // Branch 17 reads title_whatsapp and builds DialogActionLambda with index 18.
            case 17:
                boolean booleanValue18 = ((Boolean) obj).booleanValue();
                Composer composeContainer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                if ((intValue18 & 6) == 0) {
                    intValue18 |= (((Composer) composeContainer18).changed(booleanValue18) ? 4 : 2);
                }
                if ((intValue18 & 19) != 18 || !((Composer) composeContainer18).getSkipping()) {
                    stringAt = QrDialogs.getStringAt(R.string.title_whatsapp, composeContainer18);
                    Composer composer18 = (Composer) composeContainer18;
                    composer18.startReplaceGroup(343563335);
                    boolean activityChanged18 = composer18.changedInstance(this.activity);
                    P4.a_2 actionCallback18 = this.callback;
                    boolean changed18 = activityChanged18 | composer18.changed(actionCallback18);
                    Object remembered18 = composer18.rememberedValue();
                    if (changed18 || remembered18 == j.a) {
                        remembered18 = new DialogActionLambda(this.activity, actionCallback18, 18);
                        composer18.updateRememberedValue(remembered18);
                    }
                    composer18.endReplaceGroup();
                    MessageDialogKt.MessageDialog(booleanValue18, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered18, (P4.a_2) null, composer18, intValue18 & 14, 16);
                    return B4.p_2.a;
                }
                ((Composer) composeContainer18).skipToGroupEnd();
                return B4.p_2.a;
            // Branch 18 reads title_wifi and builds DialogActionLambda with index 19.
            case 18:
                boolean booleanValue19 = ((Boolean) obj).booleanValue();
                Composer composeContainer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                if ((intValue19 & 6) == 0) {
                    intValue19 |= (((Composer) composeContainer19).changed(booleanValue19) ? 4 : 2);
                }
                if ((intValue19 & 19) != 18 || !((Composer) composeContainer19).getSkipping()) {
                    stringAt = QrDialogs.getStringAt(R.string.title_wifi, composeContainer19);
                    Composer composer19 = (Composer) composeContainer19;
                    composer19.startReplaceGroup(1946015562);
                    boolean activityChanged19 = composer19.changedInstance(this.activity);
                    P4.a_2 actionCallback19 = this.callback;
                    boolean changed19 = activityChanged19 | composer19.changed(actionCallback19);
                    Object remembered19 = composer19.rememberedValue();
                    if (changed19 || remembered19 == j.a) {
                        remembered19 = new DialogActionLambda(this.activity, actionCallback19, 19);
                        composer19.updateRememberedValue(remembered19);
                    }
                    composer19.endReplaceGroup();
                    MessageDialogKt.MessageDialog(booleanValue19, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered19, (P4.a_2) null, composer19, intValue19 & 14, 16);
                    return B4.p_2.a;
                }
                ((Composer) composeContainer19).skipToGroupEnd();
                return B4.p_2.a;
            // Branch 19 reads title_twitter and builds DialogActionLambda with index 20, the last
            // explicit case.
            case 19:
                boolean booleanValue20 = ((Boolean) obj).booleanValue();
                Composer composeContainer20 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                if ((intValue20 & 6) == 0) {
                    intValue20 |= (((Composer) composeContainer20).changed(booleanValue20) ? 4 : 2);
                }
                if ((intValue20 & 19) != 18 || !((Composer) composeContainer20).getSkipping()) {
                    stringAt = QrDialogs.getStringAt(R.string.title_twitter, composeContainer20);
                    Composer composer20 = (Composer) composeContainer20;
                    composer20.startReplaceGroup(1621287645);
                    boolean activityChanged20 = composer20.changedInstance(this.activity);
                    P4.a_2 actionCallback20 = this.callback;
                    boolean changed20 = activityChanged20 | composer20.changed(actionCallback20);
                    Object remembered20 = composer20.rememberedValue();
                    if (changed20 || remembered20 == j.a) {
                        remembered20 = new DialogActionLambda(this.activity, actionCallback20, 20);
                        composer20.updateRememberedValue(remembered20);
                    }
                    composer20.endReplaceGroup();
                    MessageDialogKt.MessageDialog(booleanValue20, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered20, (P4.a_2) null, composer20, intValue20 & 14, 16);
                    return B4.p_2.a;
                }
                ((Composer) composeContainer20).skipToGroupEnd();
                return B4.p_2.a;
            // Catches every classId outside 0 to 19. Example: classId 20 and classId -1 both read
            // title_youtube and build DialogActionLambda with index 21, so the index rule of
            // classId plus one does not hold here.
            default:
                boolean booleanValue21 = ((Boolean) obj).booleanValue();
                Composer composeContainer21 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                if ((intValue21 & 6) == 0) {
                    intValue21 |= (((Composer) composeContainer21).changed(booleanValue21) ? 4 : 2);
                }
                if ((intValue21 & 19) != 18 || !((Composer) composeContainer21).getSkipping()) {
                    stringAt = QrDialogs.getStringAt(R.string.title_youtube, composeContainer21);
                    Composer composer21 = (Composer) composeContainer21;
                    composer21.startReplaceGroup(754380616);
                    boolean activityChanged21 = composer21.changedInstance(this.activity);
                    P4.a_2 actionCallback21 = this.callback;
                    boolean changed21 = activityChanged21 | composer21.changed(actionCallback21);
                    Object remembered21 = composer21.rememberedValue();
                    if (changed21 || remembered21 == j.a) {
                        // Index 21 is fixed in this branch whatever classId led here, so different
                        // out-of-range selectors build identical actions.
                        remembered21 = new DialogActionLambda(this.activity, actionCallback21, 21);
                        composer21.updateRememberedValue(remembered21);
                    }
                    composer21.endReplaceGroup();
                    MessageDialogKt.MessageDialog(booleanValue21, stringAt, Integer.valueOf(R.drawable.ic_arrow_right), (P4.a_2) remembered21, (P4.a_2) null, composer21, intValue21 & 14, 16);
                    return B4.p_2.a;
                }
                ((Composer) composeContainer21).skipToGroupEnd();
                // Skip path of the default branch; like every other branch it returns B4.p_2.a
                // without touching stringAt.
                return B4.p_2.a;
        }
    }
}
