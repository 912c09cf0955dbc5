/*
 * Composable lambda that draws one settings text in five variants chosen at construction. Variants
 * 0 and 3 draw the title with the regular font and a fixed grey colour. Variants 1 and 4 use the
 * weight-600 font and another colour, and only when the title passes the null and text check in
 * their branch. Variant 2 draws a slot-based element only when wide is true. The wide flag also
 * chooses between two numeric values passed to z5.b_2.L, and every variant first checks whether
 * composition may be skipped.
 */
package app.ui2;

import B0.H5;
import com.briletia.qr.barcode.scanner.reader.generator.R;

public final class SettingsLabel implements P4.e_2 {
	public final int $variant;
	public final String $title;
	public final boolean $wide;

	/**
	 * align is stored as the variant. The other constructor takes the same three values in a
	 * different order.
	 */
	public SettingsLabel(String text, boolean wide, int align) {
		this.$variant = align;
		this.$title = text;
		this.$wide = wide;
	}

	@Override
	public final Object invoke(Object message, Object changes) {
		switch (this.$variant) {
			case 0:
				androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) message;
				androidx.compose.runtime.Composer $composerImpl;
				// Skipping keeps the last output when the low two bits of the change flags equal 2
				// and the composer allows it.
				if ((((Number) changes).intValue() & 3) == 2 && ($composerImpl = (androidx.compose.runtime.Composer) $composer).getSkipping()) {
					$composerImpl.skipToGroupEnd();
				} else {
					androidx.compose.ui.Modifier modifier = z.c_2.h(R0.o_2.c, 1.0F);
					androidx.compose.ui.text.font.FontFamily border = s5.l_2.c(z5.b_2.j(R.font.font_regular));
					// wide picks 16 over 14 for the value passed through z5.b_2.L; the later
					// z5.b_2.L(20) is the same in every drawing variant.
					H5.b(this.$title, modifier, androidx.compose.ui.graphics.ColorKt.Color(0xFF444444L), null, z5.b_2.L(this.$wide ? 16 : 14), null, border, 0L, null, null, z5.b_2.L(20), 0, false, 0, 0, null, null, $composer, 384, 48, 0x3F768);
				}
				return B4.p_2.a;
			case 1:
				androidx.compose.runtime.Composer $composer2 = (androidx.compose.runtime.Composer) message;
				androidx.compose.runtime.Composer $composerImpl2;
				if ((((Number) changes).intValue() & 3) == 2 && ($composerImpl2 = (androidx.compose.runtime.Composer) $composer2).getSkipping()) {
					$composerImpl2.skipToGroupEnd();
				} else {
					// Unlike variant 0, this one checks the title before drawing, so a null title
					// reaches neither p0 nor H5.b.
					String text = this.$title;
					// Nothing is drawn for a missing or blank text.
					if (text != null && !Y4.h_2.p0(text)) {
						androidx.compose.ui.Modifier modifier2 = z.c_2.h(R0.o_2.c, 1.0F);
						androidx.compose.ui.text.font.FontFamily border2 = s5.l_2.c(z5.b_2.j(R.font.so_text_weight_600));
						// Same call shape as variant 0, but with the weight-600 font, a colour
						// from Y0.H_2.d, and 15 or 13 in place of 16 or 14.
						H5.b(this.$title, modifier2, Y0.H_2.d(4285624693L), null, z5.b_2.L(this.$wide ? 15 : 13), null, border2, 0L, null, null, z5.b_2.L(20), 0, false, 0, 0, null, null, $composer2, 384, 48, 0x3F768);
					}
				}
				return B4.p_2.a;
			case 2:
				androidx.compose.runtime.Composer $composer3 = (androidx.compose.runtime.Composer) message;
				androidx.compose.runtime.Composer $composerImpl3;
				if ((((Number) changes).intValue() & 3) == 2 && ($composerImpl3 = (androidx.compose.runtime.Composer) $composer3).getSkipping()) {
					$composerImpl3.skipToGroupEnd();
				} else if (this.$wide) {
					B0.G_2.b(M0.l_2.d(-750315083, new ComposeSlots(6), $composer3), null, M0.l_2.d(1941193331, new ButtonIconContent(this.$title, 1), $composer3), $composer3, 0x186);
				}
				return B4.p_2.a;
			case 3:
				androidx.compose.runtime.Composer $composer4 = (androidx.compose.runtime.Composer) message;
				androidx.compose.runtime.Composer $composerImpl4;
				if ((((Number) changes).intValue() & 3) == 2 && ($composerImpl4 = (androidx.compose.runtime.Composer) $composer4).getSkipping()) {
					$composerImpl4.skipToGroupEnd();
				} else {
					// Variant 3 repeats variant 0 exactly.
					androidx.compose.ui.Modifier modifier3 = z.c_2.h(R0.o_2.c, 1.0F);
					androidx.compose.ui.text.font.FontFamily border3 = s5.l_2.c(z5.b_2.j(R.font.font_regular));
					H5.b(this.$title, modifier3, androidx.compose.ui.graphics.ColorKt.Color(0xFF444444L), null, z5.b_2.L(this.$wide ? 16 : 14), null, border3, 0L, null, null, z5.b_2.L(20), 0, false, 0, 0, null, null, $composer4, 384, 48, 0x3F768);
				}
				return B4.p_2.a;
			default:
				androidx.compose.runtime.Composer $composer5 = (androidx.compose.runtime.Composer) message;
				androidx.compose.runtime.Composer $composerImpl5;
				if ((((Number) changes).intValue() & 3) == 2 && ($composerImpl5 = (androidx.compose.runtime.Composer) $composer5).getSkipping()) {
					$composerImpl5.skipToGroupEnd();
				} else {
					String text2 = this.$title;
					// Variant 4 repeats variant 1, including the null and text check on the title.
					if (text2 != null && !Y4.h_2.p0(text2)) {
						androidx.compose.ui.Modifier modifier4 = z.c_2.h(R0.o_2.c, 1.0F);
						androidx.compose.ui.text.font.FontFamily border4 = s5.l_2.c(z5.b_2.j(R.font.so_text_weight_600));
						H5.b(this.$title, modifier4, Y0.H_2.d(4285624693L), null, z5.b_2.L(this.$wide ? 15 : 13), null, border4, 0L, null, null, z5.b_2.L(20), 0, false, 0, 0, null, null, $composer5, 384, 48, 0x3F768);
					}
				}
				return B4.p_2.a;
		}
	}

	/**
	 * Argument order differs from the first constructor: wide comes before the title, and align is
	 * still stored as the variant.
	 */
	public SettingsLabel(boolean wide, String text, int align) {
		this.$variant = align;
		this.$wide = wide;
		this.$title = text;
	}
}
