package foundation

// The same scope as app.ui.compose.CardScope: the ColumnScope a Card's content runs in.
typealias CardScope = app.ui.compose.CardScope
