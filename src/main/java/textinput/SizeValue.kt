package textinput

/** TextFieldValue, the same as input.SizeValue, under the package this name's callers import. */
typealias SizeValue = input.SizeValue
