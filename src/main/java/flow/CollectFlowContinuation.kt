/*
 * Collects the flow from source.a() into output through f_2, with a fresh list and 0.
 */
package flow

import androidx.compose.runtime.X_2
import flow.f_2
import flow.k_2

class CollectFlowContinuation(
    private val source: k_2,
    private val output: X_2<*>
) {
    suspend fun collectInto() {
        val cache = mutableListOf<Any?>()
        val flow = source.a()
        flow.collect(f_2(cache, output, 0))
    }
}
