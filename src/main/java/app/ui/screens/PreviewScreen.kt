/*
 * Gives PreviewLambda a static entry point; content takes the changed flags and the composer but
 * emits nothing into the composition.
 */
package app.ui.screens

import androidx.compose.runtime.Composer

/**
 * The Android Studio preview PreviewLambda mode 2 composes (PanelSingletons.CONTENT, inside the app theme in
 * mode 3), (changed, composer); nothing in the app composes it and the first commit does not show what it
 * draws, so it draws nothing.
 */
object PreviewScreen {
    @JvmStatic
    fun content(changed: Int, composer: Composer) = Unit
}
