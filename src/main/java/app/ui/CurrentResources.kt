/*
 * Returns the composition context's resources; the discarded read of LocalConfiguration is what
 * makes callers recompose when the configuration changes, which reading resources alone would not
 * do.
 */
package app.ui

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * compose-ui's internal resources(): the context's resources, read after the configuration so that
 * callers recompose when it changes.
 */
@Composable
@ReadOnlyComposable
fun currentResources(): Resources {
    LocalConfiguration.current
    return LocalContext.current.resources
}
