package app.ui.compose

// SelectOption(onSelect, opcode, option, expanded), as LambdaBlock names a drop-down option's click (opcode 11):
// ActionRunnable, whose unlisted opcodes hand the option to onSelect and close the menu (its state to false).
typealias SelectOption = ActionRunnable
