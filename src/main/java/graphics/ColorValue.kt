/*
 * Rebuilds a Color from its packed bits held in a Long; toULong keeps every bit, so
 * ColorValue(c.value.toLong()) equals c.
 */
package graphics

import androidx.compose.ui.graphics.Color

/**
 * Compose's Color as the compiled-form code boxes it: ColorValue(packed) is Color.box-impl, a Color from
 * its packed long, and value is the packed value.
 */
typealias ColorValue = Color

fun ColorValue(packed: Long): Color = Color(packed.toULong())
