package app.ui.util2

import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import app.concurrent.tasks.LensFilter

/** CameraSelector (CameraX) built from a set of lens filters, as CameraSelector.Builder().requireLensFacing does. */
fun CameraSelection(filters: LinkedHashSet<LensFilter>): CameraSelector =
    CameraSelector.Builder().apply { filters.forEach { requireLensFacing(it.lensFacing) } }.build()

/** CameraSelector.select: the first camera the filters keep; IllegalArgumentException when none is left. */
fun CameraSelector.select(cameras: List<CameraInfo>): CameraInfo =
    filter(cameras).firstOrNull() ?: throw IllegalArgumentException("No available camera can be found")
