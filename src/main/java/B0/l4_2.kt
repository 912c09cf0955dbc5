/*
 * Resolves a material3 shape token to the current theme's Shape for callers that hold only a
 * Composer, by doing the lookup inside that Composer.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package B0

import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape

// R8 name of material3's ShapesKt: a is the theme's shape for a shape token (ShapeKeyTokens.value) in
// compiled form.
object l4_2 {
    @JvmStatic
    fun a(token: ShapeKeyTokens, composer: Composer): Shape {
        var shape: Shape? = null
        runComposable(composer) { shape = token.value }
        // shape stays null unless runComposable has run the block before returning, and then !!
        // throws NullPointerException.
        return shape!!
    }
}
