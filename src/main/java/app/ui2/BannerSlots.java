/*
 * Holds one shared composable slot whose body is SettingsSlotContent.EDIT (variant 10).
 */
package app.ui2;

public abstract class BannerSlots {
    public static final M0.ComposableLambdaImpl BannerSlot;

    static {
        SettingsSlotContent edit = SettingsSlotContent.EDIT;
        BannerSlot = new M0.ComposableLambdaImpl(1498075089, edit, false);
    }
}
