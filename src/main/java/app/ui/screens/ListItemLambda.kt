package app.ui.screens

// Content-type lambda for lazy grids: reads the item at the index and reports no content type.
class ListItemLambda(val items: List<*>, val variant: Int) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        // The read makes an out-of-range index throw here; the result is null, meaning every item
        // shares one content type.
        items.get(p1)
        return null
    }
}
