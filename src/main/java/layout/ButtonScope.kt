/*
 * Names the row scope and offers weight as a function that takes the modifier explicitly.
 */
package layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/**
 * RowScope, the receiver of a Button's (and a Row's) content; `weighted(modifier, w)` is RowScope.weight(w).
 * As a value, `ButtonScope` (layout.scope.ButtonScope, imported beside this) is the row scope instance.
 */
typealias ButtonScope = RowScope

/**
 * weight needs a RowScope receiver, which with(this) supplies; two children of weight 1f each get
 * half the leftover width.
 */
fun RowScope.weighted(modifier: Modifier, weight: Float): Modifier = with(this) { modifier.weight(weight) }
