package app.ui.compose

import androidx.compose.runtime.MutableState

/**
 * A drop-down option's click (kind 11, the one LambdaBlock builds for each option of a list): hands the option to
 * onSelect and closes the menu (its expanded state to false), as the form's country-code drop-down does
 * (FormWidgets.DropdownExposedDemo).
 */
class SelectOption(
    private val onSelect: (Any?) -> Any?,
    private val kind: Int,
    private val option: String,
    private val expanded: MutableState<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        onSelect(option)
        expanded.value = false
        return Unit
    }
}
