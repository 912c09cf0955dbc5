package app.ui

/** The language grid's cell under its R8 name (app.ui.compose.ContentLambda kind 2): the first commit's TabItemContent. */
typealias R0_2 = TabItemContent
