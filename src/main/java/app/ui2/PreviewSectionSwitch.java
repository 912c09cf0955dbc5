/*
 * Composable lambda that draws one of six screen sections, chosen by a variant fixed at
 * construction, into the Composer it is invoked with. It returns Unit after the single call.
 */
package app.ui2;

import app.ui.QrActions;
import app.ui.QrDialogsKt;
import app.ui.ScanDialogsKt;

public final class PreviewSectionSwitch implements P4.e_2 {
	public final int $variant;

	/**
	 * The first argument is discarded, and only the variant is kept.
	 */
	public PreviewSectionSwitch(int ignored, int variant) {
		this.$variant = variant;
	}

	@Override
	public final Object invoke(Object message, Object changes) {
		// changes must be an Integer or the cast below throws, but its value is not used. Every
		// branch passes the same value from androidx.compose.runtime.b_2.F(0x1) instead.
		int $changed = this.$variant;
		androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) message;
		((Integer) changes).getClass();
		// Variants 0 to 4 each pick one section, and any other value draws SettingsDivider. The
		// two dialog functions take the composer first, while the others take it last.
		return switch ($changed) {
			case 0 -> {
				QrActions.MainContent(androidx.compose.runtime.b_2.F(0x1), $composer);
				yield B4.p_2.a;
			}
			case 1 -> {
				QrDialogsKt.ComposeOptionsPanel($composer, androidx.compose.runtime.b_2.F(0x1));
				yield B4.p_2.a;
			}
			case 2 -> {
				ScanDialogsKt.HistoryContent($composer, androidx.compose.runtime.b_2.F(0x1));
				yield B4.p_2.a;
			}
			case 3 -> {
				ScannerScreenKt.drawScanScreen(androidx.compose.runtime.b_2.F(0x1), $composer);
				yield B4.p_2.a;
			}
			case 4 -> {
				ScannerScreenKt.drawHeader(androidx.compose.runtime.b_2.F(0x1), $composer);
				yield B4.p_2.a;
			}
			default -> {
				SettingsScreenKt.SettingsDivider(androidx.compose.runtime.b_2.F(0x1), $composer);
				yield B4.p_2.a;
			}
		};
	}
}
