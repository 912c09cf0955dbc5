package style

import androidx.compose.ui.text.style.TextAlign

// TextAlign's constructor as the code calls it: TextAlignment(n) is the alignment of value n (3 Center).
fun TextAlignment(value: Int): TextAlign = M1.TextAligns.of(value)!!
