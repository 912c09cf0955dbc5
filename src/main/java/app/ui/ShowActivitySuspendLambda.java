/*
 * Coroutine body that asks an AdDisplayViewModel to show an ad on a given Activity. On each start,
 * create copies the captured controller and activity into a new instance. invoke then runs the
 * body at once and returns Unit.
 */
package app.ui;

import android.app.Activity;
import app.qrcode.AdDisplayViewModel;

public final class ShowActivitySuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AdDisplayViewModel controller;
    public final Activity activity;

    public ShowActivitySuspendLambda(AdDisplayViewModel controller, Activity activity, kotlin.coroutines.Continuation completion) {
        // Arity 2 matches Function2: the coroutine scope plus the continuation.
        super(2, completion);
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ShowActivitySuspendLambda(controller, activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowActivitySuspendLambda instance = (ShowActivitySuspendLambda) create(
                (kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        instance.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before showAd, so no ad is requested after a failure.
        kotlin.ResultKt.throwOnFailure(result);
        controller.showAd(activity);
        return kotlin.Unit.INSTANCE;
    }
}
