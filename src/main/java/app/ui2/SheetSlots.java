/*
 * Holds two shared composable slots built once at class initialization: TopSlot over
 * SettingsSlotContent.DELETE (variant 9) and BottomSlot over PagerContent.PAGER_SECOND.
 */
package app.ui2;

public abstract class SheetSlots {
    public static final M0.ComposableLambdaImpl BottomSlot;
    public static final M0.ComposableLambdaImpl TopSlot;

    static {
        SettingsSlotContent delete = SettingsSlotContent.DELETE;
        TopSlot = new M0.ComposableLambdaImpl(1631830920, delete, false);
        PagerContent second = PagerContent.PAGER_SECOND;
        BottomSlot = new M0.ComposableLambdaImpl(563257886, second, false);
    }
}
