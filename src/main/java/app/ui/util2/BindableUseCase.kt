package app.ui.util2

/** CameraX's UseCase under an invented name. */
typealias BindableUseCase = androidx.camera.core.UseCase
