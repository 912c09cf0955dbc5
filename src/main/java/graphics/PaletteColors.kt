package graphics

import androidx.compose.ui.graphics.Color

// Palette's colours as LambdaBlock reads them, packed Color longs (Color's companion constants in the compiled code):
// textColor White, the text on the blue personalized-QR row; itemColor Transparent, a list item's container, as the
// settings rows give theirs (SettingsScreenKt's ListItemDefaults.colors(containerColor = Color.Transparent)).
val Palette.textColor: Long get() = Color.White.value.toLong()
val Palette.itemColor: Long get() = Color.Transparent.value.toLong()
