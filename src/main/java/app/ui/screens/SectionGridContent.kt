/*
 * Lays out one section of a customisation grid from a QrCodeViewModel. The variant picks the list
 * shown: 0 gives pixel shapes, 1 gives brushes, and any other value gives eye shapes. Each branch
 * sizes the grid from its list and hands the same list, settings, model and itemSpacing to
 * ShapePreviewLambda along with the same variant number, so the item renderer knows which kind it
 * is drawing.
 */
package app.ui.screens

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.qrcode.QrCodeViewModel
import app.ui.compose.ThemeColors
import q0.items

class SectionGridContent(
    val model: QrCodeViewModel,
    val showHeader: Boolean,
    val configuration: Configuration,
    val theme: ThemeColors,
    val context: Context,
    val itemSpacing: Float,
    val variant: Int
) : Function1<LazyGridScope, Unit> {
    override fun invoke(p1: LazyGridScope) {
        // No item keys are supplied, so items are not given stable identities across list changes.
        when (variant) {
            0 -> {
                val shapes = model.pixelShapes
                p1.items(
                    count = shapes.size,
                    key = null,
                    contentType = ListItemLambda(shapes, 0),
                    itemContent = M0.f_2(
                        1229287273,
                        ShapePreviewLambda(shapes, showHeader, configuration, theme, model, context, itemSpacing, 0),
                        true
                    )
                )
            }
            1 -> {
                val brushes = model.brushes
                p1.items(
                    count = brushes.size,
                    key = null,
                    contentType = ListItemLambda(brushes, 4),
                    itemContent = M0.f_2(
                        1229287273,
                        ShapePreviewLambda(brushes, showHeader, configuration, theme, model, context, itemSpacing, 1),
                        true
                    )
                )
            }
            else -> {
                // Any variant other than 0 or 1 shows eye shapes.
                val eyeShapes = model.eyeShapes
                p1.items(
                    count = eyeShapes.size,
                    key = null,
                    contentType = ListItemLambda(eyeShapes, 5),
                    itemContent = M0.f_2(
                        1229287273,
                        ShapePreviewLambda(eyeShapes, showHeader, configuration, theme, model, context, itemSpacing, 2),
                        true
                    )
                )
            }
        }
    }
}
