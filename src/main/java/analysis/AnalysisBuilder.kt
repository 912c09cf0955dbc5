/*
 * Creates a CameraX ImageAnalysis builder and exposes its option bundle, so options can be written
 * into it directly; build() later reads them from that bundle.
 */
package analysis

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.MutableConfig

/**
 * ImageAnalysis.Builder (CameraX) under an invented name, built as the code builds it: the constructor,
 * the builder's set-up call, and options written straight into its mutable config.
 */
@Suppress("UNUSED_PARAMETER")
fun AnalysisBuilder(kind: Int): ImageAnalysis.Builder = ImageAnalysis.Builder()

/** The builder's set-up (capture type and target class), which ImageAnalysis.Builder() has already done. */
@Suppress("UNUSED_PARAMETER")
fun ImageAnalysis.Builder.configure(kind: Int) = Unit

val ImageAnalysis.Builder.options: MutableConfig get() = mutableConfig

/**
 * Typed by the option, so the value must match the option's type at compile time.
 */
fun <T> MutableConfig.insert(option: Config.Option<T>, value: T) = insertOption(option, value)
