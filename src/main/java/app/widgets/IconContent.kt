package app.widgets

/**
 * The like-us card's header close icon (SetupScreenContent builds it as IconContent(theme, 3)): the
 * theme-coloured composable lambda the ad personalisation screen's header calls ThemedContent, under
 * the name this caller uses.
 */
typealias IconContent = app.ui.parts.ThemedContent
