package B0;

/** The same class as app.ui.compose.AppText, under the name this package's callers import. */
public class AppText extends app.ui.compose.AppText {
}
