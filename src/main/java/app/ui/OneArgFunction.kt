package app.ui

/** Function1 (functions.OneArgFunction), as app.ui files name it unimported. */
typealias OneArgFunction = functions.OneArgFunction
