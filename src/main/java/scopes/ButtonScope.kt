package scopes

import androidx.compose.foundation.layout.RowScope

/** RowScope, the receiver of a Button's content (as layout.ButtonScope and n0.ButtonScope). */
typealias ButtonScope = RowScope
