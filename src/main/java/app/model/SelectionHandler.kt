/*
 * Declares a single-method callback that receives the picked chip's integer value.
 */
package app.model

/** What a chip list (ChipListContent) calls with the value of the chip the user picks. */
fun interface SelectionHandler {
    fun onSelect(value: Int)
}
