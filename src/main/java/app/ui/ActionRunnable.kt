package app.ui

/**
 * The like-us card's dismiss action (LikeUsDismissAction: logs which control was used, then dismisses
 * the card) under the name SetupScreenContent builds it by, (context, dialog state, kind): 1 the
 * header's close button, 2 the unhappy card.
 */
typealias ActionRunnable = LikeUsDismissAction
