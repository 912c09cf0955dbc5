package n0

import androidx.compose.foundation.layout.ColumnScope

/** R8's name for ColumnScope (the receiver of a Column's content). */
typealias v_2 = ColumnScope
