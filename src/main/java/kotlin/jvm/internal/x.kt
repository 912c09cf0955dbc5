// x stands for kotlin.jvm.internal.Ref.ObjectRef (R8 name), the box of a captured `var` of an object type.
package kotlin.jvm.internal

/**
 * The element type is fixed to Any?, so readers must cast what they take out.
 */
typealias x = Ref.ObjectRef<Any?>
