package R0

import androidx.compose.ui.Modifier

/** R8's name for Modifier's companion, the empty modifier every chain starts from: `c` is `Modifier`. */
object o_2 {
    @JvmField val c: Modifier = Modifier
}
