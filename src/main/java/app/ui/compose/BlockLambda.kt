/*
 * Ignores both its kind and its argument and always returns Unit, so every instance behaves the
 * same.
 */
package app.ui.compose

// The code's R8-merged one-argument lambda, picked by kind. Only kind 2 is known from its callers: the empty
// placement block of a layout with no children (FlowMeasurePolicy), which places nothing and returns Unit.
class BlockLambda(val kind: Int) : P4.OneArgFunction {
    override fun invoke(arg: Any?): Any? = Unit
}
