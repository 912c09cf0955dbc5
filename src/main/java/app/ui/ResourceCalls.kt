/*
 * Top-level resource lookups that take an explicit composer and pass the id through to
 * PainterResources or StringResources.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

// compose-ui's painterResource(id) and stringResource(id) in compiled form, (id, composer), as top-level
// functions under the names the compiled-form Kotlin code imports (app.ui.painterResource, app.ui.stringResource).

fun painterResource(id: Int, composer: Composer): Painter = PainterResources.painter(id, composer)

/**
 * The same lookup as the other string helpers.
 */
fun stringResource(id: Int, composer: Composer): String = StringResources.stringOf(id, composer)
