/*
 * Keeps one process-wide executor in a mutable static field that starts out null.
 */
package executor

// Holds the lazily created main-thread executor (GraphicsHelper.getMainThreadExecutor fills it).
object ExecutorHolder {
    @JvmField
    var mainThreadExecutor: ExecutorCompat? = null
}
