package activity

/** The activity-result launcher under the name ComposeLambda imports: app.launcher.ActivityLauncher. */
typealias ActivityLauncher = app.launcher.ActivityLauncher
