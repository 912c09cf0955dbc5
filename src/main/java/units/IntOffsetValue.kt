package units

import androidx.compose.ui.unit.IntOffset

// Compose's IntOffset built from its packed form (x in the high 32 bits, y in the low 32 bits).
fun IntOffsetValue(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
