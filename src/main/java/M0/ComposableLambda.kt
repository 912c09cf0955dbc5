// M0 stands for androidx.compose.runtime.internal (R8 package): ComposableLambda, ComposableLambdaImpl (f_2) and
// ComposableLambdaKt (l_2). The runtime's ComposableLambdaImpl is internal, so the code's classes hand on to a
// runtime ComposableLambda made by composableLambdaInstance, and are runtime ComposableLambdas themselves.
package M0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.ComposableLambda as RuntimeComposableLambda

/** ComposableLambda: a composable lambda of a group key and a block, tracked or not. */
open class ComposableLambda(@JvmField val lambda: RuntimeComposableLambda) : RuntimeComposableLambda by lambda {
    /**
     * composableLambdaInstance creates a new runtime lambda without remembering it, so each call
     * makes a fresh instance, and every member delegates to that instance.
     */
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, block))
}

/** ComposableLambdaImpl, as the code names the same class. */
open class ComposableLambdaImpl : ComposableLambda {
    constructor(lambda: RuntimeComposableLambda) : super(lambda)
    constructor(key: Int, block: Any, tracked: Boolean) : super(key, block, tracked)
}

/** f_2 is ComposableLambdaImpl (R8 name). */
class f_2 : ComposableLambdaImpl {
    /**
     * The concrete type that l_2.d returns and stores in the composer's slot.
     */
    constructor(lambda: RuntimeComposableLambda) : super(lambda)
    constructor(key: Int, block: Any, tracked: Boolean) : super(key, block, tracked)
}

/** l_2 is ComposableLambdaKt (R8 name). */
object l_2 {
    /**
     * rememberComposableLambda(key, tracked = true, block): the runtime's remembered lambda (its block updated),
     * in a remembered f_2 that stays the same object while that lambda does.
     */
    @JvmStatic
    fun d(key: Int, block: Any, composer: Composer): f_2 {
        // composableLambda remembers its runtime instance in the composer and updates the block on
        // each pass, so recomposition at the same position yields the same runtime object.
        val lambda = composableLambda(composer, key, true, block)
        // Keying the group by the lambda's key keeps this wrapper's remembered slot at a stable
        // position. Start and end must pair, so no early return may come between them.
        composer.startReplaceGroup(key)
        var remembered = composer.rememberedValue()
        // A new wrapper is made when the slot holds no f_2, as on the first pass, or when the
        // runtime lambda changed identity. Otherwise the previous wrapper comes back: on the first
        // pass one is made, and on the next pass, with the same runtime lambda, that same object
        // is returned.
        if (remembered !is f_2 || remembered.lambda !== lambda) {
            remembered = f_2(lambda)
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceGroup()
        return remembered
    }
}

/** ComposableLambdaFactory, the code's other name for l_2.d. */
object ComposableLambdaFactory {
    /**
     * Every alias below goes through l_2.d, so all of them return the same tracked, remembered
     * wrapper for a given key and position.
     */
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): f_2 = l_2.d(key, block, composer)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): f_2 = l_2.d(key, block, composer)
}

/** ComposableLambdas, the code's other name for l_2.d. */
object ComposableLambdas {
    /**
     * These names also go through l_2.d and behave the same.
     */
    @JvmStatic
    fun remember(key: Int, block: Any, composer: Composer): f_2 = l_2.d(key, block, composer)

    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): f_2 = l_2.d(key, block, composer)
}
