package preview

/** PreviewView (CameraX's preview surface view) under an invented name. */
typealias CameraPreviewView = androidx.camera.view.PreviewView
