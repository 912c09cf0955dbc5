package interaction

// InteractionState (invented name): foundation's MutableInteractionSource, as LambdaBlock passes it to a text
// field's decoration box.
typealias InteractionState = androidx.compose.foundation.interaction.MutableInteractionSource
