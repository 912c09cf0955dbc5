package app.ui

// compose-ui-text's TextStyle, the type ComposeUtils.hashWithObject names without an import.
typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
