package interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import kotlinx.coroutines.flow.Flow

/** The invented name ResumeCoroutine gives foundation's InteractionSource (a slider thumb's interactions). */
typealias InteractionHub = InteractionSource

/** InteractionSource.interactions, under the name ResumeCoroutine reads. */
val InteractionSource.events: Flow<Interaction> get() = interactions
