package app.ui

import androidx.compose.runtime.Composer

/** resString(id, composer): compose-ui's stringResource(id) in compiled form, as AdaptableTopBarContent names it. */
fun resString(id: Int, composer: Composer): String = StringResources.stringOf(id, composer)
