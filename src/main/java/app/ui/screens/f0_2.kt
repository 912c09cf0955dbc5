/*
 * Forwards a one-argument call to a new CallbackLambda of the same kind; the !! throws
 * NullPointerException on a null argument before CallbackLambda runs.
 */
package app.ui.screens

/**
 * R8-merged one-argument lambda (kind picks the body): the R8 name of CallbackLambda, which holds the bodies.
 * Kind 11: the scan preview's AndroidView update block; the preview view has nothing to update.
 */
class f0_2(val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        CallbackLambda(kind).invoke(arg!!)
    }
}
