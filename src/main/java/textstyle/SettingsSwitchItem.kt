package textstyle

import androidx.compose.ui.text.style.TextAlign

/**
 * SettingsSwitchItem(n) (invented name) boxes a TextAlign from its value, as the compiled code does
 * (TextAlign.box-impl): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
 */
fun SettingsSwitchItem(value: Int): TextAlign = TextAlign.values()[value - 1]
