/*
 * Builds seven shared ComposableLambda instances once, during static initialization. Three wrap
 * TimePickerScreen constants: the minutes label, the select-time header and the AM/PM toggle. Four
 * wrap ButtonComposables text buttons. Each gets its own fixed int key and false as the third
 * argument.
 */
package app.ui;

import M0.ComposableLambda;

public abstract class ToolbarSingletons {

    public static final ComposableLambda MINUTES_LABEL;
    public static final ComposableLambda SELECT_TIME_HEADER;
    public static final ComposableLambda TEXT_BUTTON_OK;
    public static final ComposableLambda TEXT_BUTTON_CANCEL;
    public static final ComposableLambda TEXT_BUTTON_OK_PLAIN;
    public static final ComposableLambda TEXT_BUTTON_CANCEL_PLAIN;
    public static final ComposableLambda AM_PM_TOGGLE;

    static {
        TimePickerScreen timePickerScreen = TimePickerScreen.minutesLabel;
        MINUTES_LABEL = new ComposableLambda(2132906900, timePickerScreen, false);
        TimePickerScreen timePickerScreen2 = TimePickerScreen.selectTimeHeader;
        SELECT_TIME_HEADER = new ComposableLambda(-281411267, timePickerScreen2, false);
        // OK and Cancel each come in two forms, with and without the Plain suffix, and every form
        // wraps a separate ButtonComposables constant.
        ButtonComposables buttonComposables = ButtonComposables.textButtonOk;
        int i = -1215748181;
        TEXT_BUTTON_OK = new ComposableLambda(i, buttonComposables, false);
        ButtonComposables buttonComposables2 = ButtonComposables.textButtonCancel;
        int i2 = -2001746071;
        TEXT_BUTTON_CANCEL = new ComposableLambda(i2, buttonComposables2, false);
        ButtonComposables buttonComposables3 = ButtonComposables.textButtonOkPlain;
        int i3 = -2072517058;
        TEXT_BUTTON_OK_PLAIN = new ComposableLambda(i3, buttonComposables3, false);
        ButtonComposables buttonComposables4 = ButtonComposables.textButtonCancelPlain;
        int i4 = 452978624;
        TEXT_BUTTON_CANCEL_PLAIN = new ComposableLambda(i4, buttonComposables4, false);
        // Built last, even though, like the first two entries, it wraps a TimePickerScreen
        // constant.
        TimePickerScreen timePickerScreen3 = TimePickerScreen.amPmToggle;
        int i5 = 339523589;
        AM_PM_TOGGLE = new ComposableLambda(i5, timePickerScreen3, false);
    }
}
