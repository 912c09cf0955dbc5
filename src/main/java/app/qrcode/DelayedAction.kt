package app.qrcode

/** The delayed step (review.DelayedAction) under the name the result actions use. */
typealias DelayedAction = review.DelayedAction
