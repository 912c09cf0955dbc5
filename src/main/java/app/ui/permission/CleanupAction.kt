package app.ui.permission

import androidx.lifecycle.LifecycleEventObserver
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
                (p1 as LifecycleOwner).lifecycle.removeObserver(x as LifecycleObserver)
            }
            1 -> {
                (p1 as LifecycleOwner).lifecycle.removeObserver(p2 as SessionObserver)
                val session = (x as Ref.ObjectRef<*>).element as SessionHandle?
                session?.close()
            }
            // The observer is removed before the session closes; a null session element skips
            // close().
            2 -> {
                (p1 as LifecycleOwner).lifecycle.removeObserver(p2 as SessionObserver)
                ((x as Ref.ObjectRef<*>).element as ActiveSession?)?.close()
            }
            // Kinds 3 to 5 are library bodies R8 merged in here (the dispose of a SaveableStateHolder
            // entry, of a navigation DialogHost entry, and of a snapshot-list entry); the classes they
            // reach are private or internal in the libraries, and nothing in the app builds these kinds.
            3, 4, 5 -> throw UnsupportedOperationException("library-internal dispose, kind $kind")
            else -> {
                (p1 as LifecycleOwner).lifecycle.removeObserver(p2 as LifecycleEventObserver)
                (x as ExecutorService).shutdown()
            }
        }
    }
}
