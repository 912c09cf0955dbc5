/*
 * Keeps a snapshot list of the presses and drags still in progress, adding each start and removing
 * it when its matching end arrives.
 */
package app.ui.compose

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector ResumeCoroutine hands a slider thumb's interactions to (its one caller passes kind 2):
 * it keeps [sink] to the presses and drags still going on, as Material3's slider thumb does, adding a
 * start and removing it again at its release, stop or cancel.
 */
class InteractionCollector(
    private val sink: SnapshotStateList<Interaction>,
    private val kind: Int,
) : FlowCollector<Interaction> {
    /**
     * Each end interaction carries its start, so removal finds the very object added earlier; an
     * end whose start was never added leaves the list unchanged. Other interactions, such as hover
     * or focus, fall through the when and are ignored.
     */
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press -> sink.add(value)
            is PressInteraction.Release -> sink.remove(value.press)
            is PressInteraction.Cancel -> sink.remove(value.press)
            is DragInteraction.Start -> sink.add(value)
            is DragInteraction.Stop -> sink.remove(value.start)
            is DragInteraction.Cancel -> sink.remove(value.start)
        }
    }
}
