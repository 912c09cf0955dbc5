/*
 * Forwards key, block and composer to l_2.d unchanged and returns the f_2 value it produces.
 */
package app.lambda

import androidx.compose.runtime.Composer
import M0.f_2
import M0.l_2

/** ComposableBlocks is the code's other name for ComposableLambdaKt's remembered lambda (M0.l_2.d). */
object ComposableBlocks {
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): f_2 = l_2.d(key, block, composer)
}
