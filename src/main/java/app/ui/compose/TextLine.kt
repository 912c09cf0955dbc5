package app.ui.compose

// TextLine(text, kind), as LambdaBlock names the composable lambda that shows one text: TextContentLambda, the
// shared (text, kind) content lambda (kind 4 a 15 x 15 icon described by the text, kind 8 the text itself).
typealias TextLine = TextContentLambda
