/*
 * Casts both arguments to Number, converts them to Int and returns the smaller; MIN is a shared
 * instance reporting name min with signature min(II)I.
 */
package app.ui.compose

import kotlin.jvm.internal.FunctionReferenceImpl
import math.MathFunctions

class MinIntFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = Math.min((p1 as Number).toInt(), (p2 as Number).toInt()); companion object { @JvmField val MIN = MinIntFunction(2, MathFunctions::class.java, "min", "min(II)I", 1) }
}
