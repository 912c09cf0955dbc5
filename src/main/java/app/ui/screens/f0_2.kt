package app.ui.screens

/**
 * R8-merged one-argument lambda (kind picks the body), written from its callers.
 * Kind 11: the scan preview's AndroidView update block; the preview view has nothing to update.
 */
class f0_2(val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) = Unit
}
