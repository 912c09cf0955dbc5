/*
 * Fills a lazy grid scope with one item per entry of the view model's color list (kind 0) or
 * gradient list (any other kind). The list size is read once per call. Each item is drawn by a
 * ListItemContent whose kind, 0 or 1, must match the list, because it casts entries to
 * ListItemModel or GradientModel.
 */
package app.ui.screens

import android.content.Context
import android.content.res.Configuration
import app.qrcode.QrCodeViewModel
import app.ui.compose.ThemeColors
import q0.q

class GridItemsContent(
    private val kind: Int,
    private val context: Context,
    private val config: Configuration,
    private val settings: ThemeColors,
    private val viewModel: QrCodeViewModel,
    private val isTabletOrLandscape: Boolean
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        val scope = value as q0.j
        when (kind) {
            0 -> {
                val generatedCodes = viewModel.colorItems
                scope.q(
                    generatedCodes.size,
                    null,
                    ItemKeyProvider(generatedCodes, 2),
                    M0.f_2(
                        1229287273,
                        ListItemContent(generatedCodes, isTabletOrLandscape, config, settings, viewModel, context, 0),
                        true
                    )
                )
                return Unit
            }

            else -> {
                // Every kind other than 0 takes this branch. Here the key provider gets 3 instead
                // of the 2 used for colors, and ListItemContent gets kind 1.
                val scanHistory = viewModel.gradientItems
                scope.q(
                    scanHistory.size,
                    null,
                    ItemKeyProvider(scanHistory, 3),
                    M0.f_2(
                        1229287273,
                        ListItemContent(scanHistory, isTabletOrLandscape, config, settings, viewModel, context, 1),
                        true
                    )
                )
                return Unit
            }
        }
    }
}
