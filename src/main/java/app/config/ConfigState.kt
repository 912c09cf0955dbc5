package app.config

import androidx.compose.material3.windowsizeclass.WindowSizeClass

/** The window size class (material3's WindowSizeClass, R8's E0.b_2) under the name the barcode form takes it by. */
typealias ConfigState = WindowSizeClass
