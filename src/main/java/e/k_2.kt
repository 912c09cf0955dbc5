package e

// R8 package e's name for activity's ActivityResultLauncher (the launcher rememberLauncherForActivityResult
// gives), held without its input type: the same type as app.launcher.ActivityLauncher.
typealias k_2 = app.launcher.ActivityLauncher
