/*
 * Makes the empty modifier available both as an object and as a static field. Through delegation,
 * the object itself acts as the empty modifier.
 */
package R0

import androidx.compose.ui.Modifier

/**
 * R8's name for Modifier's companion, the empty modifier every chain starts from: `c` is `Modifier`. It is the
 * empty Modifier itself too, as the companion is (the code also types a modifier parameter by it).
 */
object o_2 : Modifier by Modifier {
    @JvmField val c: Modifier = Modifier
}
