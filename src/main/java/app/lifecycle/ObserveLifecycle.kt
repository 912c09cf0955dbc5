/*
 * Keeps a lifecycle observer on the owner for as long as this call stays in composition and
 * removes it on disposal, forwarding each event to the latest onEvent.
 */
package app.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Hands each lifecycle event of [owner] to [onEvent] while in composition (a LifecycleEventObserver in a DisposableEffect). */
@Composable
fun ObserveLifecycle(owner: LifecycleOwner, onEvent: (Lifecycle.Event) -> Unit) {
    // A new onEvent takes effect without re-registering, because the effect is keyed only on
    // owner.
    val currentOnEvent by rememberUpdatedState(onEvent)
    // A different owner disposes the old observer before a new one is added.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> currentOnEvent(event) }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
