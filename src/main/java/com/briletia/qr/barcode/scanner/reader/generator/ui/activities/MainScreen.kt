package com.briletia.qr.barcode.scanner.reader.generator.ui.activities

import androidx.compose.runtime.Composable
import app.ui.screens.MainContent

/** MainActivity's content: the main screen (app.ui.screens.MainContent) under the name it calls. */
@Composable
fun MainScreen() = MainContent()
