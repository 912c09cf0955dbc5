package app.ui.permission

import analysis.AnalysisObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Ref
import session.ActiveSession
import session.SessionHandle
import session.SessionObserver

class CleanupAction : androidx.compose.runtime.E_2 {
    @JvmField val kind: Int
    @JvmField val p1: Any?
    @JvmField val p2: Any?
    @JvmField val x: Any?

    constructor(p1: LifecycleOwner, p2: LifecycleObserver, x: Any?, kind: Int) {
        this.kind = kind
        this.p1 = p1
        this.p2 = p2
        this.x = x
    }

    /**
     * Takes the same fields as the first constructor in a different order; kind selects which
     * branch a() runs.
     */
    constructor(p2: Any?, kind: Int, p1: Any?, x: Any?) {
        this.kind = kind
        this.p2 = p2
        this.p1 = p1
        this.x = x
    }

    /**
     * Each branch casts p1, p2 and x to the types it expects, so the constructor arguments must
     * match kind.
     */
    override fun a() {
        when (kind) {
            0 -> {
                (p2 as () -> Any?).invoke()
                (p1 as LifecycleOwner).lifecycle.removeObserver(x as LifecycleCallbackObserver)
            }
            1 -> {
                (p1 as LifecycleOwner).lifecycle.removeObserver(p2 as SessionObserver)
                val session = (x as Ref.ObjectRef<*>).element as SessionHandle?
            }
            // The observer is removed before the session closes; a null session element skips
            // close().
            2 -> {
                (p1 as LifecycleOwner).lifecycle.removeObserver(p2 as SessionObserver)
                ((x as Ref.ObjectRef<*>).element as ActiveSession?)?.close()
            }
            3 -> {
                val holder = p2 as O0.f_2
                val current = holder.b.j(p1)
                val registry = x as O0.i_2
                // Only the registry still attached to this key may write back its saved state.
                if (current === registry) {
                    // An empty saved value removes the key instead of storing an empty entry.
                    val value = registry.c()
                    if (value.isEmpty()) holder.a.remove(p1) else holder.a.put(p1, value)
                }
            }
            4 -> {
                val source: S2.B_2 = p2 as T2.n_2
                val entry = p1 as S2.d_2
                source.b().c(entry)
                (x as P0.t_2).remove(entry)
            }
            5 -> {
                (p2 as P0.t_2).remove(p1)
                (x as f0.q_2).d.j(p1)
            }
            else -> {
                (p1 as LifecycleOwner).lifecycle.removeObserver(p2 as AnalysisObserver)
                (x as ExecutorService).shutdown()
            }
        }
    }
}
