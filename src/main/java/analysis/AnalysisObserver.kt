package analysis

/** The lifecycle observer the scan screen registers (TorchObserver), as CleanupAction removes it. */
typealias AnalysisObserver = androidx.lifecycle.LifecycleEventObserver
