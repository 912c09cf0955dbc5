package gestures

// Compose foundation's scroll Orientation (Vertical, Horizontal).
typealias Orientation = androidx.compose.foundation.gestures.Orientation
