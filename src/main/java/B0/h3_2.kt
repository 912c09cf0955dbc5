/*
 * Holds material3's standard motion scheme in a static Any field, created once when the object is
 * first loaded.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B0

import androidx.compose.material3.MotionScheme

// R8 name of material3's MotionScheme.StandardMotionSchemeImpl: a is the object, MotionScheme.standard()
// (LocalMotionScheme's default, LazyValueFactory kind 12).
object h3_2 {
    @JvmField val a: Any = MotionScheme.standard()
}
