/*
 * Lets Java code add count items to a LazyListScope from an untyped item-content object. The
 * object becomes the LazyItemScope.(Int) composable that items expects. No key is passed, so items
 * are tracked by position: inserting one shifts the state of every item after it.
 */
package p0

import B0.composableOf

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * R8 name of the LazyListScope DSL's static form as the compiled-form code calls it:
 * items(scope, count, itemContent) is LazyListScope.items(count) { index -> itemContent(index) },
 * the content a composable lambda taking (LazyItemScope, index, Composer, changed).
 */
object LazyColumnScope {
    /**
     * count 0 adds no items, and the content is never called.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun items(scope: LazyListScope, count: Int, itemContent: Any) =
        scope.items(count, itemContent = composableOf<@Composable LazyItemScope.(Int) -> Unit>(itemContent))
}
