/*
 * Formats one font variation setting as its quoted axis name, a space, and the setting's value
 * resolved against the stored density.
 */
package F1

import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.unit.Density

/**
 * Kind 0 writes one font variation setting as Android's font-variation-settings text: the quoted
 * axis name and its value at the given density.
 */
class C_2(val density: Density, val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(setting: Any?): CharSequence {
        // The cast throws ClassCastException for any argument that is not a FontVariation.Setting.
        val value = setting as FontVariation.Setting
        return "'" + value.axisName + "' " + value.toVariationValue(density)
    }
}
