package app.ui.compose

/**
 * The captured holder of ComposeLambda case 2 (a row of buttons): the row content it draws.
 * Written from that caller, which reads only [content].
 */
class CardImpl(val content: Any?)
