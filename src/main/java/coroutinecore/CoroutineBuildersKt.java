/*
 * Starts a coroutine in a scope from Java with explicit arguments, choosing the context by the
 * defaults mask.
 */
package coroutinecore;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** coroutinecore.CoroutineBuildersKt stands for kotlinx.coroutines.BuildersKt: launch with its defaults. */
public final class CoroutineBuildersKt {
    private CoroutineBuildersKt() {
    }

    /**
     * scope.launch(context, block) as launch$default passes it: bit 1 of defaults leaves the context empty, bit 2
     * the start DEFAULT.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // Only bit 1 is read, and start is DEFAULT whatever the mask says. For example, defaults 3
        // gives EmptyCoroutineContext, while defaults 0 keeps the context that was passed.
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }
}
