/*
 * Holds a minimized and an expanded alignment, both Alignments.defaultHorizontal, and builds
 * equality, hashing and text from those two fields.
 */
package app.ui.compose

import modifiers.Alignment
import modifiers.Alignments

class AttachedAlignment {
    val minimizedAlignment: Alignment = Alignments.defaultHorizontal
    val expandedAlignment: Alignment = minimizedAlignment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AttachedAlignment) return false

        if (minimizedAlignment != other.minimizedAlignment) return false
        return expandedAlignment == other.expandedAlignment
    }

    override fun hashCode(): Int {
        // The seed hashes the fixed false that toString reports as alwaysMinimize, so that flag
        // counts as a constant in the hash.
        val seed = false.hashCode() * 31
        val combined = com.google.android.gms.measurement.internal.a_2.a(minimizedAlignment.bias, seed, 31)
        return expandedAlignment.bias.hashCode() + combined
    }

    override fun toString(): String =
        "Attached(alwaysMinimize=false, minimizedAlignment=$minimizedAlignment, expandedAlignment=$expandedAlignment)"
}
