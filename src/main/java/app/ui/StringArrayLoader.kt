/*
 * Loads the country_codes string array from resources as a coroutine body and posts it as a List
 * to resultSink.liveData. invoke builds a fresh copy through create and runs its body at once on
 * the caller's thread, with no suspension point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import com.briletia.qr.barcode.scanner.reader.generator.R
import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import P4.ComposeLambda2

class StringArrayLoader(private val appContext: Context, private val resultSink: ResultViewModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion), ComposeLambda2 {
    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return StringArrayLoader(appContext, resultSink, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call makes a new instance, so one loader can be invoked more than once.
        val loader = create(p1 as CoroutineScope, p2 as Continuation<*>) as StringArrayLoader
        loader.invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val ss: Array<String> = appContext.getResources().getStringArray(R.array.country_codes)
        val list: List<String> = ss.toList()
        // postValue may be called off the main thread; if several posts land before delivery,
        // observers see only the last list.
        resultSink.liveData.postValue(list)
        return Unit
    }
}
