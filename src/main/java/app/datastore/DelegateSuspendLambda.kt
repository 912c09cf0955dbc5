/*
 * Wraps a Delegate so a suspend call returns delegate.invoke()'s result unchanged.
 */
package app.datastore

internal class DelegateSuspendLambda(private val delegate: Delegate) {
    suspend operator fun invoke(): Any? {
        return delegate.invoke()
    }
}
