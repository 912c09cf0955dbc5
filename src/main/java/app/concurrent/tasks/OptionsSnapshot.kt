/*
 * Turns any CameraX Config into an OptionsBundle, the input AnalysisConfig's constructor takes.
 */
package app.concurrent.tasks

import androidx.camera.core.impl.Config
import androidx.camera.core.impl.OptionsBundle

/** OptionsBundle.from (CameraX): an immutable snapshot of a config's options. */
object OptionsSnapshot {
    fun from(config: Config): OptionsBundle = OptionsBundle.from(config)
}
