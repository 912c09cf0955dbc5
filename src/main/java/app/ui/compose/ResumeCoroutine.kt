package app.ui.compose

import interaction.InteractionHub
import kotlinx.coroutines.CoroutineScope
import tracking.InteractionTracker
import interaction.events

/**
 * Coroutine body that collects the events of [repository] and passes each one to [sink].
 */
class ResumeCoroutine(
  val repository: InteractionHub,
  val sink: InteractionTracker,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val repo = this.repository.events
    // Collection suspends until the event flow completes or the coroutine is cancelled.
    repo.collect(
      InteractionCollector(
        sink,
        2,
      ),
    )
  }
}
