/*
 * Re-exports Kotlin's Unit singleton as a static field for Java callers.
 */
package app.core

/** app.core.UnitResult stands for kotlin.Unit (as core.UnitResult): INSTANCE is the Unit value. */
object UnitResult {
    @JvmField val INSTANCE: kotlin.Unit = kotlin.Unit
}
