/*
 * Composable lambda that forwards stored arguments to one of two FormatItemCards functions:
 * variant 0 calls permissionContent and any other value calls settingsContent. Both receive the
 * same dark flag, colors, Configuration, FormatItem and click action in the same order, plus flags
 * derived from the stored $$changed value.
 */
package app.ui2;

import android.content.res.Configuration;

import app.barcode.FormatItem;
import app.ui.CameraPermissionChecker;
import app.ui.FormatItemCards;
import app.ui.SettingsSection;
import theme.ThemeColors;

public final class SettingsContentHost implements P4.e_2 {
	public final int $$changed;
	public final ThemeColors $colorScheme;
	public final Configuration $configuration;
	public final boolean $isDark;
	public final P4.a_2 $onClick;
	public final FormatItem $state;
	public final int $variant;

	/**
	 * Parameter names do not match the fields they fill. correctionLevel becomes isDark, barColor
	 * the variant, and endWidth the stored change flags.
	 */
	public SettingsContentHost(boolean correctionLevel, ThemeColors scanOverlayShape, Configuration state, FormatItem text, P4.a_2 size, int endWidth, int barColor) {
		this.$variant = barColor;
		this.$isDark = correctionLevel;
		this.$colorScheme = scanOverlayShape;
		this.$configuration = state;
		this.$state = text;
		this.$onClick = size;
		this.$$changed = endWidth;
	}

	@Override
	public final Object invoke(Object message, Object changes) {
		switch (this.$variant) {
			case 0:
				androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) message;
				((Integer) changes).getClass();
				// The stored flags get their lowest bit set and are passed through b_2.F. The
				// incoming changes argument is only cast-checked as an Integer.
				int $changed = androidx.compose.runtime.b_2.F($$changed | 1);
				FormatItemCards.permissionContent(this.$isDark, this.$colorScheme, this.$configuration, this.$state, this.$onClick, $composer, $changed);
				return B4.p_2.a;
			default:
				androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) message;
				((Integer) changes).getClass();
				int $changed2 = androidx.compose.runtime.b_2.F($$changed | 1);
				// Same arguments and flag handling as variant 0; only the callee differs.
				FormatItemCards.settingsContent(this.$isDark, this.$colorScheme, this.$configuration, this.$state, this.$onClick, $composer2, $changed2);
				return B4.p_2.a;
		}
	}
}
