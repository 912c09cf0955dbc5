// app.functions.ComposeLambda0/1/3 stand for Function0/1/3 as FormContentLambda casts its callbacks: the R8
// interfaces (P4.a_2, c_2, f_2), so every app callback class (StateSetterLambda, FieldAction...) passes the cast.
package app.functions

/**
 * Casting to these aliases fails with ClassCastException for a callback class that does not
 * implement the aliased interface, whatever its arity.
 */
typealias ComposeLambda0 = P4.a_2
typealias ComposeLambda1 = P4.c_2
typealias ComposeLambda3 = P4.f_2
