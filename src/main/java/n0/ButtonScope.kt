package n0

import androidx.compose.foundation.layout.RowScope

/** RowScope, the receiver of a Button's content. */
typealias ButtonScope = RowScope
