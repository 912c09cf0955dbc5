/*
 * Adds grid items from untyped key, content-type and item-content functions, casting them to the
 * types LazyGridScope.items expects. span is null, so every item takes one cell.
 */
package q0

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composer

/**
 * R8's name for LazyGridScope. `q(count, key, contentType, itemContent)` is items(count, key, span = null,
 * contentType, itemContent), the item content a compiled-form composable lambda (scope, index, composer, changed).
 */
typealias j = LazyGridScope

/**
 * The casts are unchecked: a key or contentType of the wrong shape fails with ClassCastException
 * only when the grid calls it.
 */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.q(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) =
    items(
        count, key as ((Int) -> Any)?, null, contentType as (Int) -> Any?,
        itemContent as Function4<LazyGridItemScope, Int, Composer, Int, Unit> as
            @androidx.compose.runtime.Composable LazyGridItemScope.(Int) -> Unit
    )

/**
 * q with the item content as the code's composable lambda (M0.f_2): handed on without Kotlin's cast to Function4,
 * whose arity check fails for a lambda that implements every FunctionN (it finds Function2 first).
 */
@Suppress("UNCHECKED_CAST")
fun LazyGridScope.q(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: M0.ComposableLambda) =
    items(count, key as ((Int) -> Any)?, null, contentType as (Int) -> Any?, composableContent(itemContent))

/**
 * After erasure the cast to T does no check inside this function, so no function-arity check runs
 * on the lambda before items gets it.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> composableContent(itemContent: Any): T = itemContent as T
