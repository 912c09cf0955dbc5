package ads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow

/** Flow.collectAsState(initial) as the result sheet calls it: the flow's latest value, [initial] until it emits. */
@Composable
fun <T> collectAsStateWithInitial(flow: Flow<T>, initial: T): State<T> = flow.collectAsState(initial)
