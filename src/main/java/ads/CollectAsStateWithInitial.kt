package ads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData

/** LiveData.observeAsState(initial) as the result sheet calls it: the data's value, [initial] while it has none. */
@Composable
fun <T> collectAsStateWithInitial(liveData: LiveData<T>, initial: T): State<T> = liveData.observeAsState(initial)
