/*
 * Groups three one-argument callbacks behind one function type: kind 0 fills a semantics receiver
 * for an entry, kind 1 registers a lifecycle observer on a back-stack entry, and every other kind
 * adds a list's items to a lazy-list scope. value, flag and state carry each branch's inputs and
 * are cast when invoked.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import composelambda.ComposableLambda
import effects.DisposeCallback
import lazylist.LazyItemsScope
import lists.ItemContentLambda
import lists.ItemTypeLambda
import navhost.EntryLifecycleObserver
import navigation.BackStackEntry
import navigation.lifecycleHolder
import navigation.registry
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.SemanticsSetters
import snapshot.SnapshotHolder
import snapshot.SnapshotValue

/** One-argument lambda with a boolean flag whose behaviour is selected by [kind]. */
class FlaggedLambda private constructor(
    val kind: Int,
    val value: Any?,
    val flag: Boolean,
    val state: Any?,
) : (Any?) -> Any? {

    constructor(value: Any?, flag: Boolean, state: SnapshotValue?, kind: Int) :
        this(kind, value, flag, state)

    /**
     * Fixes kind 0, so value must be the content description and state the entry handed to the
     * click action.
     */
    constructor(flag: Boolean, value: String, state: Entry) :
        this(0, value, flag, state)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // The role is set only when flag is true; the click action and content description
                // are always set.
                if (flag) {
                    SemanticsSetters.setRole(receiver, 0)
                }
                val entry = state as Entry
                SemanticsSetters.setOnClick(receiver, EntryActionLambda(entry, 4))
                SemanticsSetters.setContentDescription(receiver, value as String)
                Unit
            }
            1 -> {
                val entry = value as BackStackEntry
                val currentFlag = flag
                val holder = state as SnapshotHolder
                val observer = EntryLifecycleObserver(currentFlag, holder, entry)
                entry.lifecycleHolder.registry.addObserver(observer)
                // The observer is added before the result is built, and the returned
                // DisposeCallback holds the same entry and observer.
                DisposeCallback(1, entry, observer)
            }
            else -> {
                val scope = p1 as LazyItemsScope
                val items = value as List<*>
                val count = items.size
                val contentType = ItemTypeLambda(items, 8)
                val currentFlag = flag
                val selected = state as MutableState<*>
                val content = ItemContentLambda(items, currentFlag, selected)
                // One item per list element, with no keys, a content type from ItemTypeLambda and
                // content that sees the flag and the selected state.
                scope.items(count, null, contentType, ComposableLambda(-1091073711, content, true))
                Unit
            }
        }
    }
}
