package R0

import androidx.compose.ui.Modifier

/** R8's name for androidx.compose.ui.Modifier. */
typealias r_2 = Modifier

/** Modifier.then. */
fun Modifier.d(other: Modifier): Modifier = then(other)
