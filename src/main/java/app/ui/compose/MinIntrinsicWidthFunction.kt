/*
 * Exposes IntrinsicMeasurable::minIntrinsicWidth as a reusable function reference.
 */
package app.ui.compose

import androidx.compose.ui.layout.IntrinsicMeasurable

class MinIntrinsicWidthFunction {
    companion object {
        val minIntrinsicWidthRef = IntrinsicMeasurable::minIntrinsicWidth
    }
}
