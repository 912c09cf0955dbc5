/*
 * Composable lambda that draws the selected_count string resource as text. The string is filled
 * with either the size of the list held in one state or the literal "1". Both branches of invoke
 * run the same code, so the variant passed to the constructor does not change the output. Both
 * MutableState values are read during each non-skipped composition.
 */
package app.ui2;

import com.briletia.qr.barcode.scanner.reader.generator.R;
import B0.H5;

import java.util.List;

import app.ui.ScanDialogsKt;

public final class SelectedCountLabel implements P4.e_2 {
	public final int $variant;
	public final androidx.compose.runtime.MutableState $available$delegate;
	public final androidx.compose.runtime.MutableState $qrSize$delegate;

	/**
	 * areaName is stored as the variant. mutableState must hold a Boolean and mutableState2 a
	 * List, or the casts in invoke throw.
	 */
	public SelectedCountLabel(androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, int areaName) {
		this.$variant = areaName;
		this.$available$delegate = mutableState;
		this.$qrSize$delegate = mutableState2;
	}

	@Override
	public final Object invoke(Object message, Object changes) {
		switch (this.$variant) {
			case 0:
				androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) message;
				androidx.compose.runtime.Composer $composerImpl;
				// When the low two bits of the change flags equal 2 and the composer reports it
				// may skip, skipToGroupEnd keeps the previous output instead of redrawing.
				if ((((Number) changes).intValue() & 3) == 2 && ($composerImpl = (androidx.compose.runtime.Composer) $composer).getSkipping()) {
					$composerImpl.skipToGroupEnd();
				} else {
					// If the Boolean state is true, the argument is the list's current size, so a
					// list of 3 items yields 3. If it is false, the string "1" is used and the
					// list state is not read.
					H5.b(ScanDialogsKt.getResources2($composer, 0).getString(R.string.selected_count, new Object[]{((Boolean) $available$delegate.getValue()).booleanValue() ? Integer.valueOf(((List) $qrSize$delegate.getValue()).size()) : "1"}), null, 0L, null, 0L, null, null, 0L, null, M1.TextAligns.of(3), 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 0x3FBFE);
				}
				return B4.p_2.a;
			default:
				androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) message;
				androidx.compose.runtime.Composer $composerImpl2;
				if ((((Number) changes).intValue() & 3) == 2 && ($composerImpl2 = (androidx.compose.runtime.Composer) $composer2).getSkipping()) {
					$composerImpl2.skipToGroupEnd();
				} else {
					// Identical to the variant 0 branch, including the format argument and the
					// fixed trailing flags.
					H5.b(ScanDialogsKt.getResources2($composer2, 0).getString(R.string.selected_count, new Object[]{((Boolean) $available$delegate.getValue()).booleanValue() ? Integer.valueOf(((List) $qrSize$delegate.getValue()).size()) : "1"}), null, 0L, null, 0L, null, null, 0L, null, M1.TextAligns.of(3), 0L, 0, false, 0, 0, null, null, $composer2, 0, 0, 0x3FBFE);
				}
				return B4.p_2.a;
		}
	}
}
