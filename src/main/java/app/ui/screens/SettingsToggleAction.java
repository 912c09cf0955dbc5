/*
 * Applies one style choice to the QR code: each mode stores index in one int state of the view
 * model and then calls generateQrBitmap with the captured context. Mode 0 sets eyeIndex, 1
 * backgroundIndex, 2 solidColorIndex, 3 gradientIndex, 4 frameIndex and any other mode ballIndex.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.qrcode.QrCodeViewModel;

public final class SettingsToggleAction implements P4.a_2 {
    public final int mode;

    public final QrCodeViewModel viewModel;

    /**
     * Stored as given with no range check here; for example 3 becomes the new selection in
     * whichever state the mode names.
     */
    public final int index;

    public final Context context;

    public SettingsToggleAction(QrCodeViewModel qrCodeViewModel, int index, Context context, int mode) {
        this.mode = mode;
        this.viewModel = qrCodeViewModel;
        this.index = index;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return switch (this.mode) {
            case 0 -> {
                QrCodeViewModel vm = this.viewModel;
                vm.eyeIndex.setIntValue(this.index);
                // The state is written first, so generateQrBitmap is called after the new index is
                // stored.
                vm.generateQrBitmap(this.context);
                yield B4.p_2.a;
            }
            case 1 -> {
                QrCodeViewModel vm2 = this.viewModel;
                vm2.backgroundIndex.setIntValue(this.index);
                vm2.generateQrBitmap(this.context);
                yield B4.p_2.a;
            }
            case 2 -> {
                QrCodeViewModel vm3 = this.viewModel;
                // Choosing a solid colour also sets gradientEnabled to false, and choosing a
                // gradient sets it to true, so the flag follows whichever kind was picked last.
                vm3.solidColorIndex.setIntValue(this.index);
                ((MutableState) vm3.gradientEnabled).setValue(Boolean.FALSE);
                vm3.generateQrBitmap(this.context);
                yield B4.p_2.a;
            }
            case 3 -> {
                QrCodeViewModel vm4 = this.viewModel;
                vm4.gradientIndex.setIntValue(this.index);
                ((MutableState) vm4.gradientEnabled).setValue(Boolean.TRUE);
                vm4.generateQrBitmap(this.context);
                yield B4.p_2.a;
            }
            case 4 -> {
                QrCodeViewModel vm5 = this.viewModel;
                vm5.frameIndex.setIntValue(this.index);
                vm5.generateQrBitmap(this.context);
                yield B4.p_2.a;
            }
            default -> {
                QrCodeViewModel vm6 = this.viewModel;
                vm6.ballIndex.setIntValue(this.index);
                vm6.generateQrBitmap(this.context);
                yield B4.p_2.a;
            }
        };
    }
}
