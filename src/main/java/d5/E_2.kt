package d5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/*
 * R8's name for kotlinx.coroutines' ReadonlySharedFlow: the read-only view of a MutableSharedFlow
 * (asSharedFlow()). A flow that is read-only already (NavController's currentBackStackEntryFlow, which S2.z
 * reads) is handed back as it is.
 */
fun <T> E_2(flow: Flow<T>): Flow<T> = if (flow is MutableSharedFlow<T>) flow.asSharedFlow() else flow
