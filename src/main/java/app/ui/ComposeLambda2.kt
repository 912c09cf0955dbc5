package app.ui

/** Function2: a composable body taking (Composer, changed) (functions.ComposeLambda2), as app.ui files name it unimported. */
typealias ComposeLambda2 = functions.ComposeLambda2
