/*
 * Builds the flow a collector of the repository receives. It first runs StoreFetchLambda in the
 * repository scope's context, then acts on the result's type: it emits a DialogActionLambda's
 * value, throws IllegalStateException for StoreFailure, rethrows the error a StoreErrorResult
 * carries, or returns without emitting for StoreEmptyResult.
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext

internal class CollectStoreLambda(private val repository: StoreRepository) {
    suspend operator fun invoke(f: FlowCollector<Any?>) {
        val storeActionResult =
                withContext(repository.scope.coroutineContext, StoreFetchLambda(repository))

        // A result of none of these types skips the emit and goes straight on to the forwarding
        // below.
        when (storeActionResult) {
            is DialogActionLambda -> f.emit(storeActionResult.value)
            is StoreFailure ->
                throw IllegalStateException(
                        "This is a bug in DataStore. " +
                                "Please file a bug at: " +
                                "https://issuetracker.google.com/issues/new?" +
                                "component=907884&template=1466542",
                )

            is StoreErrorResult -> throw storeActionResult.error
            is StoreEmptyResult -> return
        }

        // Forward the repository's later states to the collector
        val readData =
                d5.l_2(
                        d5.G_2(
                                C0.O_2(
                                        C0.O_2(
                                                4,
                                                C0.O_2(1, Preconditions(repository), repository.cache.flow),
                                                TransformLambda(),
                                        ),
                                        ResultLambda(storeActionResult),
                                ),
                        ),
                        MigrationLambda(repository),
                )
        // emitAll suspends until the built flow completes; the first result reaches it through
        // ResultLambda.
        f.emitAll(readData)
    }
}
