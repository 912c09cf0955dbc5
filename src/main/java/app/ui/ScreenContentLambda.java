/*
 * Composable slot content for the dialogs of a BarcodeViewModel, chosen by kind. Kinds 0, 2 and 4
 * remember a DelegateInvokeAction that clears the view model's dialog. They pass it to X3_2.b
 * together with a color value built from white and 0xFF444444 and a fixed label lambda. Kinds 1
 * and 3, and any value above 4, build a message from the saved_to string, a newline and the
 * current dialogResultState text, and pass it to H5.b. Every branch first checks whether the
 * composer may skip.
 */
package app.ui;

import app.qrcode.BarcodeViewModel;
import B0.H5;
import B0.X3_2;
import com.briletia.qr.barcode.scanner.reader.generator.R;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final BarcodeViewModel handler;

    public ScreenContentLambda(BarcodeViewModel handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object containerArg, Object changedArg) {
        // Compared by identity with the remembered value below. A match means nothing usable is
        // stored yet, so a fresh action is created.
        Object empty = androidx.compose.runtime.j.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BarcodeViewModel viewModel = handler;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer container = (androidx.compose.runtime.Composer) containerArg;
                // The low two bits equal to 2 mean the caller reports no changed inputs. Only
                // then, and only if the composer is also skipping, is the slot skipped and Unit
                // returned.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) container;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) container;
                // Remembered click handler, recreated when the view model changes
                composer.startReplaceGroup(-1993868006);
                // changedInstance compares the view model by identity with the previous
                // composition. A different instance or an empty slot replaces the stored action.
                // Otherwise the earlier action is reused, so the button keeps the same callback
                // object across recompositions.
                boolean changed = composer.changedInstance(viewModel);
                Object value = composer.rememberedValue();
                if (changed || value == empty) {
                    // The number given to DelegateInvokeAction does not change what it does; it
                    // still ends in clearDialog.
                    value = new DelegateInvokeAction(viewModel, 1);
                    composer.updateRememberedValue(value);
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) value;
                // startReplaceGroup and endReplaceGroup must pair around the remember logic. An
                // unclosed group would shift the slots that later calls read.
                composer.endReplaceGroup();
                androidx.compose.foundation.layout.PaddingValues padding = B0.I_2.a;
                // The two colors and flags 12 go through B0.I_2.a, and that result is the fifth
                // argument. ResultSingletons.BUTTON_PLAIN is the label lambda, and 805306368 and
                // 494 are passed unchanged.
                X3_2.b(action, null, false, null, B0.I_2.a(androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), androidx.compose.ui.graphics.ColorKt.Color(0xFF444444L), composer, 12), null, null, null, ResultSingletons.BUTTON_PLAIN, composer,
                        805306368, 494);
                return unit;
            }
            case 1: {
                androidx.compose.runtime.Composer container = (androidx.compose.runtime.Composer) containerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) container;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Reading dialogResultState during composition makes this slot recompose when the
                // text changes. The cast requires a String, and a null value is appended as
                // "null". For example, "Saved to" and "Downloads" give "Saved to\nDownloads".
                String text = StringResources.getString(R.string.saved_to, container) + "\n"
                        + (String) ((androidx.compose.runtime.MutableState) viewModel.dialogResultState).getValue();
                // Kind 1 differs from kind 3 and the default only in styling. It adds a font
                // family built from so_text_weight_600 and the value from z5.b_2.L(15), with flags
                // 24576 and mask 261998.
                androidx.compose.ui.text.font.FontFamily border = s5.l_2.c(z5.b_2.j(R.font.so_text_weight_600));
                H5.b(text, null, 0L, null, z5.b_2.L(15), null, border, 0L, null, null, 0L, 0, false, 0, 0, null, null, container,
                        24576, 0, 261998);
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer container = (androidx.compose.runtime.Composer) containerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) container;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) container;
                // Same remembered-action pattern as kind 0, but under its own group key and
                // storing a DelegateInvokeAction of kind 3.
                composer.startReplaceGroup(1820852626);
                boolean changed = composer.changedInstance(viewModel);
                Object value = composer.rememberedValue();
                if (changed || value == empty) {
                    value = new DelegateInvokeAction(viewModel, 3);
                    composer.updateRememberedValue(value);
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) value;
                composer.endReplaceGroup();
                androidx.compose.foundation.layout.PaddingValues padding = B0.I_2.a;
                // The only difference from kind 0 is the label lambda,
                // HistorySingletons.BUTTON_PLAIN_DEFAULT.
                X3_2.b(action, null, false, null, B0.I_2.a(androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), androidx.compose.ui.graphics.ColorKt.Color(0xFF444444L), composer, 12), null, null, null, HistorySingletons.BUTTON_PLAIN_DEFAULT, composer,
                        805306368, 494);
                return unit;
            }
            case 3: {
                androidx.compose.runtime.Composer container = (androidx.compose.runtime.Composer) containerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) container;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same message as kind 1 without the font or size override, so the flags are 0 and
                // the mask is 262142.
                H5.b(StringResources.getString(R.string.saved_to, container) + "\n"
                        + (String) ((androidx.compose.runtime.MutableState) viewModel.dialogResultState).getValue(), null, 0L, null, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, container, 0, 0, 262142);
                return unit;
            }
            case 4: {
                androidx.compose.runtime.Composer container = (androidx.compose.runtime.Composer) containerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) container;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) container;
                // Kind 4 repeats the pattern with its own group key and a DelegateInvokeAction of
                // kind 5. Its label is ThemeKeysSetSeven.buttonPaddedPlainLambda.
                composer.startReplaceGroup(909100284);
                boolean changed = composer.changedInstance(viewModel);
                Object value = composer.rememberedValue();
                if (changed || value == empty) {
                    value = new DelegateInvokeAction(viewModel, 5);
                    composer.updateRememberedValue(value);
                }
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) value;
                composer.endReplaceGroup();
                androidx.compose.foundation.layout.PaddingValues padding = B0.I_2.a;
                X3_2.b(action, null, false, null, B0.I_2.a(androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL), androidx.compose.ui.graphics.ColorKt.Color(0xFF444444L), composer, 12), null, null, null, ThemeKeysSetSeven.buttonPaddedPlainLambda, composer,
                        805306368, 494);
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer container = (androidx.compose.runtime.Composer) containerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) container;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Any kind other than 0 to 4, including negative values, shows the same unstyled
                // message as kind 3.
                H5.b(StringResources.getString(R.string.saved_to, container) + "\n"
                        + (String) ((androidx.compose.runtime.MutableState) viewModel.dialogResultState).getValue(), null, 0L, null, 0L, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, container, 0, 0, 262142);
                return unit;
            }
        }
    }
}
