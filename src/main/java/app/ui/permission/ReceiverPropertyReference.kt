/*
 * A bound zero-argument property reference whose kind picks which field get reads from the
 * receiver; invoke returns that same read.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.permission

import androidx.compose.runtime.X_2
import W0.l
import kotlin.jvm.internal.PropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KCallable

class ReceiverPropertyReference(
    flags: Int,
    @JvmField val kind: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : PropertyReference0(receiver, owner, name, signature, flags) {

    public override fun computeReflected(): KCallable<*> {
        return Reflection.property0(this)
    }

    // Reads the referenced property from the bound receiver, selected by kind.
    override fun get(): Any? {
        return when (kind) {
            // Kind 0 reads value from an X_2, 1 reads l from a W0.l_2, and any other kind reads
            // layoutDirection from an r1.v_2.
            0 -> (receiver as X_2<*>).value
            1 -> (receiver as W0.l_2).l
            else -> (receiver as r1.v_2).layoutDirection
        }
    }

    override fun invoke(): Any? {
        return get()
    }
}
