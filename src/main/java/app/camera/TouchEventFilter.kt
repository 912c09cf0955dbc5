package app.camera

/**
 * The view TouchEventListener hands the scan screen's touch events to, under an invented name
 * (inferred: the camera preview, CameraX's PreviewView, whose onTouchEvent gives tap-to-focus and
 * pinch-to-zoom).
 */
typealias TouchEventFilter = androidx.camera.view.PreviewView
