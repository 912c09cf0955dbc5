package B0;

/** The same class as app.ui.compose.AppButtons, under the name this package's callers import. */
public class AppButtons extends app.ui.compose.AppButtons {
}
