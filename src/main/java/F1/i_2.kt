package F1

import androidx.compose.ui.text.font.FontFamily

// R8 name of Compose's FontFamily (the type a text call's fontFamily argument is cast to).
typealias i_2 = FontFamily
