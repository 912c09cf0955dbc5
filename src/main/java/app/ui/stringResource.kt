/*
 * Lets callers fetch a resource string with an explicit composer; get passes the same id and
 * composer to StringResources.stringOf.
 */
package app.ui

import androidx.compose.runtime.Composer

/**
 * compose-ui's stringResource(id) in compiled form, as PromptContent calls it (`stringResource.get(id, composer)`):
 * the string of the resource id.
 */
object stringResource {
    @JvmStatic
    fun get(id: Int, composer: Composer): String = StringResources.stringOf(id, composer)
}
