/*
 * Draws the settings rows from static calls: each builds a composable block and runs it with the
 * caller's composer.
 */
package menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui2.SettingsDivider
import app.ui2.SettingsInfoRow

/**
 * The settings screen's rows in compiled form, as ScreenLambda calls them: menuRow is SettingsInfoRow(modifier,
 * enabled, visible, title, subtitle, onClick, onLongClick) with its $default mask, menuDivider is SettingsDivider.
 */
object MenuRows {
    /**
     * Tests one bit of the default mask: mask 6 has bits 1 and 2 set, so enabled and visible both
     * fall back to true.
     */
    private fun Int.defaulted(index: Int): Boolean = (this shr index) and 1 != 0

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun menuRow(
        modifier: androidx.compose.ui.Modifier?, enabled: Boolean, visible: Boolean, title: String, subtitle: String?,
        onClick: Function0<*>, onLongClick: Function0<*>?, composer: Composer, changed: Int, default: Int,
    ) {
        // A null modifier becomes the empty Modifier, and a null onLongClick becomes a lambda that
        // does nothing.
        val block: @Composable () -> Unit = {
            SettingsInfoRow(
                modifier ?: androidx.compose.ui.Modifier,
                if (default.defaulted(1)) true else enabled,
                if (default.defaulted(2)) true else visible,
                title, subtitle, { onClick.invoke() },
                onLongClick?.let { { it.invoke(); Unit } } ?: {},
            )
        }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun menuDivider(changed: Int, composer: Composer) {
        // Runs SettingsDivider with the given composer in the same way as menuRow's block.
        val block: @Composable () -> Unit = { SettingsDivider() }
        (block as (Composer, Int) -> Unit)(composer, 0)
    }
}
