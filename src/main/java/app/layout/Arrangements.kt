/*
 * Keeps two vertical arrangements as static fields, so every caller passes the same shared
 * instance: the top-packed one and the centred one.
 */
package app.layout

import androidx.compose.foundation.layout.Arrangement

/**
 * Arrangement: topArrangement Top (Column's default, passed with `$changed` 0), and formArrangement
 * Center, the vertical arrangement of the form panel's outer column (passed as a static, `$changed` 54,
 * with CenterHorizontally: the panel centres its content).
 */
object Arrangements {
    @JvmField val topArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val formArrangement: Arrangement.Vertical = Arrangement.Center
}
