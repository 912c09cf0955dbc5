package e

// R8 package e's name for the app's activity result launcher type, app.launcher.ActivityLauncher.
typealias ActivityLauncher = app.launcher.ActivityLauncher
