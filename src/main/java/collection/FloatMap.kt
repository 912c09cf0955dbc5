/*
 * The suppressions let indexOf reach findKeyIndex, which the library does not expose to outside
 * callers. A caller reads the value at the returned slot only after checking that the slot is not
 * negative.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package collection

import androidx.collection.MutableObjectFloatMap

// Invented name for the z-index map NavHost's content transition keeps per back stack entry id (TextInputLambda
// mode 1): androidx.collection's MutableObjectFloatMap keyed by the entry's id. indexOf is its findKeyIndex (the
// slot of a key, negative when absent), whose value stands at that slot of values; set is its own.
typealias FloatMap = MutableObjectFloatMap<String>

fun MutableObjectFloatMap<String>.indexOf(key: String): Int = findKeyIndex(key)
