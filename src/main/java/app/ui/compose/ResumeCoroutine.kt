package app.ui.compose

import interaction.InteractionHub
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.snapshots.SnapshotStateList
import interaction.events

/**
 * Coroutine body that collects the events of [repository] and passes each one to [sink].
 */
class ResumeCoroutine(
  val repository: InteractionHub,
  val sink: SnapshotStateList<Interaction>,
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
