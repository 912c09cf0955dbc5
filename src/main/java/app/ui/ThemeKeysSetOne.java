/*
 * Holds five M0.f_2 instances for TimePickerScreen lambdas (delete icon, done button, back arrow,
 * warning text and error icon), each built once when the class initializes and keyed by its own
 * fixed integer.
 */
package app.ui;

// Cached composable lambdas.
public abstract class ThemeKeysSetOne {
    public static final M0.f_2 deleteIconLambda = new M0.f_2(1231588719, TimePickerScreen.deleteIcon, false);
    public static final M0.f_2 doneButtonLambda = new M0.f_2(2048736600, TimePickerScreen.doneButton, false);
    public static final M0.f_2 backArrowLambda = new M0.f_2(-514643557, TimePickerScreen.backArrow, false);
    public static final M0.f_2 warningTextLambda = new M0.f_2(-1683683505, TimePickerScreen.warningText, false);
    public static final M0.f_2 errorIconLambda = new M0.f_2(219213522, TimePickerScreen.errorIcon, false);
}
