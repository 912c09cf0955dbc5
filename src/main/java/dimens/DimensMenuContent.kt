package dimens

import androidx.compose.runtime.Composer
import helpers.ComposeHelpers
import helpers.dialog

/**
 * Dimens.menuContent: foundation's LazyRow in compiled form, under the name LambdaBlock kind 2 calls it by, with
 * every parameter but the content left to its default ($default 0x1FF): the same call as ComposeHelpers.dialog
 * (ScreenContentLambda2 kind 4's colour row).
 */
fun Dimens.Companion.menuContent(
    modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Any?, horizontalArrangement: Any?,
    verticalAlignment: Any?, userScrollEnabled: Boolean, flingBehavior: Any?, content: Function1<*, *>,
    composer: Composer, changed: Int, default: Int,
) = ComposeHelpers.dialog(
    modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, userScrollEnabled,
    flingBehavior, content, composer, changed, default,
)
