/*
 * Holds the empty creation extras as a static field.
 */
package N2

import androidx.lifecycle.viewmodel.CreationExtras

/** N2.a_2 (R8 name) is lifecycle-viewmodel's CreationExtras.Empty: `b` is the empty extras instance. */
object a_2 {
    @JvmField
    val b: CreationExtras = CreationExtras.Empty
}
