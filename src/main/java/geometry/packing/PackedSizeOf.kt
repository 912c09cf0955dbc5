package geometry.packing

import androidx.compose.ui.geometry.Size

// Builds a geometry.PackedSize (Compose's Size) from its packed value (width's float bits high,
// height's low). A function of its own package, since Size's own (internal) Long constructor
// takes the name in package geometry.
fun PackedSize(packed: Long): Size =
    Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
