package app.ui.permission

/** The lifecycle observer CleanupAction kind 0 removes after running its callback. */
typealias LifecycleCallbackObserver = androidx.lifecycle.LifecycleObserver
