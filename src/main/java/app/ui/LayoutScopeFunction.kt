/*
 * A contract for a screen piece that already holds everything it draws and emits it when invoked
 * from composition with no arguments.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * A screen part that composes itself with no arguments (ResultRowContent implements it): its caller
 * builds it with what it draws and composes it with invoke().
 */
interface LayoutScopeFunction {
    @Composable
    operator fun invoke()
}
