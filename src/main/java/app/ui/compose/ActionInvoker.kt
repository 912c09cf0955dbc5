package app.ui.compose

import android.content.Context
import android.view.View
import android.view.Window
import app.functions.ActionCallback
import app.qrcode.BarcodeViewModel
import app.ui.PositionStateUpdater
import app.ui.scanWindowFrame
import kotlin.jvm.internal.Ref

/**
 * A click over a window (R8-merged lambda, kind picks the body). Kind 3, SharePreviewContent's scan button
 * ([scanWindowFrame], as ResultPanels' scan button): copies the window and scans the frame's part of it (the
 * bounds PositionStateUpdater kind 16 recorded), with the view in [viewRef] for the rotation, filling [viewModel]
 * and then calling [onScanned].
 */
class ActionInvoker(
    private val window: Window,
    private val viewRef: Ref.ObjectRef<*>,
    private val viewModel: BarcodeViewModel,
    private val onScanned: Function0<*>,
    private val context: Context,
    private val kind: Int,
) : ActionCallback {
    override fun invoke(): Any? {
        scanWindowFrame(window, PositionStateUpdater.frame, viewRef.element as View?, viewModel, { onScanned.invoke() }, context)
        return Unit
    }
}
