/*
 * Adapts the caller's P4.a_2 click callback into a Kotlin lambda and passes every other argument,
 * with the theme moved ahead of the item, unchanged to D.e_2.e.
 */
package app.ui.dialog

import D.e
import androidx.compose.runtime.Composer
import app.barcode.ListItemModel
import theme.ThemeColors

/**
 * app.ui.dialog.AlertDialogKt, as the compiled-form Java code names a class of composables: itemDialog (item, theme,
 * selected, onClick, composer, changed), as its restart lambda (ActivityContentLambda type 2) calls it, is a colour
 * swatch of the styled-QR designer for one colour item: the swatch D.e_2.e draws (StyleItems.ColorItem, narrow),
 * marked when selected, calling onClick on a tap.
 */
object AlertDialogKt {
    @JvmStatic
    fun itemDialog(item: ListItemModel, colors: ThemeColors, selected: Boolean, onClick: P4.a_2, composer: Composer, changed: Int) =
        D.e_2.e(colors, item, selected, { onClick.invoke() }, composer, changed)
}
