/*
 * Gives Java callers static names for dialog and designer composables, and each method passes its
 * arguments to one target with nothing added. The item methods keep argument order and forward
 * changed as given, because their parameters match the target's one for one. The three panel
 * methods drop largeScreen and colors and differ only in the fixed section number they pass.
 */
package dialogs;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;

import app.barcode.GradientModel;
import app.barcode.ListItemModel;
import app.qrcode.QrCodeViewModel;
import app.ui.components.PersonalizedDesignerKt;
import app.ui.items.StyleItems;
import app.ui.screens.ShapePreviewTileKt;
import kotlin.jvm.functions.Function0;
import theme.ThemeColors;

/**
 * dialogs.AlertDialogKt, as the compiled-form Java code names a class of composables (their restart lambdas
 * and a few callers), each handed on to the composable it calls:
 * alertDialog is the create forms' title bar (D.e_2.d: flag, title, boxed icon id, onClick, actions);
 * the styled-QR designer's pieces: toggle is its action button (ActionButton: unlocked, modifier, onClick,
 * large screen), colorItem a shape tile (ShapePreviewTile), gradientItem and listItem the gradient and colour
 * swatches (StyleItems), stylePanel, secondStylePanel and thirdStylePanel the shape sections (ShapeSection
 * variants 0 pixel shapes, 1 frames, 2 eyes; size is the preview size, position the column count).
 */
public final class AlertDialogKt {
    private AlertDialogKt() {
    }

    /**
     * The nullable boxed icon and the content reach D.e_2.d as given, with changed and defaults
     * unaltered.
     */
    public static void alertDialog(boolean show, String title, Integer icon, Function0<?> onDismiss, Object content,
            Composer composer, int changed, int defaults) {
        D.e_2.d(show, title, icon, onDismiss, content, composer, changed, defaults);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void toggle(boolean unlocked, Modifier modifier, Function0 onClick, boolean largeScreen, Composer composer,
            int changed) {
        // Argument order is kept, and the raw Function0 is passed without a type check.
        PersonalizedDesignerKt.ActionButton(unlocked, modifier, onClick, largeScreen, composer, changed);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void colorItem(boolean mirrored, Configuration configuration, ThemeColors colors, ImageBitmap preview,
            boolean selected, Function0 onClick, Composer composer, int changed) {
        // mirrored goes first and onClick last, as ShapePreviewTile takes them; changed is
        // forwarded as given.
        ShapePreviewTileKt.ShapePreviewTile(mirrored, configuration, colors, preview, selected, onClick, composer, changed);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void gradientItem(boolean wideLayout, Configuration configuration, ThemeColors colors, GradientModel item,
            boolean selected, Function0 onClick, Composer composer, int changed) {
        // Passes a GradientModel to StyleItems.GradientItem; listItem below has the same shape but
        // takes a ListItemModel.
        StyleItems.GradientItem(wideLayout, configuration, colors, item, selected, onClick, composer, changed);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void listItem(boolean wideLayout, Configuration configuration, ThemeColors colors, ListItemModel item,
            boolean selected, Function0 onClick, Composer composer, int changed) {
        // listItem reaches StyleItems.ColorItem, so the method's name and its target's name
        // differ.
        StyleItems.ColorItem(wideLayout, configuration, colors, item, selected, onClick, composer, changed);
    }

    // The panels' parameters differ from ShapeSection's, so their changed bits are not handed on.
    public static void stylePanel(Context context, boolean largeScreen, Configuration configuration, ThemeColors colors,
            QrCodeViewModel viewModel, float size, int position, Composer composer, int changed) {
        // ShapeSection receives context, configuration, viewModel, size and position, so
        // largeScreen and colors are dropped. Passing 0 as changed marks every argument as
        // uncertain, so ShapeSection compares them itself on recomposition rather than relying on
        // the caller's bits.
        PersonalizedDesignerKt.ShapeSection(context, configuration, viewModel, size, position, 0, composer, 0);
    }

    public static void secondStylePanel(Context context, boolean largeScreen, Configuration configuration, ThemeColors colors,
            QrCodeViewModel viewModel, float size, int position, Composer composer, int changed) {
        // Identical to stylePanel except for section number 1.
        PersonalizedDesignerKt.ShapeSection(context, configuration, viewModel, size, position, 1, composer, 0);
    }

    public static void thirdStylePanel(Context context, boolean largeScreen, Configuration configuration, ThemeColors colors,
            QrCodeViewModel viewModel, float size, int position, Composer composer, int changed) {
        // Identical to stylePanel except for section number 2.
        PersonalizedDesignerKt.ShapeSection(context, configuration, viewModel, size, position, 2, composer, 0);
    }

    // The Android Studio preview PreviewLambda mode 5 composes (ThemeSingletons.CONTENT, inside the app theme in
    // mode 6); nothing in the app composes it and the first commit does not show what it draws, so it draws
    // nothing.
    public static void dialogContent(int changed, Composer composer) {
    }
}
