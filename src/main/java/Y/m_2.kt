package Y

/**
 * R8's name for camera-view's PreviewView: CallbackLambda variant 11 (app.ui.screens.f0_2 kind 11) is the scan
 * preview's AndroidView update block, which gets the PreviewView and has nothing to update.
 */
typealias m_2 = androidx.camera.view.PreviewView
