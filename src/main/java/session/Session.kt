package session

// The names CleanupAction kinds 1 and 2 cast to: a lifecycle observer, and the session it holds in
// a reference, which both kinds close. Nothing in the tree builds those kinds, so only these are known.

typealias SessionObserver = androidx.lifecycle.LifecycleObserver

typealias SessionHandle = java.lang.AutoCloseable

typealias ActiveSession = java.lang.AutoCloseable
