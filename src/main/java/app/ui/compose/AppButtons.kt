/*
 * Gives Java and Kotlin callers one static facade over the app's button, card and snackbar
 * helpers. Each static button method takes an untyped click and content, casts the click to () ->
 * Unit, and forwards everything else unchanged, including the composer, changed flags and default
 * mask. The card helpers are instead ordinary composables that convert their content and colour
 * before calling material3. The panel extension draws a snackbar for whatever request an
 * ExclusiveRunner currently holds, and turns the user's choice into the result that resumes that
 * request's coroutine.
 */
package app.ui.compose

import B0.composableOf

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

// App-level name for material3's buttons and cards as the code calls them. In compiled form, told
// apart by their argument lists: button with six arguments and iconButton = IconButton (B0.X3_2.g),
// button with eight = TextButton (B0.X3_2.o), button with nine = Button (B0.X3_2.b); rowPolicy =
// foundation's rowMeasurePolicy (n0.V_2.a). In source form: card = Card(modifier, shape, colors,
// elevation, content), cardColors(containerColor) and cardElevation(defaultElevation) = CardDefaults'.
// An open class with static members so that B0.AppButtons (a Java subclass) stands for this same class.
@Suppress("UNCHECKED_CAST")
open class AppButtons {
    companion object {
        /**
         * This overload and iconButton have the same parameters and the same target, so both names
         * reach one call. The button overloads are told apart only by their parameter count and
         * types.
         */
        @JvmStatic
        fun button(
            onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, shape: Any?,
            content: Any, composer: Composer, changed: Int, default: Int,
        ) = B0.X3_2.g(onClick as () -> Unit, modifier, enabled, colors, shape, content, composer, changed, default)

        @JvmStatic
        fun iconButton(
            onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, shape: Any?,
            content: Any, composer: Composer, changed: Int, default: Int,
        ) = B0.X3_2.g(onClick as () -> Unit, modifier, enabled, colors, shape, content, composer, changed, default)

        /**
         * This is the eight-argument form: shape, elevation and border come before content, and
         * the changed and default masks must follow that argument order.
         */
        @JvmStatic
        fun button(
            onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
            elevation: ButtonElevation?, border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
        ) = B0.X3_2.o(onClick as () -> Unit, modifier, enabled, shape, colors, elevation, border, content, composer, changed, default)

        /**
         * This nine-argument form adds contentPadding. ButtonIconContent.button forwards to it.
         */
        @JvmStatic
        fun button(
            onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
            elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
            composer: Composer, changed: Int, default: Int,
        ) = B0.X3_2.b(onClick as () -> Unit, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)

        /**
         * Forwards the arrangement, alignment, composer and changed flags, and returns the
         * resulting MeasurePolicy.
         */
        @JvmStatic
        fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
            n0.V_2.a(arrangement, alignment, composer, changed)

        /**
         * Passes null for the border. The content must be something composableOf can turn into the
         * ColumnScope composable that Card expects.
         */
        @Composable
        fun card(modifier: Modifier, shape: Shape, colors: CardColors, elevation: CardElevation, content: Any) =
            Card(modifier, shape, colors, elevation, null, composableOf<@Composable ColumnScope.() -> Unit>(content))

        @Composable
        fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = B0.colorOf(containerColor))

        @Composable
        fun cardElevation(defaultElevation: Dp): CardElevation = CardDefaults.cardElevation(defaultElevation = defaultElevation)
    }
}

// panel: material3's SnackbarHost(hostState, modifier, snackbar) in compiled form, for the app's copy of its
// SnackbarHostState (ExclusiveRunner, ComposeLambda kind 6): while a request waits in the runner, its snackbar
// (the given one, else material3's Snackbar) shows its visuals; its action or dismissal resumes the request.
@Suppress("UNCHECKED_CAST")
fun AppButtons.Companion.panel(hostState: ExclusiveRunner, modifier: Modifier?, snackbar: Any?, composer: Composer, changed: Int) =
    B0.runComposable(composer) {
        // The runner's state is read during composition, so the snackbar appears when a request is
        // stored and disappears when it is cleared; a null request draws nothing.
        val request = hostState.runnerState.value
        if (request != null) {
            // The request's size field is expected to hold the waiting coroutine's continuation.
            val continuation = request.size as kotlinx.coroutines.CancellableContinuation<Any?>
            // This SnackbarData is rebuilt on every recomposition, and its visuals come from the
            // request's id field.
            val data = object : androidx.compose.material3.SnackbarData {
                override val visuals get() = request.id
                override fun performAction() {
                    // The isActive check stops a second resume. For example, if the action is
                    // tapped and the snackbar is then dismissed, the request resumes only with
                    // ActionPerformed, and the later dismiss does nothing.
                    if (continuation.isActive) continuation.resumeWith(Result.success(androidx.compose.material3.SnackbarResult.ActionPerformed))
                }
                override fun dismiss() {
                    if (continuation.isActive) continuation.resumeWith(Result.success(androidx.compose.material3.SnackbarResult.Dismissed))
                }
            }
            // The Box applies the caller's modifier, or plain Modifier when that is null.
            androidx.compose.foundation.layout.Box(modifier ?: Modifier) {
                if (snackbar != null) (snackbar as @Composable (androidx.compose.material3.SnackbarData) -> Unit)(data)
                else androidx.compose.material3.Snackbar(data)
            }
        }
    }
