package app.ui.permission

import B0.n6
import B0.a
import B0.b
import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

class GuardedRunner(private val guard: MutableStateFlow<Boolean>, private val flow: n6) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Raised before b runs; TimeoutCollector clears it in its finally block, which lets
            // the wait below end.
            guard.value = true
            this.flow.b(MutatePriority.PreventUserInput)
        } finally {
            // Still shown after the call returned: wait on the press flag before leaving.
            if (this.flow.a()) {
                guard.first(ReleaseWaiter(this.flow))
            }
        }
    }
}
