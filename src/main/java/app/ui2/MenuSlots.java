/*
 * Builds eleven menu slot constants once, when the class is first initialized. Each one is a
 * ComposableLambdaImpl around a body taken from SettingsSlotContent or ComposeSlots, with an
 * integer and false passed through unchanged. The slot names do not describe what is drawn: the
 * body constant passed in alone decides that.
 */
package app.ui2;

public abstract class MenuSlots {
    public static final M0.ComposableLambdaImpl ActionSlot;
    public static final M0.ComposableLambdaImpl BadgeSlot;
    public static final M0.ComposableLambdaImpl ContentSlot;
    public static final M0.ComposableLambdaImpl DividerSlot;
    public static final M0.ComposableLambdaImpl HeaderSlot;
    public static final M0.ComposableLambdaImpl IconSlot;
    public static final M0.ComposableLambdaImpl LeadingSlot;
    public static final M0.ComposableLambdaImpl PaddingSlot;
    public static final M0.ComposableLambdaImpl SubtitleSlot;
    public static final M0.ComposableLambdaImpl TitleSlot;
    public static final M0.ComposableLambdaImpl TrailingSlot;

    static {
        // HeaderSlot, LeadingSlot and ContentSlot use ComposeSlots bodies. The other eight use
        // SettingsSlotContent variants 2 through 7, then 0 and 1.
        ComposeSlots badgeFavorite = ComposeSlots.BADGE_FAVORITE;
        // No two slot constants in these files share the same integer first argument.
        HeaderSlot = new M0.ComposableLambdaImpl(-2097168041, badgeFavorite, false);
        SettingsSlotContent empty = SettingsSlotContent.EMPTY;
        // IconSlot draws the ic_more_grey icon button of variant 2, and TitleSlot (variant 3)
        // shows the share_site string. To change what a slot shows, change the constant passed in,
        // not the field name.
        IconSlot = new M0.ComposableLambdaImpl(696498883, empty, false);
        SettingsSlotContent loading = SettingsSlotContent.LOADING;
        TitleSlot = new M0.ComposableLambdaImpl(-927752532, loading, false);
        SettingsSlotContent error = SettingsSlotContent.ERROR;
        SubtitleSlot = new M0.ComposableLambdaImpl(213763823, error, false);
        SettingsSlotContent retry = SettingsSlotContent.RETRY;
        ActionSlot = new M0.ComposableLambdaImpl(1084601507, retry, false);
        SettingsSlotContent done = SettingsSlotContent.DONE;
        TrailingSlot = new M0.ComposableLambdaImpl(-1429809114, done, false);
        SettingsSlotContent cancel = SettingsSlotContent.CANCEL;
        BadgeSlot = new M0.ComposableLambdaImpl(837787172, cancel, false);
        ComposeSlots textButtonOne = ComposeSlots.TEXT_BUTTON_ONE;
        LeadingSlot = new M0.ComposableLambdaImpl(-1391546722, textButtonOne, false);
        ComposeSlots textButtonTwo = ComposeSlots.TEXT_BUTTON_TWO;
        ContentSlot = new M0.ComposableLambdaImpl(505432736, textButtonTwo, false);
        SettingsSlotContent header = SettingsSlotContent.HEADER;
        // DividerSlot and PaddingSlot wrap the HEADER (0) and FOOTER (1) bodies, so editing those
        // variants in SettingsSlotContent changes these slots too.
        DividerSlot = new M0.ComposableLambdaImpl(-1427509468, header, false);
        SettingsSlotContent footer = SettingsSlotContent.FOOTER;
        PaddingSlot = new M0.ComposableLambdaImpl(-479019739, footer, false);
    }
}
