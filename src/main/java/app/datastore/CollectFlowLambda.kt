package app.datastore

import kotlinx.coroutines.CoroutineScope

internal class CollectFlowLambda(private val repository: StoreRepository) {
    suspend operator fun invoke(value: CoroutineScope) {
        // Wait until the repository is ready before following its updates
        (repository.initTask.job as a5.m_2).p()

        val readData = d5.L_2.f(repository.coordinator().updates, -1)
        // Suspends this coroutine until the updates flow completes or the scope is cancelled.
        readData.collect(d5.v_2(repository, 3))
    }
}
