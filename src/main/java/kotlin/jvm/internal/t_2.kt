// t_2 stands for kotlin.jvm.internal.Ref.BooleanRef (R8 name), the box of a captured `var` Boolean; its field
// element is named c.
package kotlin.jvm.internal

/**
 * Reads and writes through c reach the same element field, so every lambda sharing the box sees
 * each change.
 */
typealias t_2 = Ref.BooleanRef

/** Ref.BooleanRef.element. */
var Ref.BooleanRef.c: Boolean
    get() = element
    set(value) { element = value }
