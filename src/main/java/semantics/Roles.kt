/*
 * Maps role codes 0..6 to Compose roles; any other code throws IllegalArgumentException naming the
 * value, e.g. "role 7".
 */
package semantics

import androidx.compose.ui.semantics.Role

/** Role by its value: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList. */
internal fun roleOf(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    6 -> Role.DropdownList
    else -> throw IllegalArgumentException("role $value")
}
