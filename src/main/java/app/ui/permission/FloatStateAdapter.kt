/*
 * Wraps a zero-argument property reference as a FloatProvider whose invoke reads the property and
 * converts its Number value to Float.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.permission

import kotlin.reflect.KProperty0
import kotlin.jvm.internal.FunctionAdapter

class FloatStateAdapter(@JvmField val state: KProperty0<*>) : FloatProvider, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return state
    }

    override fun equals(other: Any?): Boolean {
        // Equal to any adapter that wraps an equal reference, which matches hashCode.
        return other is FloatProvider && other is FunctionAdapter && state == other.getFunctionDelegate()
    }

    override fun invoke(): Float {
        return (state.get() as Number).toFloat()
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }
}
