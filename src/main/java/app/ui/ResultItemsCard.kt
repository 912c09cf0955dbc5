package app.ui

import androidx.compose.runtime.Composable
import app.theme.ThemeColors

/**
 * The card body ResultRowContent draws under its ad slot: ResultCardContent(items, config, enabled). The first
 * commit holds no body for it and its look is not shown by the code: a plain stand-in that draws nothing (README).
 */
@Composable
fun ResultCardContent(items: List<*>, config: ThemeColors, enabled: Boolean) {
}
