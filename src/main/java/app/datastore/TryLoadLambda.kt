/*
 * Calls repository.loadState(true) and pairs its result with true; any Throwable, cancellation
 * included, is caught and returned as a StoreErrorResult instead of being thrown.
 */
package app.datastore

internal class TryLoadLambda(private val repository: StoreRepository) {
    suspend operator fun invoke(): Pair<Any?, Boolean> {
        val result = try {
            repository.loadState(true)
        } catch (e: Throwable) {
            // Keep the failure together with the current version
            val lastSinceVersion = repository.coordinator()
            val readData = lastSinceVersion.version()
            StoreErrorResult(e, readData)
        }

        return Pair(result, true)
    }
}
