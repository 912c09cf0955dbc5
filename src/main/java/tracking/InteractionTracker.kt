package tracking

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.snapshots.SnapshotStateList

/** The invented name ResumeCoroutine gives the snapshot list of a slider thumb's ongoing interactions. */
typealias InteractionTracker = SnapshotStateList<Interaction>
