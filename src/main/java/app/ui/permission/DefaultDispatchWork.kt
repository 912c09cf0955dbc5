/*
 * Suspending callable whose invoke calls b on the held n6 with MutatePriority.Default.
 */
package app.ui.permission

import B0.n6
import B0.b
import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope

class DefaultDispatchWork(private val workSpec: n6) {
    suspend operator fun invoke(scope: CoroutineScope) {
        this.workSpec.b(MutatePriority.Default)
    }
}
