package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The barcode card's button labels (Save on the filled button, Share on the outlined one) as CardContentLambda passes them. */
object CardButtonLabels {
    @JvmField
    val filledLabel: @Composable RowScope.() -> Unit = { ImagePrimaryButtonLabel() }

    @JvmField
    val outlinedLabel: @Composable RowScope.() -> Unit = { ImageSecondaryButtonLabel() }
}
