package app.launcher

import androidx.activity.result.ActivityResultLauncher

/**
 * The launcher the code holds without its input type: an ActivityResultLauncher (from
 * rememberLauncherForActivityResult), launched with an Intent or with a MIME type string.
 */
typealias ActivityLauncher = ActivityResultLauncher<*>

/** ActivityResultLauncher.launch(input) on a launcher held without its input type. */
@Suppress("UNCHECKED_CAST")
fun ActivityResultLauncher<*>.launch(input: Any?) = (this as ActivityResultLauncher<Any?>).launch(input)
