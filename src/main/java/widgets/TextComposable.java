package widgets;

/**
 * App-level name for material3's Text(String, ...) in compiled form, as ScanResultContent calls it: the same
 * class as app.ui.compose.AppText (its static text(...) hands on to B0.H5.b).
 */
public class TextComposable extends app.ui.compose.AppText {
}
