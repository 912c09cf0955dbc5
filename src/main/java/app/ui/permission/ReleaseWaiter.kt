/*
 * Answers a wait predicate: a true press flag keeps the wait going, and a false one calls dismiss
 * on the tooltip and ends the wait.
 */
package app.ui.permission

import B0.n6

/**
 * The predicate GuardedRunner waits on: once the press flag drops (the finger is up) the tooltip
 * is dismissed and the wait ends; while it is still pressed the wait goes on.
 */
class ReleaseWaiter(private val tooltip: n6) : suspend (Boolean) -> Boolean {
    override suspend fun invoke(pressed: Boolean): Boolean {
        if (pressed) return false
        tooltip.dismiss()
        return true
    }
}
