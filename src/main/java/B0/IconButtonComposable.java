package B0;

/** The same class as app.ui.compose.IconButtonComposable, under the name this package's callers import. */
public class IconButtonComposable extends app.ui.compose.IconButtonComposable {
}
