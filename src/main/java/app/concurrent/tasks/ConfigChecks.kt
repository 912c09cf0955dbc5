/*
 * Checks the ImageAnalysisConfig inside an AnalysisConfig with CameraX's output-config validation,
 * which throws on an invalid combination.
 */
package app.concurrent.tasks

import androidx.camera.core.impl.ImageOutputConfig

/** ImageOutputConfig.validateConfig (CameraX): rejects a target aspect ratio set together with a resolution. */
object ConfigChecks {
    fun validate(config: AnalysisConfig) = ImageOutputConfig.validateConfig(config.config)
}
