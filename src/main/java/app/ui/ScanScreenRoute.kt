package app.ui

import androidx.compose.runtime.Composable

/** The Scan tab under the name the navigation graph calls it by: app.ui2's ScannerScreen. */
@Composable
fun ScanScreen() = app.ui2.ScannerScreen()
