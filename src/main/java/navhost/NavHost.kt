/*
 * Gives navigation-compose's navigators and Context the names the host code uses, and adds two
 * small objects NavHost needs: an effect result whose disposal does nothing, and a suspend job
 * that seeks a SeekableTransitionState toward a back-stack entry.
 */
package navhost

import android.content.Context
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Invented names for navigation-compose 2.8.5's NavHost and DialogHost pieces as the code uses them.
// Navigator and DialogEntry are the ComposeNavigator, NavigatorState the DialogNavigator (complete is
// its popBackStack, as its dismiss does), HostContext the Context an entry is created with.
typealias Navigator = ComposeNavigator

typealias DialogEntry = ComposeNavigator

typealias NavigatorState = DialogNavigator

/**
 * savedState goes straight to popBackStack, so true keeps the popped entry's saved state for a
 * later restore.
 */
fun DialogNavigator.complete(entry: NavBackStackEntry, savedState: Boolean) = popBackStack(entry, savedState)

typealias HostContext = Context

// NavHost's effect result for its lifecycle-owner effect: its onDispose does nothing.
class LifecycleDisposer : DisposableEffectResult {
    /**
     * Disposing this result releases nothing and leaves every lifecycle as it was.
     */
    override fun dispose() {}
}

// NavHost's predictive-back job: seeks the transition to the entry at the given progress. The
// continuation argument of its compiled constructor is not kept.
class SeekBackJob(
    private val progress: Float,
    private val state: SeekableTransitionState<NavBackStackEntry>,
    private val entry: NavBackStackEntry,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * seekTo takes a fraction from 0 to 1 toward entry. For example, progress 0.3f after a 30%
     * back swipe shows the transition 30% of the way to that entry.
     */
    override suspend fun invoke(scope: CoroutineScope) = state.seekTo(progress, entry)
}
