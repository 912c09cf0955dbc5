/*
 * Wraps a CameraX options snapshot in an ImageAnalysisConfig built once at construction, and
 * exposes the backpressure-strategy option key as a static field for readers of that option.
 */
package app.concurrent.tasks

import androidx.camera.core.impl.ImageAnalysisConfig
import androidx.camera.core.impl.OptionsBundle

/**
 * ImageAnalysisConfig (CameraX) under an invented name: the analysis use case's config, built from a
 * snapshot of the builder's options. [analysisOption] is the backpressure strategy option (0 keeps only
 * the latest frame).
 */
class AnalysisConfig(snapshot: OptionsBundle) {
    val config = ImageAnalysisConfig(snapshot)

    companion object {
        @JvmField
        val analysisOption = ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY
    }
}

