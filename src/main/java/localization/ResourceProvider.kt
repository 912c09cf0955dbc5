/*
 * Reads a localized string by resource id during composition, through the composer's composition
 * locals.
 */
@file:OptIn(InternalComposeApi::class)

package localization

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * material3's getString(Strings) in compiled form: the string of a resource id, read from the composition's
 * context (after reading its configuration, so that a configuration change recomposes the caller).
 */
object ResourceProvider {
    @JvmStatic
    fun getString(resId: Int, composer: Composer): String {
        // The configuration value is thrown away; without this read, a locale change would leave
        // the caller showing the old string.
        composer.consume(LocalConfiguration)
        // An id with no string resource throws Resources.NotFoundException.
        return composer.consume(LocalContext).resources.getString(resId)
    }
}
