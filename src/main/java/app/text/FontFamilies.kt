package app.text

/** app.text.FontFamilies: FontFamily(font) (components.FontFamilies). */
typealias FontFamilies = components.FontFamilies
