// coroutines holds the code's invented names for kotlinx.coroutines: each hands on to the real API.
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** TaskScope: kotlinx.coroutines.CoroutineScope. */
typealias TaskScope = CoroutineScope

/** WorkHandle: kotlinx.coroutines.Job. */
typealias WorkHandle = Job

/** PendingResult: kotlinx.coroutines.Deferred, as Deferred.asListenableFuture waits on it. */
typealias PendingResult = Deferred<Any?>

/** Tasks: BuildersKt.launch as launch$default passes it (bit 1 of defaults: no context given); block is a suspend lambda. */
object Tasks {
    // Uses EmptyCoroutineContext when bit 1 of defaults is set or context is null, and otherwise
    // the given context; start is always DEFAULT. For example, defaults 1 with Dispatchers.IO
    // passed drops the dispatcher, so the coroutine runs in the scope's own context.
    // CoroutineHelpers.launchIn hands its arguments on here unchanged. The file's aliases and
    // DispatcherSet add no behaviour over kotlinx.coroutines: DispatcherSet.background is read
    // anew from Dispatchers.IO on every access.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, defaults: Int): Job =
        scope.launch(if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context, CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit)
}

/** CoroutineHelpers: CoroutineScope(context) and launch, as launch$default passes it. */
object CoroutineHelpers {
    /** CoroutineScope(context). */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** scope.launch(context, block); bit 1 of defaults: no context given. */
    @JvmStatic
    fun launchIn(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, defaults: Int): Job =
        Tasks.launch(scope, context, block, defaults)
}

/** DispatcherSet: kotlinx.coroutines.Dispatchers. */
object DispatcherSet {
    /** Dispatchers.IO, where the storage reset runs. */
    @JvmStatic
    val background: CoroutineDispatcher get() = Dispatchers.IO
}
