/*
 * Writes a String into a MutableState, reshaping it first for a few case indices. Null clears the
 * state. Indices 11, 22 and 26 turn a parenthesised code into a "+" prefix; every other index,
 * including any unknown one, stores the text as given.
 */
package app.ui

import androidx.compose.runtime.MutableState
import functions.OneArgFunction

class TextStateSetter(private val target: MutableState<in String>, private val caseIndex: Int) : OneArgFunction {
    override fun invoke(p1: Any?): Any? {
        // Throws ClassCastException for any non-String argument; null clears the text (validateInput passes null on success).
        @Suppress("UNCHECKED_CAST") val value = p1 as String? ?: return Unit.also { (target as MutableState<Any?>).value = null }
        // The index only picks whether the text is reshaped, since every branch writes to the same
        // target.
        when (caseIndex) {
            0 -> target.value = value
            1 -> target.value = value
            2 -> target.value = value
            3 -> target.value = value
            4 -> target.value = value
            5 -> target.value = value
            6 -> target.value = value
            7 -> target.value = value
            8 -> target.value = value
            9 -> target.value = value
            10 -> target.value = value
            // strips the surrounding parentheses and puts a "+" in front
            11 -> target.value = "+" + value.removePrefix("(").removeSuffix(")").trim().toString()
            12 -> target.value = value
            13 -> target.value = value
            14 -> target.value = value
            15 -> target.value = value
            16 -> target.value = value
            17 -> target.value = value
            18 -> target.value = value
            19 -> target.value = value
            20 -> target.value = value
            21 -> target.value = value
            // Only an outer "(" at the very start and ")" at the very end are stripped, before
            // trimming. For example, "(44)" becomes "+44", but " (44) " becomes "+(44)" because
            // the spaces hide the parentheses.
            22 -> target.value = "+" + value.removePrefix("(").removeSuffix(")").trim().toString()
            23 -> target.value = value
            24 -> target.value = value
            25 -> target.value = value
            26 -> target.value = "+" + value.removePrefix("(").removeSuffix(")").trim().toString()
            27 -> target.value = value
            28 -> target.value = value
            else -> target.value = value
        }
        return Unit
    }
}
