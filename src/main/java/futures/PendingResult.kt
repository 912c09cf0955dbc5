// futures.PendingResult: com.google.common.util.concurrent.ListenableFuture, as CameraX hands the camera provider
// (get() waits for it).
package futures

typealias PendingResult = com.google.common.util.concurrent.ListenableFuture<*>
