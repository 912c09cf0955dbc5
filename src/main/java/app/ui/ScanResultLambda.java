/*
 * Composable wrapper that calls SettingsSection.ColorSwatch with the four stored values and
 * b_2.F(1); the fifth constructor argument is dropped.
 */
package app.ui;

public final class ScanResultLambda implements P4.e_2 {
    public final theme.ThemeColors qrCodeData;
    public final boolean isEnabled;
    public final int colorIndex;
    public final boolean isSelected;

    public ScanResultLambda(theme.ThemeColors qrCodeData, boolean isEnabled, int colorIndex, boolean isSelected, int unused) {
        this.qrCodeData = qrCodeData;
        this.isEnabled = isEnabled;
        this.colorIndex = colorIndex;
        this.isSelected = isSelected;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        // The Integer argument is only null-checked; the value passed on is always b_2.F(1),
        // whatever the caller sent.
        int changed = androidx.compose.runtime.b_2.F(1);
        
        SettingsSection.ColorSwatch(qrCodeData, isEnabled, colorIndex, isSelected, composer, changed);
        return B4.p_2.a;
    }
}
