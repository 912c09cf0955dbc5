/*
 * c makes a fresh MutableStateFlow that starts at value, so no two calls share a flow.
 */
package d5

import kotlinx.coroutines.flow.MutableStateFlow

/*
 * R8's merged static class of kotlinx.coroutines' flow functions (FlowKt); c is MutableStateFlow(value).
 */
object L_2 {
    @JvmStatic
    fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
