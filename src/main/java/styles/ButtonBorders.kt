package styles

// The same object as widget.ButtonBorders (FontFamily(font) for Text's fontFamily argument).
typealias ButtonBorders = widget.ButtonBorders
