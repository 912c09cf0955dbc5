package layout.scope

import androidx.compose.foundation.layout.RowScope

/** The row scope instance the compiled-form code hands to a row's content (RowScopeInstance). */
@JvmField val ButtonScope: RowScope = n0.X_2.a
