package fonts

/** FontFamily(font) under this package (components.FontFamilies). */
typealias FontFamilies = components.FontFamilies
