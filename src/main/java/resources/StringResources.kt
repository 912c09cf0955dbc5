package resources

// The same class as app.ui.StringResources (stringResource(id) with the Composer).
typealias StringResources = app.ui.StringResources
