/*
 * Type aliases only: they name the kinds' casts without adding checks, and SessionHandle accepts
 * any value.
 */
package session

// The names CleanupAction kinds 1 and 2 cast to: a lifecycle observer, and the session it holds in
// a reference, which kind 2 closes. Nothing in the tree builds those kinds, so only these are known.

typealias SessionObserver = androidx.lifecycle.LifecycleObserver

typealias SessionHandle = Any

typealias ActiveSession = java.lang.AutoCloseable
