/*
 * Wraps a two-argument callable that turns both boxed numbers into Int and returns the smaller,
 * exposed through one shared companion instance.
 */
package app.ui.compose

import app.ui.CameraPermissionChecker
import functions.ComposeLambda2

// Function reference to min(Int, Int)
class MinReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), ComposeLambda2 {

    companion object {
        @JvmField
        val instance = MinReference(2, CameraPermissionChecker::class.java, "min", "min(II)I", 1)
    }

    /**
     * Non-integral Numbers are truncated by toInt before comparing; non-Numbers fail the cast.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val a = (o as Number).toInt()
        val b = (o1 as Number).toInt()
        return Math.min(a, b)
    }
}
