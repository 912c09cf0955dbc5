/*
 * Converts text sizes to and from their packed Long form. The file-level suppression lets this
 * code use TextUnit's internal constructor, and c returns the bare number without its sp or em
 * type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package O1

import androidx.compose.ui.unit.TextUnit

/**
 * R8's name for TextUnit (a font size shrunk step by step): `a` is its packed value, `o_2(packed)` the unit
 * again (`o_2.of(packed)`; the constructor itself is internal to the library), and `o_2.c(packed)` its number.
 */
typealias o_2 = TextUnit

val TextUnit.a: Long get() = packedValue

fun TextUnit.Companion.c(packed: Long): Float = TextUnit(packed).value

fun TextUnit.Companion.of(packed: Long): TextUnit = TextUnit(packed)
