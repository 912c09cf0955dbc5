/*
 * Holds shared composable slots. Five ComposableLambda instances wrap TimePickerScreen constants
 * and are built in the static block with fixed keys. Four Function2 slots are taken from
 * ScanMenuSlots.INSTANCE.
 */
package app.ui;

import M0.ComposableLambda;

public abstract class MenuSingletons {

    public static final ComposableLambda CANCEL_BUTTON;
    public static final ComposableLambda CONFIRM_BUTTON;
    public static final ComposableLambda CLOCK_ICON;
    public static final ComposableLambda KEYBOARD_ICON;
    public static final ComposableLambda DIALOG_TITLE;

    static {
        // All five entries pass false and wrap a TimePickerScreen constant; only the int key and
        // the constant differ.
        TimePickerScreen timePickerScreen = TimePickerScreen.cancelButton;
        int i = -1464113652;
        CANCEL_BUTTON = new ComposableLambda(i, timePickerScreen, false);
        TimePickerScreen timePickerScreen2 = TimePickerScreen.confirmButton;
        CONFIRM_BUTTON = new ComposableLambda(1362240373, timePickerScreen2, false);
        TimePickerScreen timePickerScreen3 = TimePickerScreen.clockIcon;
        CLOCK_ICON = new ComposableLambda(166102072, timePickerScreen3, false);
        TimePickerScreen timePickerScreen4 = TimePickerScreen.keyboardIcon;
        KEYBOARD_ICON = new ComposableLambda(-432492564, timePickerScreen4, false);
        TimePickerScreen timePickerScreen5 = TimePickerScreen.dialogTitle;
        DIALOG_TITLE = new ComposableLambda(1129835503, timePickerScreen5, false);
    }

    // The created history row's short menu (ScreenContentLambda2 kind 5), with the same texts and icons as
    // the scan rows' (ScanMenuSlots): share, then favourite.
    public static final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> menuFirst =
            ScanMenuSlots.INSTANCE.getFirstItemText();
    /**
     * The fields alternate text and icon: menuFirst and menuSecond are the first item's text and
     * icon, and menuThird and menuFourth are the second item's. Their initializers run after the
     * static block, in textual order, when the class is first initialized.
     */
    public static final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> menuSecond =
            ScanMenuSlots.INSTANCE.getFirstItemIcon();
    public static final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> menuThird =
            ScanMenuSlots.INSTANCE.getSecondItemText();
    public static final kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> menuFourth =
            ScanMenuSlots.INSTANCE.getSecondItemIcon();
}
