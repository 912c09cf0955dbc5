package utils

import androidx.compose.ui.graphics.Color

/**
 * The feature rows of the first-run (GDPR) screen, drawn in declaration order by both of its
 * layouts: the icon framed in [color], and the [title] on a tab of the same colour. The rows are the
 * app's three main jobs, with the icons and titles of their bottom-bar tabs.
 */
enum class GdprFeature(val icon: Int, val title: Int, val color: Color) {
    SCAN(2131230928, 2131755528, Color(0xFF18A25F)),
    CREATE(2131230927, 2131755509, Color(0xFF00A2FF)),
    HISTORY(2131230914, 2131755514, Color(0xFFFF9800)),
}
