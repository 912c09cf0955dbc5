package app.graphics

/** app.graphics.ColorUtils: the colour helpers of graphics.ColorUtils (copy(color, alpha) as a packed long). */
typealias ColorUtils = graphics.ColorUtils
