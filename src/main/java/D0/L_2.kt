/*
 * Holds as d the token for the extra-small corner shape with only the top corners rounded. It
 * becomes a real Shape only through l4_2.a with a Composer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package D0

import androidx.compose.material3.tokens.ShapeKeyTokens

// R8 name of material3's ShapeKeyTokens, lettered in declaration order (a CornerExtraLarge,
// b CornerExtraLargeTop, c CornerExtraSmall, d CornerExtraSmallTop, ...). The code reads d only:
// the filled text field's container shape (TextFieldDefaults.shape).
object L_2 {
    @JvmField val d: ShapeKeyTokens = ShapeKeyTokens.CornerExtraSmallTop
}
