package B0

/**
 * T0_2 (R8 name) is the app's ActionRunnable, built as (primary, opcode, secondary, callback): the
 * like-us happy button (5), a promo card's store link (4) and a result card's type action (6).
 */
typealias T0_2 = app.ui.compose.ActionRunnable
