package app.ui

/** Function0: a click or action callback (app.functions.ActionCallback), as the app.ui files name it unimported. */
typealias ActionCallback = app.functions.ActionCallback
