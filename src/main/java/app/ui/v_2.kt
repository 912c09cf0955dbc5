package app.ui

/** v_2 (R8 name) is ComposeSwitchLambda3: the restart lambda of the one-callback screens, kind 14 QrActions.ShowInfoDialog. */
typealias v_2 = ComposeSwitchLambda3
