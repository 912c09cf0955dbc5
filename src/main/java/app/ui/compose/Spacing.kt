/*
 * Two fixed widths, as plain Float dp numbers, for bounding a dialog's width.
 */
package app.ui.compose

/**
 * material3 AlertDialog's width bounds (AlertDialogKt.DialogMinWidth 280.dp and DialogMaxWidth
 * 560.dp, as the library's static initializer sets them) under the names ComposeLambda case 1
 * reads them by: the basic alert dialog's sizeIn(minWidth, maxWidth), in dp.
 */
object Spacing {
    /**
     * JvmField makes these plain static fields that callers read directly.
     */
    @JvmField val startPadding: Float = 280f
    @JvmField val endPadding: Float = 560f
}
