package foundation

// Compose foundation's OverscrollEffect, the type of a lazy layout's overscrollEffect parameter.
typealias OverscrollEffect = androidx.compose.foundation.OverscrollEffect
