package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope

/**
 * CardScope is the code's name for the ColumnScope a Card's or a DropdownMenu's content runs in
 * (DropdownMenuItems takes it as its first argument).
 */
typealias CardScope = ColumnScope
