package app.ui.compose

/**
 * The scan box setter BarcodeFeedbackAction calls with (box, highlighted): the PairedLambda CameraBinder
 * builds over the preview-bounds and visibility states (its RectF and visibility setter branch).
 */
typealias BoxHighlighter = (Any?, Any?) -> Any?
