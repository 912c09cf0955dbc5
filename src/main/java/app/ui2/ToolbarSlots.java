/*
 * Builds eleven toolbar slot constants once at class initialization. Each one wraps a body from
 * ComposeSlots or SettingsSlotContent, together with an integer and false. The ordinal-style names
 * say nothing about the content: the body passed in decides what each slot draws.
 */
package app.ui2;

public abstract class ToolbarSlots {
    public static final M0.ComposableLambdaImpl DenarySlot;
    public static final M0.ComposableLambdaImpl NonarySlot;
    public static final M0.ComposableLambdaImpl OctonarySlot;
    public static final M0.ComposableLambdaImpl PrimarySlot;
    public static final M0.ComposableLambdaImpl QuaternarySlot;
    public static final M0.ComposableLambdaImpl QuinarySlot;
    public static final M0.ComposableLambdaImpl SecondarySlot;
    public static final M0.ComposableLambdaImpl SenarySlot;
    public static final M0.ComposableLambdaImpl SeptenarySlot;
    public static final M0.ComposableLambdaImpl TertiarySlot;
    public static final M0.ComposableLambdaImpl UndenarySlot;

    static {
        ComposeSlots badgeFavoriteAlt = ComposeSlots.BADGE_FAVORITE_ALT;
        PrimarySlot = new M0.ComposableLambdaImpl(107828431, badgeFavoriteAlt, false);
        // SecondarySlot through SeptenarySlot use SettingsSlotContent variants 13 to 18, which
        // repeat variants 2 to 7. For example, SecondarySlot (SEARCH, 13) draws the same
        // ic_more_grey button as MenuSlots.IconSlot (EMPTY, 2).
        SettingsSlotContent search = SettingsSlotContent.SEARCH;
        SecondarySlot = new M0.ComposableLambdaImpl(-880671941, search, false);
        SettingsSlotContent filter = SettingsSlotContent.FILTER;
        TertiarySlot = new M0.ComposableLambdaImpl(-1207281436, filter, false);
        SettingsSlotContent sort = SettingsSlotContent.SORT;
        QuaternarySlot = new M0.ComposableLambdaImpl(1820922983, sort, false);
        SettingsSlotContent refresh = SettingsSlotContent.REFRESH;
        QuinarySlot = new M0.ComposableLambdaImpl(722208027, refresh, false);
        SettingsSlotContent close = SettingsSlotContent.CLOSE;
        SenarySlot = new M0.ComposableLambdaImpl(-1161172002, close, false);
        SettingsSlotContent back = SettingsSlotContent.BACK;
        SeptenarySlot = new M0.ComposableLambdaImpl(2131499612, back, false);
        ComposeSlots textButtonThree = ComposeSlots.TEXT_BUTTON_THREE;
        OctonarySlot = new M0.ComposableLambdaImpl(-1557253654, textButtonThree, false);
        ComposeSlots badgedBoxSlot = ComposeSlots.BADGED_BOX_SLOT;
        NonarySlot = new M0.ComposableLambdaImpl(657129964, badgedBoxSlot, false);
        // DenarySlot (SHARE, 11) and UndenarySlot (FAVORITE, 12) mirror variants 0 and 1, the
        // bodies behind MenuSlots.DividerSlot and PaddingSlot, so changes to those cases reach
        // both holders.
        SettingsSlotContent share = SettingsSlotContent.SHARE;
        DenarySlot = new M0.ComposableLambdaImpl(-2020602256, share, false);
        SettingsSlotContent favorite = SettingsSlotContent.FAVORITE;
        UndenarySlot = new M0.ComposableLambdaImpl(1234073201, favorite, false);
    }
}
