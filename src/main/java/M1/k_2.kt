package M1

import androidx.compose.ui.text.style.TextAlign

/** R8's name for TextAlign; `k_2(n)` (its constructor) is the alignment with that value (3 Center, 5 Start, 6 End). */
typealias k_2 = TextAlign
