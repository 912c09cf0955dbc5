/*
 * Holds two shared composable slots built once at class initialization: TopSlot over
 * SettingsSlotContent.CONFIRM (variant 8) and BottomSlot over PagerContent.PAGER_FIRST.
 */
package app.ui2;

public abstract class DialogSlots {
    public static final M0.ComposableLambdaImpl BottomSlot;
    public static final M0.ComposableLambdaImpl TopSlot;

    static {
        SettingsSlotContent confirm = SettingsSlotContent.CONFIRM;
        TopSlot = new M0.ComposableLambdaImpl(229080179, confirm, false);
        PagerContent first = PagerContent.PAGER_FIRST;
        BottomSlot = new M0.ComposableLambdaImpl(1968081417, first, false);
    }
}
