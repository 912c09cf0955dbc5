/*
 * Adds items under the LazyGridScope alias, forwarding unchanged to q0.j's q. Kotlin picks the
 * matching overload from the item-content argument's type.
 */
package q0

/**
 * LazyGridScope under an invented name; `items(count, key, contentType, itemContent)` is q (items with no span).
 */
typealias LazyGridScope = androidx.compose.foundation.lazy.grid.LazyGridScope

/**
 * Covers item content given as a plain Function4.
 */
fun LazyGridScope.items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Function4<*, *, *, *, *>) =
    q(count, key, contentType, itemContent)

/** items with the item content as the code's composable lambda (M0.f_2): see q's overload for it. */
fun LazyGridScope.items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: M0.ComposableLambda) =
    q(count, key, contentType, itemContent)
