/*
 * Lists the first-run screen's feature rows, with the drawable, string and colour that each row
 * draws.
 */
package utils

import androidx.compose.ui.graphics.Color
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * The feature rows of the first-run (GDPR) screen, drawn in declaration order by both of its
 * layouts: the icon framed in [color], and the [title] on a tab of the same colour. The rows are the
 * app's three main jobs, with the icons and titles of their bottom-bar tabs.
 */
enum class GdprFeature(val icon: Int, val title: Int, val color: Color) {
    /**
     * The SCAN and CREATE colours equal LightThemeColors' primary and accent but are separate
     * literals, so a change to the theme does not reach them.
     */
    SCAN(R.drawable.ic_tab_scan, R.string.scan, Color(0xFF18A25F)),
    CREATE(R.drawable.ic_tab_create, R.string.create, Color(0xFF00A2FF)),
    HISTORY(R.drawable.ic_tab_history, R.string.history, Color(0xFFFF9800)),
}
