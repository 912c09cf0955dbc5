/*
 * Draws a clickable top-bar icon with an optional red badge dot. The public TopBarIconButton takes
 * positional arguments, drops flag and premium, and invokes the composable overload with the given
 * composer. That overload sizes the image, decides whether to tint it, and places the dot in the
 * top-end corner.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * A top-bar image button in compiled form (AdaptableTopBarContent; ToggleContent replays it as
 * ComposeScreens.IconButton), (icon, description, flag, width, height, tint, premium, badge, onClick, composer,
 * changed): the icon [width] x [height] dp, tinted unless [tint] is 0 or Color.Unspecified's packed value, with a small red dot
 * while [showBadge]; a tap calls [onClick]. What [flag] and [premium] change the code does not show.
 */
@Suppress("UNCHECKED_CAST")
fun TopBarIconButton(
    iconRes: Int, description: String, flag: Boolean, width: Float, height: Float, tint: Long, premium: Boolean,
    showBadge: Boolean, onClick: () -> Unit, composer: Composer, changed: Int,
) {
    val content: @Composable () -> Unit = { TopBarIconButton(iconRes, description, width, height, tint, showBadge, onClick) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

@Composable
private fun TopBarIconButton(
    iconRes: Int, description: String, width: Float, height: Float, tint: Long, showBadge: Boolean, onClick: () -> Unit,
) {
    // The 4 dp of horizontal padding keeps neighbouring top-bar buttons apart.
    Box(modifier = Modifier.padding(horizontal = 4.dp)) {
        // The tint is unpacked from its ULong bits, and both 0 and Color.Unspecified mean no
        // colour filter, so in those cases the icon keeps its own colours.
        Image(
            painter = painterResource(iconRes),
            contentDescription = description,
            modifier = Modifier.size(width.dp, height.dp).clickable(onClick = onClick),
            colorFilter = if (tint == 0L || Color(tint.toULong()) == Color.Unspecified) null else ColorFilter.tint(Color(tint.toULong())),
        )
        if (showBadge) {
            // An 8 dp red circle aligned to the Box's top-end corner; it is declared after the
            // image, so it is drawn on top of it.
            Box(Modifier.align(Alignment.TopEnd).size(8.dp).background(Color.Red, CircleShape))
        }
    }
}
