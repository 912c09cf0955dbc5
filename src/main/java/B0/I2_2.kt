/*
 * Builds a ListItemColors from nine packed colour longs and reads its headline colour back as one.
 * colorOf and packed do the conversions, so each colour round-trips bit for bit.
 */
package B0

import androidx.compose.material3.ListItemColors

// R8 name of material3's ListItemColors: built from nine packed colours in the library's order
// (container, headline, leadingIcon, overline, supportingText, trailingIcon, disabledHeadline,
// disabledLeadingIcon, disabledTrailingIcon); b is the headline colour.
typealias I2_2 = ListItemColors

/**
 * The longs go to the constructor by position, so two colours swapped at a call site swap on
 * screen with no type error.
 */
fun I2_2(
    containerColor: Long, headlineColor: Long, leadingIconColor: Long, overlineColor: Long, supportingTextColor: Long,
    trailingIconColor: Long, disabledHeadlineColor: Long, disabledLeadingIconColor: Long, disabledTrailingIconColor: Long,
): ListItemColors = ListItemColors(
    colorOf(containerColor), colorOf(headlineColor), colorOf(leadingIconColor), colorOf(overlineColor),
    colorOf(supportingTextColor), colorOf(trailingIconColor), colorOf(disabledHeadlineColor),
    colorOf(disabledLeadingIconColor), colorOf(disabledTrailingIconColor),
)

val ListItemColors.b: Long get() = headlineColor.packed()
