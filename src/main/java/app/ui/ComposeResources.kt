package app.ui

import android.content.res.Resources
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** compose-ui's resources() as the compiled-form code calls it with its composer: the context's resources,
 * read after the configuration so that a configuration change recomposes the reader. */
object ComposeResources {
    @JvmStatic
    fun resources(composer: Composer): Resources {
        composer.k(LocalConfiguration)
        return composer.k(LocalContext).resources
    }
}
