/*
 * Builds the items of a lazy grid in one of two ways, chosen by which constructor was used. The
 * model constructor sets variant 0 and lays out the view model's gridItems with
 * ModelGridItemContent. The list constructor sets variant 1 and lays out the given list with
 * ListItemContent. Fields that hold different types in the two modes are typed Any and cast back
 * in invoke. Pairing a constructor with the matching branch is what keeps those casts valid.
 */
package app.ui.screens

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.qrcode.QrCodeViewModel
import app.ui.compose.ThemeColors
import app.ui.lambdas.IndexKeyLambda
import q0.items

class LazyGridContent : Function1<LazyGridScope, Unit> {
    val variant: Int
    /**
     * This holds the QrCodeViewModel in variant 0 and the item list in variant 1.
     */
    val source: Any
    /**
     * This holds a Configuration in variant 0 and an E0.b_2 in variant 1.
     */
    val configuration: Any
    val theme: ThemeColors
    val showHeader: Boolean
    val host: Any
    val context: Context

    /**
     * The list constructor always gives variant 1, so invoke takes its else branch.
     */
    constructor(
        items: List<*>,
        state: E0.b_2,
        theme: ThemeColors,
        showHeader: Boolean,
        activity: Activity,
        context: Context
    ) {
        variant = 1
        source = items
        configuration = state
        this.theme = theme
        this.showHeader = showHeader
        host = activity
        this.context = context
    }

    /**
     * The model constructor always gives variant 0.
     */
    constructor(
        model: QrCodeViewModel,
        showHeader: Boolean,
        configuration: Configuration,
        theme: ThemeColors,
        host: e.k_2,
        context: Context
    ) {
        variant = 0
        source = model
        this.showHeader = showHeader
        this.configuration = configuration
        this.theme = theme
        this.host = host
        this.context = context
    }

    override fun invoke(p1: LazyGridScope) {
        when (variant) {
            0 -> {
                val model = source as QrCodeViewModel
                // The list is read when the grid content is built, so its size at that moment sets
                // the item count.
                val items = model.gridItems
                p1.items(
                    count = items.size,
                    key = null,
                    contentType = ListItemLambda(items, 6),
                    itemContent = M0.f_2(
                        1229287273,
                        ModelGridItemContent(
                            items,
                            model,
                            showHeader,
                            configuration as Configuration,
                            theme,
                            host as e.k_2,
                            context
                        ),
                        true
                    )
                )
            }
            else -> {
                // Variant 5 returns its argument as a String, so each item passed to it must be a
                // String.
                val keyOf = CallbackLambda(5)
                // These casts cannot fail for objects built by the list constructor, which stores
                // these exact types.
                val items = source as List<*>
                p1.items(
                    count = items.size,
                    key = IndexKeyLambda(15, keyOf, items),
                    contentType = ListItemLambda(items, 14),
                    itemContent = M0.f_2(
                        699646206,
                        ListItemContent(
                            items,
                            configuration as E0.b_2,
                            theme,
                            showHeader,
                            host as Activity,
                            context
                        ),
                        true
                    )
                )
            }
        }
    }
}
