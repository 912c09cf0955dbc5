/*
 * Collects source.a into output through f_2, with a fresh list and 1.
 */
package flow

import androidx.compose.runtime.X_2
import flow.f_2
import flow.l_2

class StartFlowContinuation(
    private val source: l_2,
    private val output: X_2<*>
) {
    suspend fun startInto() {
        val cache = mutableListOf<Any?>()
        source.a.collect(f_2(cache, output, 1))
    }
}
