package app.camera

import app.ui.ItemKeyLambda

/**
 * The create grids' key lambda (GridContent kinds 0 and 1: merged kinds 16 and 17) under the name GridContent
 * imports: the body ItemKeyLambda has for the history lists, the key [keyOf] gives the item at the index (the
 * entry's English name, CallbackLambda 9 and 10).
 */
@Suppress("UNCHECKED_CAST")
fun KeyedItemLambda(kind: Int, keyOf: Function1<*, *>, items: List<*>): ItemKeyLambda =
    ItemKeyLambda(kind, keyOf as (Any?) -> Any, items)
