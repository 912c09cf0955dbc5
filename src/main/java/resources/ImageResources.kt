package resources

// The same object as app.ui.ImageResources (painterResource and vectorResource with the Composer).
typealias ImageResources = app.ui.ImageResources
