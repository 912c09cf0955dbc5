package app.activity

/** The same launcher as app.launcher.ActivityLauncher, under the name the scan screen imports. */
typealias ActivityLauncher = app.launcher.ActivityLauncher
