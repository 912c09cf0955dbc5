package Y0.colors

import androidx.compose.ui.graphics.Color

/**
 * Color's R8 companion constants as Color values, for the source-form Kotlin callers (the compiled-form ones take
 * the packed longs in Y0/q_2.kt): e White.
 */
val Color.Companion.e: Color get() = Color.White
