package home

// The same content lambda as app.ui.compose.TextContentLambda(text, kind).
typealias TextContentLambda = app.ui.compose.TextContentLambda
