/*
 * Suspend lambda that, when run, calls showAd on the captured AdDisplayViewModel with the captured
 * Activity. create copies both captured values into a fresh instance bound to the new
 * continuation, and invoke runs that fresh instance's body at once with Unit and returns Unit.
 */
package app.ui;

import android.app.Activity;

public final class ActivityLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements P4.e_2 {
    public final app.qrcode.AdDisplayViewModel viewModel;
    public final Activity activity;

    public ActivityLaunchCoroutine(app.qrcode.AdDisplayViewModel viewModel, Activity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new ActivityLaunchCoroutine(viewModel, activity, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        ActivityLaunchCoroutine coroutine = (ActivityLaunchCoroutine) create((kotlinx.coroutines.CoroutineScope) value, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = B4.p_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so showAd runs only when the resumed value is a
        // success.
        kotlin.ResultKt.throwOnFailure(result);
        viewModel.showAd(activity);
        return B4.p_2.a;
    }
}
