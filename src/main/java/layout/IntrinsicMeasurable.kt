package layout

/** IntrinsicMeasurable (a layout child asked for its intrinsic sizes). */
typealias IntrinsicMeasurable = androidx.compose.ui.layout.IntrinsicMeasurable
