package app.ui.resources;

/** The same class as app.ui.StringResources (stringResource(id) with the Composer), under the name this package's callers import. */
public class StringResources extends app.ui.StringResources {
}
