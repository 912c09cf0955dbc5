package app.util

/** The same launcher as app.launcher.ActivityLauncher, under the name these callers import. */
typealias ActivityLauncher = app.launcher.ActivityLauncher
