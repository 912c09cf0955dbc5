/*
 * Copies the loading_texts string array from context's resources into settings.loadingTexts
 * through k, with no suspension point. invoke builds a fresh instance through create, carrying the
 * same context and settings, runs invokeSuspend at once and returns Unit whatever that call
 * yields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import com.briletia.qr.barcode.scanner.reader.generator.R

class LoadStringsCoroutine(
    val context: Context,
    val settings: AdsConfig,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        LoadStringsCoroutine(context, settings, completion as Continuation<Any?>)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val coroutine = create(p1 as CoroutineScope, p2 as Continuation<*>) as LoadStringsCoroutine
        coroutine.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result argument is never read, and asList wraps the array instead of copying it.
        val stringArray = context.resources.getStringArray(R.array.loading_texts)
        val list = stringArray.asList()
        settings.loadingTexts.k(list)
        return Unit
    }
}
