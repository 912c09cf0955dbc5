/*
 * An interface with one suspend method, a, which takes a transform from one data value to another.
 */
package x2

/**
 * R8's name for datastore-core's InitializerApi (the data store's first-read update handle), which is
 * internal to datastore-core 1.0: an interface of the same shape, `a(transform)` standing for updateData.
 */
interface j {
    suspend fun a(transform: suspend (Any?) -> Any?): Any?
}
