/*
 * Holds a single field a that is always null, for code that reads it and discards the value.
 */
package B0

// R8 name of the static DialogStateUpdater kind 2 reads and drops before it makes a B0.g2_2 (the class's
// initialisation, as R8 keeps it). The code shows nothing more of it.
object r2_2 {
    @JvmField
    val a: Any? = null
}
