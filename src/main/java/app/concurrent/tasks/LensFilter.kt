package app.concurrent.tasks

/** LensFacingCameraFilter (CameraX) under an invented name: keeps the cameras facing [lensFacing] (1 back, 0 front). */
class LensFilter(val lensFacing: Int)
