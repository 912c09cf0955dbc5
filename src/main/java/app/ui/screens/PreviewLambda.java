/*
 * Draws one of seven fixed preview bodies, selected by the mode of a shared instance. Modes 0, 2
 * and 5 draw Dimens.preview, PreviewScreen.content and AlertDialogKt.dialogContent directly. Modes
 * 1, 3 and the default pass a wrapped body to AlertDialogHost.host; those bodies are
 * ComposeSingletons.CONTENT, PanelSingletons.CONTENT and ThemeSingletons.CONTENT, which wrap modes
 * 0, 2 and 5 themselves. Mode 4 draws the white "more" icon, and every branch first checks whether
 * Compose may skip the group.
 */
package app.ui.screens;

import B0.E2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import dialogs.AlertDialogKt;
import dimens.Dimens;
import theme.AlertDialogHost;
import app.ui.IconResourcesLoader;
import com.briletia.qr.barcode.scanner.reader.generator.R;

public final class PreviewLambda implements P4.e_2 {
    /**
     * The holder classes wrap these shared instances, for example PREVIEW_BODY in
     * ComposeSingletons and SCREEN_BODY in PanelSingletons.
     */
    public static final PreviewLambda PREVIEW_BODY = new PreviewLambda(0);

    public static final PreviewLambda THEMED_PREVIEW_BODY = new PreviewLambda(1);

    public static final PreviewLambda SCREEN_BODY = new PreviewLambda(2);

    public static final PreviewLambda THEMED_SCREEN_BODY = new PreviewLambda(3);

    public static final PreviewLambda MORE_ICON_BODY = new PreviewLambda(4);

    public static final PreviewLambda DIALOG_BODY = new PreviewLambda(5);

    public static final PreviewLambda THEMED_DIALOG_BODY = new PreviewLambda(6);

    public final int mode;

    /**
     * Public, so any int is accepted; values outside 0 to 5 take the default branch, the hosted
     * dialog preview.
     */
    public PreviewLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return switch (this.mode) {
            case 0 -> {
                Composer composer = (Composer) obj;
                ComposerImpl composerImpl;
                // Skips only when the low two bits of the second argument equal 2 and the composer
                // reports skipping: 6 gives 6 & 3 = 2 and can skip, while 3 gives 3 and always
                // draws.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    Dimens.preview(0, composer);
                }
                yield B4.p_2.a;
            }
            case 1 -> {
                Composer composer3 = (Composer) obj;
                ComposerImpl composerImpl3;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl3 = (ComposerImpl) composer3).getSkipping()) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    // Hosts ComposeSingletons.CONTENT, which wraps PREVIEW_BODY, so this mode
                    // shows mode 0's body inside AlertDialogHost with Boolean.FALSE and false.
                    AlertDialogHost.host(Boolean.FALSE, false, ComposeSingletons.CONTENT, composer3, 3078, 6);
                }
                yield B4.p_2.a;
            }
            case 2 -> {
                Composer composer5 = (Composer) obj;
                ComposerImpl composerImpl5;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl5 = (ComposerImpl) composer5).getSkipping()) {
                    composerImpl5.skipToGroupEnd();
                } else {
                    PreviewScreen.content(0, composer5);
                }
                yield B4.p_2.a;
            }
            case 3 -> {
                Composer composer7 = (Composer) obj;
                ComposerImpl composerImpl7;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl7 = (ComposerImpl) composer7).getSkipping()) {
                    composerImpl7.skipToGroupEnd();
                } else {
                    AlertDialogHost.host(Boolean.FALSE, false, PanelSingletons.CONTENT, composer7, 3078, 6);
                }
                yield B4.p_2.a;
            }
            case 4 -> {
                Composer composer9 = (Composer) obj;
                ComposerImpl composerImpl9;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl9 = (ComposerImpl) composer9).getSkipping()) {
                    composerImpl9.skipToGroupEnd();
                } else {
                    // Loads ic_more_vector, tints it opaque white (ARGB 0xFFFFFFFF) and passes
                    // R0.o_2.c and 30 to c_2.m for the modifier, with "more" as the description.
                    androidx.compose.ui.graphics.painter.Painter painter = IconResourcesLoader.painter(R.drawable.ic_more_vector, composer9);
                    long color = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.m(R0.o_2.c, 30);
                    E2_2.a(painter, "more", modifier, color, composer9, 3504);
                }
                yield B4.p_2.a;
            }
            case 5 -> {
                Composer composer11 = (Composer) obj;
                ComposerImpl composerImpl11;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl11 = (ComposerImpl) composer11).getSkipping()) {
                    composerImpl11.skipToGroupEnd();
                } else {
                    // ThemeSingletons.CONTENT wraps this mode, and the default branch hosts that
                    // holder, so the themed dialog preview shows this body.
                    AlertDialogKt.dialogContent(0, composer11);
                }
                yield B4.p_2.a;
            }
            default -> {
                Composer composer13 = (Composer) obj;
                ComposerImpl composerImpl13;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl13 = (ComposerImpl) composer13).getSkipping()) {
                    composerImpl13.skipToGroupEnd();
                } else {
                    AlertDialogHost.host(Boolean.FALSE, false, ThemeSingletons.CONTENT, composer13, 3078, 6);
                }
                yield B4.p_2.a;
            }
        };
    }
}
