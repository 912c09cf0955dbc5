/*
 * Supplies reusable composable bodies for settings slots. Each instance carries one fixed variant
 * number, and invoke switches on it to draw either an icon button or a line of text through the
 * Composer it receives. The public constants are the instances that the slot holder classes in
 * this package wrap. Several variants repeat another variant's body exactly, so constants with
 * different names can render the same thing. Every case first tests the second argument and the
 * composer, and returns after skipToGroupEnd instead of drawing when that test calls for a skip.
 */
package app.ui2;

import B0.IconButtonComposable;
import B0.AppText;

import app.ui.QrDialogs;
import app.ui.IconResources;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.painter.Painter;
import com.briletia.qr.barcode.scanner.reader.generator.R;

/**
 * An instance holds only a final int, so one constant can be wrapped by several slots at once.
 */
public final class SettingsSlotContent implements P4.ComposeLambda2 {
    /**
     * FAVORITE (12) and SEARCH (13) are declared above the variant field, which changes nothing.
     * Static initializers run in textual order, and the instance field is assigned in the
     * constructor wherever it is declared.
     */
    public static final SettingsSlotContent FAVORITE = new SettingsSlotContent(12);
    public static final SettingsSlotContent SEARCH = new SettingsSlotContent(13);
    // Selects which composable body invoke renders
    public final int variant;

    /**
     * BACK's 18 has no case of its own and reaches the default branch.
     */
    public static final SettingsSlotContent BACK = new SettingsSlotContent(18);
    public static final SettingsSlotContent CANCEL = new SettingsSlotContent(7);
    public static final SettingsSlotContent CLOSE = new SettingsSlotContent(17);
    public static final SettingsSlotContent CONFIRM = new SettingsSlotContent(8);
    public static final SettingsSlotContent DELETE = new SettingsSlotContent(9);
    public static final SettingsSlotContent DONE = new SettingsSlotContent(6);
    public static final SettingsSlotContent EDIT = new SettingsSlotContent(10);
    public static final SettingsSlotContent EMPTY = new SettingsSlotContent(2);
    public static final SettingsSlotContent ERROR = new SettingsSlotContent(4);
    public static final SettingsSlotContent FILTER = new SettingsSlotContent(14);
    public static final SettingsSlotContent FOOTER = new SettingsSlotContent(1);
    /**
     * Variants n and n + 11 draw the same thing for n from 0 to 7. For example, FOOTER (1) and
     * FAVORITE (12) both show settings_slot_text_a, so edit both cases of a pair together.
     */
    public static final SettingsSlotContent HEADER = new SettingsSlotContent(0);
    public static final SettingsSlotContent LOADING = new SettingsSlotContent(3);
    public static final SettingsSlotContent REFRESH = new SettingsSlotContent(16);
    public static final SettingsSlotContent RETRY = new SettingsSlotContent(5);
    public static final SettingsSlotContent SHARE = new SettingsSlotContent(11);
    public static final SettingsSlotContent SORT = new SettingsSlotContent(15);

    /**
     * Any int is accepted. A variant outside 0 to 17 renders the default body, the same one BACK
     * uses.
     */
    public SettingsSlotContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // painter and j are declared once and reused by the icon cases, and each case assigns them
        // before the call that reads them.
        Painter painter;
        long j;
        Composer composeContainer = (Composer) obj;
        // Only the low two bits of this int are read, in the skip test of each case.
        int intValue = ((Number) obj2).intValue();
        // Each body is skipped when the composer reports that nothing changed
        switch (this.variant) {
            case 0:
                // Drawing happens unless both conditions hold: intValue & 3 equals 2 and
                // getSkipping() returns true. For example, intValue 6 gives 6 & 3 = 2, so a
                // skipping composer jumps to the group end. intValue 7 gives 3 and always draws.
                if (((intValue & 3) != 2 || !((ComposerImpl) composeContainer).getSkipping())) {
                    // Variant 0 draws ic_settings_slot_a with no content description, a c_2.m
                    // modifier built with 38, a color from ColorKt.Color, and flags 3504 and 0.
                    // Case 11 repeats these arguments exactly.
                    painter = IconResources.painter(R.drawable.ic_settings_slot_a, composeContainer);
                    j = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
                    IconButtonComposable.IconButton(painter, null, androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 38), j, composeContainer, 3504, 0);
                } else {
                    // Both branches cast to ComposerImpl, so obj must be that concrete class or
                    // the cast throws ClassCastException; the same holds in every case.
                    ComposerImpl composerImpl = (ComposerImpl) composeContainer;
                    composerImpl.skipToGroupEnd();
                }
                return B4.Unit.INSTANCE;
            case 1:
                if (((intValue & 3) != 2 || !((ComposerImpl) composeContainer).getSkipping())) {
                    // Variant 1 passes Modifier.Companion as the modifier together with trailing
                    // ints 48, 0 and 262140. The text cases that pass null use 0, 0 and 262142
                    // instead. Case 12 matches this call.
                    AppText.Text(QrDialogs.getStringAt(R.string.settings_slot_text_a, composeContainer), androidx.compose.ui.Modifier.Companion, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeContainer, 48, 0, 262140);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composeContainer;
                    composerImpl.skipToGroupEnd();
                }
                return B4.Unit.INSTANCE;
            case 2:
                // Case 2 writes the same skip test as nested ifs with an early return. If the test
                // does not skip, control falls through to the drawing code.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composeContainer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return B4.Unit.INSTANCE;
                    }
                }
                painter = IconResources.painter(R.drawable.ic_more_grey, composeContainer);
                // Variant 2 uses the content description "more", no modifier, a color from
                // Y0.H_2.d, and flags 3120 and 4. Case 13 uses the same arguments.
                j = Y0.H_2.d(4286611584L);
                IconButtonComposable.IconButton(painter, "more", null, j, composeContainer, 3120, 4);
                return B4.Unit.INSTANCE;
            case 3:
                if (((intValue & 3) == 2) && ((ComposerImpl) composeContainer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composeContainer;
                    composerImpl.skipToGroupEnd();
                } else {
                    // Variant 3 (LOADING) shows the share_site string, and FILTER (14) shows the
                    // same text.
                    AppText.Text(QrDialogs.getStringAt(R.string.share_site, composeContainer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeContainer, 0, 0, 262142);
                }
                return B4.Unit.INSTANCE;
            case 4:
                if (((intValue & 3) == 2) && ((ComposerImpl) composeContainer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composeContainer;
                    composerImpl.skipToGroupEnd();
                } else {
                    painter = IconResources.painter(R.drawable.ic_settings_slot_b, composeContainer);
                    // Variant 4 draws ic_settings_slot_b with a c_2.m modifier built with 25, 0L
                    // as the color, and flags 432 and 8, where variant 0 passes a color with 3504
                    // and 0. SORT (15) repeats this call.
                    IconButtonComposable.IconButton(painter, null, androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 25), 0L, composeContainer, 432, 8);
                }
                return B4.Unit.INSTANCE;
            case 5:
                if (((intValue & 3) == 2) && ((ComposerImpl) composeContainer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composeContainer;
                    composerImpl.skipToGroupEnd();
                } else {
                    // Variant 5 shows settings_slot_text_c, and REFRESH (16) is identical.
                    AppText.Text(QrDialogs.getStringAt(R.string.settings_slot_text_c, composeContainer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeContainer, 0, 0, 262142);
                }
                return B4.Unit.INSTANCE;
            case 6:
                if (((intValue & 3) == 2) && ((ComposerImpl) composeContainer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composeContainer;
                    composerImpl.skipToGroupEnd();
                } else {
                    painter = IconResources.painter(R.drawable.ic_settings_slot_c, composeContainer);
                    // Variant 6 matches variant 4 except that it draws ic_settings_slot_c, and
                    // CLOSE (17) repeats it.
                    IconButtonComposable.IconButton(painter, null, androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 25), 0L, composeContainer, 432, 8);
                }
                return B4.Unit.INSTANCE;
            case 7:
                if (((intValue & 3) == 2) && ((ComposerImpl) composeContainer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composeContainer;
                    composerImpl.skipToGroupEnd();
                } else {
                    // Variant 7 shows settings_slot_text_d, the same text the default branch shows
                    // for BACK.
                    AppText.Text(QrDialogs.getStringAt(R.string.settings_slot_text_d, composeContainer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeContainer, 0, 0, 262142);
                }
                return B4.Unit.INSTANCE;
            case 8:
                if (((intValue & 3) == 2) && ((ComposerImpl) composeContainer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composeContainer;
                    composerImpl.skipToGroupEnd();
                }
                return B4.Unit.INSTANCE;
            case 9:
                if (((intValue & 3) == 2) && ((ComposerImpl) composeContainer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composeContainer;
                    composerImpl.skipToGroupEnd();
                }
                return B4.Unit.INSTANCE;
            case 10:
                if (((intValue & 3) == 2) && ((ComposerImpl) composeContainer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composeContainer;
                    composerImpl.skipToGroupEnd();
                }
                return B4.Unit.INSTANCE;
            case 11:
                if (((intValue & 3) == 2) && ((ComposerImpl) composeContainer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composeContainer;
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same arguments as case 0, so SHARE looks the same as HEADER.
                    painter = IconResources.painter(R.drawable.ic_settings_slot_a, composeContainer);
                    j = androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L);
                    IconButtonComposable.IconButton(painter, null, androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 38), j, composeContainer, 3504, 0);
                }
                return B4.Unit.INSTANCE;
            case 12:
                if (((intValue & 3) == 2) && ((ComposerImpl) composeContainer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composeContainer;
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same call as case 1, so FAVORITE looks the same as FOOTER.
                    AppText.Text(QrDialogs.getStringAt(R.string.settings_slot_text_a, composeContainer), androidx.compose.ui.Modifier.Companion, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeContainer, 48, 0, 262140);
                }
                return B4.Unit.INSTANCE;
            case 13:
                if (((intValue & 3) == 2) && ((ComposerImpl) composeContainer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composeContainer;
                    composerImpl.skipToGroupEnd();
                } else {
                    painter = IconResources.painter(R.drawable.ic_more_grey, composeContainer);
                    // red holds the same Y0.H_2.d result that case 2 stores in j.
                    long red = Y0.H_2.d(4286611584L);
                    IconButtonComposable.IconButton(painter, "more", null, red, composeContainer, 3120, 4);
                }
                return B4.Unit.INSTANCE;
            case 14:
                if (((intValue & 3) == 2) && ((ComposerImpl) composeContainer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composeContainer;
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same call as case 3.
                    AppText.Text(QrDialogs.getStringAt(R.string.share_site, composeContainer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeContainer, 0, 0, 262142);
                }
                return B4.Unit.INSTANCE;
            case 15:
                if (((intValue & 3) == 2) && ((ComposerImpl) composeContainer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composeContainer;
                    composerImpl.skipToGroupEnd();
                } else {
                    painter = IconResources.painter(R.drawable.ic_settings_slot_b, composeContainer);
                    // Same call as case 4.
                    IconButtonComposable.IconButton(painter, null, androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 25), 0L, composeContainer, 432, 8);
                }
                return B4.Unit.INSTANCE;
            case 16:
                if (((intValue & 3) == 2) && ((ComposerImpl) composeContainer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composeContainer;
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same call as case 5.
                    AppText.Text(QrDialogs.getStringAt(R.string.settings_slot_text_c, composeContainer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeContainer, 0, 0, 262142);
                }
                return B4.Unit.INSTANCE;
            case 17:
                if (((intValue & 3) == 2) && ((ComposerImpl) composeContainer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composeContainer;
                    composerImpl.skipToGroupEnd();
                } else {
                    // Same call as case 6.
                    painter = IconResources.painter(R.drawable.ic_settings_slot_c, composeContainer);
                    IconButtonComposable.IconButton(painter, null, androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 25), 0L, composeContainer, 432, 8);
                }
                return B4.Unit.INSTANCE;
            // Reached by BACK (18) and by any variant outside 0 to 17, negative values included.
            // It draws the same text as case 7.
            default:
                if (((intValue & 3) == 2) && ((ComposerImpl) composeContainer).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composeContainer;
                    composerImpl.skipToGroupEnd();
                } else {
                    AppText.Text(QrDialogs.getStringAt(R.string.settings_slot_text_d, composeContainer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeContainer, 0, 0, 262142);
                }
                return B4.Unit.INSTANCE;
        }
    }
}
