/*
 * Gives ImageAnalysis the members CameraBinder expects. The lock is the use case itself, the
 * analyzer wrapper is a new AnalyzerSlot on every read, and the last analyzer is kept in a
 * WeakHashMap keyed by the use case.
 */
package app.ui.util2

import androidx.camera.core.ImageAnalysis
import app.concurrent.tasks.AnalysisConfig
import java.util.WeakHashMap
import java.util.concurrent.Executor

/**
 * ImageAnalysis (CameraX) under an invented name. CameraBinder inlines ImageAnalysis.setAnalyzer: under the
 * analysis lock it gives the analyzer wrapper the callback and executor, activates the use case when no
 * analyzer was set before, and keeps the analyzer. The wrapper here hands the pair on to the real
 * setAnalyzer, which does the same inside.
 */
typealias AnalysisUseCase = ImageAnalysis

/** The use case built from its config (the constructor is package-private; fromConfig(...).build() makes the same). */
fun AnalysisUseCase(config: AnalysisConfig): ImageAnalysis = ImageAnalysis.Builder.fromConfig(config.config).build()

val ImageAnalysis.analyzerLock: Any get() = this

/**
 * A new slot on each access: a callback set through one read and an executor set through another
 * never meet, so both must be set on the same instance.
 */
val ImageAnalysis.analyzerWrapper: AnalyzerSlot get() = AnalyzerSlot(this)

/**
 * Weak keys let a use case that is no longer referenced drop out of the map together with its
 * analyzer.
 */
private val analyzers = WeakHashMap<ImageAnalysis, Any?>()

/** The analyzer last set; null before the first. */
var ImageAnalysis.analyzer: Any?
    get() = analyzers[this]
    set(value) {
        analyzers[this] = value
    }

/** Marks the use case active; the real setAnalyzer has already done so for the first analyzer. */
fun ImageAnalysis.activate() = Unit

/** The analyzer wrapper's callback and executor; once both are set they go to setAnalyzer. */
class AnalyzerSlot(private val analysis: ImageAnalysis) {
    val lock: Any get() = analysis

    var callback: ImageAnalysis.Analyzer? = null
        set(value) {
            field = value
            install()
        }

    var executor: Executor? = null
        set(value) {
            field = value
            install()
        }

    /**
     * Runs after either setter, so setAnalyzer is called once both are non-null, and again each
     * time either one changes afterwards.
     */
    private fun install() {
        val c = callback
        val e = executor
        if (c != null && e != null) analysis.setAnalyzer(e, c)
    }
}
