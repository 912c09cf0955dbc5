// j stands for kotlin.jvm.internal.FunctionReferenceImpl (R8 name), the base of a function reference
// (arity, owner class, name, JVM signature, flags).
package kotlin.jvm.internal

typealias j = FunctionReferenceImpl
