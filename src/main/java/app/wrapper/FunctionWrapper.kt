/*
 * Holds one function from Any? to Any?, given at construction.
 */
package app.wrapper

class FunctionWrapper(produceNewData: Function1<Any?, Any?>) {
    val function: Function1<Any?, Any?> = produceNewData
}
