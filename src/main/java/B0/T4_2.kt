package B0

/**
 * B0.T4_2 (R8's merged lambda class) is the app's [app.ui.compose.ScreenContentLambda2]: the same five-argument
 * constructor (value1, value2, context, host, kind); permission.ScreenContent kind 1 fills its dialog card with
 * kind 2 (the theme colours, the activity, the context and the icon's visibility state).
 */
typealias T4_2 = app.ui.compose.ScreenContentLambda2
