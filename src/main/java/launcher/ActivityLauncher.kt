package launcher

/** The same launcher as app.launcher.ActivityLauncher (an ActivityResultLauncher), under the name ActionRunnable imports. */
typealias ActivityLauncher = app.launcher.ActivityLauncher
