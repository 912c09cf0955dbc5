package app.ui

/**
 * x (R8 name) is ComposeRowLambda: the restart lambda of the form dialogs that take (onDismissRequest,
 * onShowResult, onPersonalizedQr), kind 6 QrActions.LocationDialog and 16 QrActions.ViberDialog.
 */
typealias x = ComposeRowLambda
