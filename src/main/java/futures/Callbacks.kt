// futures holds the code's invented names for CameraX's future helpers (androidx.camera.core.impl.utils.futures),
// interfaces the app's merged callback classes implement.
package futures

/** AsyncTransform: CameraX's AsyncFunction (apply(input) gives a ListenableFuture). */
typealias AsyncTransform<I, O> = androidx.camera.core.impl.utils.futures.AsyncFunction<I, O>

/** ResultCallback: CameraX's FutureCallback (onSuccess, onFailure). */
typealias ResultCallback<V> = androidx.camera.core.impl.utils.futures.FutureCallback<V>
