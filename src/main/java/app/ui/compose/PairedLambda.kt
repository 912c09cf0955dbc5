/*
 * Dispatches a two-argument call by caseIndex to one of twelve behaviours, using the
 * constructor-captured first and second values as the real inputs. In kinds 0 to 10 the first call
 * argument is cast to Composer and the second to Int before anything else. Kinds 2, 4 and 6 then
 * forward first and second to a composable, and the rest of those kinds throw
 * UnsupportedOperationException. Any other caseIndex, which the secondary constructor always
 * picks, treats the call arguments as a rectangle and a visibility flag and stores them in the two
 * captured holders. Every branch that does not throw returns Unit.
 */
package app.ui.compose

import android.graphics.RectF

import androidx.compose.runtime.Composer
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.DenyPermissionActivity
import composelambda.ComposableLambda
import effects.LifecycleEffects
import app.util.ScreenState
import app.ui.screens.PermissionScreen
import theme.ThemeConfig
import androidx.compose.runtime.setValue

/**
 * Two-argument composable invoker (kinds 0 to 10 are the restart lambdas compiled-form composables hand
 * to endRestartGroup's updateScope; a kind whose composable is not in the tree, now that its callers
 * compose in source form, is built by nothing and throws): first and second are the captured
 * arguments for the composable
 * chosen by caseIndex. The extra parameter is not stored.
 */
class PairedLambda(val first: Any?, val second: Any?, extra: Int, val caseIndex: Int) : (Any?, Any?) -> Any? {

    /**
     * Fixes caseIndex to 11, so invoke always takes the final branch and writes into these two
     * holders.
     */
    constructor(
        first: androidx.compose.runtime.X_2<*>,
        second: androidx.compose.runtime.X_2<*>
    ) : this(first, second, 0, 11)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The casts run before the throw, so a call with the wrong argument types fails
                // with ClassCastException rather than UnsupportedOperationException.
                val composer = p1 as Composer
                p2 as Int
                val int = androidx.compose.runtime.b_2.F(1)
                throw UnsupportedOperationException("restart of a history details pane composable that is not in the tree")
            }

            1 -> {
                val composer = p1 as Composer
                p2 as Int
                val int = androidx.compose.runtime.b_2.F(1)
                throw UnsupportedOperationException("restart of a history list pane composable that is not in the tree")
            }

            2 -> {
                val composer = p1 as Composer
                p2 as Int
                val int = androidx.compose.runtime.b_2.F(7)
                // first must be a LifecycleOwner and second a one-argument function; the value
                // from b_2.F(7) goes last, after the composer.
                LifecycleEffects.ObserveLifecycle(
                    first as androidx.lifecycle.LifecycleOwner, second as (Any?) -> Any?, composer, int
                )
            }

            3 -> {
                val composer = p1 as Composer
                p2 as Int
                val int = androidx.compose.runtime.b_2.F(1)
                throw UnsupportedOperationException("restart of an item group composable that is not in the tree")
            }

            4 -> {
                val composer = p1 as Composer
                p2 as Int
                val int = androidx.compose.runtime.b_2.F(1)
                val lambda = second as ComposableLambda
                // Here second must be a ComposableLambda, passed as the content of ProvideTheme
                // with first as its ThemeConfig.
                LifecycleEffects.ProvideTheme(first as ThemeConfig, lambda, composer, int)
            }

            5 -> {
                val composer = p1 as Composer
                p2 as Int
                val int = androidx.compose.runtime.b_2.F(49)
                throw UnsupportedOperationException("restart of a container composable that is not in the tree")
            }

            // Calls PermissionScreen as an extension on the captured activity, with second cast to
            // ScreenState.
            6 -> {
                val composer = p1 as Composer
                p2 as Int
                // The activity's request code was read here only to touch the class; the activity
                // has no such companion field.
                val int = androidx.compose.runtime.b_2.F(1)
                (first as DenyPermissionActivity).PermissionScreen(second as ScreenState, composer, int)
            }

            7 -> {
                val composer = p1 as Composer
                p2 as Int
                val int = androidx.compose.runtime.b_2.F(49)
                throw UnsupportedOperationException("restart of a pair of confirm buttons composable that is not in the tree")
            }

            8 -> {
                val composer = p1 as Composer
                p2 as Int
                val int = androidx.compose.runtime.b_2.F(1)
                throw UnsupportedOperationException("restart of a result card composable that is not in the tree")
            }

            9 -> {
                val composer = p1 as Composer
                p2 as Int
                val int = androidx.compose.runtime.b_2.F(1)
                throw UnsupportedOperationException("restart of a settings row composable that is not in the tree")
            }

            10 -> {
                val composer = p1 as Composer
                p2 as Int
                val int = androidx.compose.runtime.b_2.F(1)
                throw UnsupportedOperationException("restart of an input dialog composable that is not in the tree")
            }

            else -> {
                // Example: invoke(rect, true) stores rect in first and true in second; a non-RectF
                // or non-Boolean argument fails its cast before either holder changes.
                val rect = p1 as RectF
                val visible = p2 as Boolean
                (first as androidx.compose.runtime.X_2<Any?>).setValue(rect)
                (second as androidx.compose.runtime.X_2<Any?>).setValue(visible)
            }
        }
        // Whatever the forwarded composable returns is not passed on; the result is always Unit
        // unless a branch threw.
        return Unit
    }
}
