package gestures

// Compose foundation's FlingBehavior, the type of a lazy layout's flingBehavior parameter.
typealias FlingBehavior = androidx.compose.foundation.gestures.FlingBehavior
