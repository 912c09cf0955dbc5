/*
 * A coroutine body that calls AdDisplayViewModel.showOpenAd with one captured Activity and then
 * completes with Unit; its only state is the two final references that create copies into each new
 * instance.
 */
package app.ui;

import android.app.Activity;

import app.qrcode.AdDisplayViewModel;

public final class ActivityLaunchCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements P4.Function2 {
    public final AdDisplayViewModel viewModel;
    public final Activity activity;

    /**
     * The 2 passed up is the lambda's arity, matching the scope and continuation that invoke
     * receives.
     */
    public ActivityLaunchCoroutine2(AdDisplayViewModel viewModel, Activity activity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new ActivityLaunchCoroutine2(this.viewModel, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ActivityLaunchCoroutine2) create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2))
                .invokeSuspend(B4.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // A failed resumed result is rethrown here, so the ad call runs only on a successful
        // start.
        kotlin.ResultKt.throwOnFailure(object);
        this.viewModel.showOpenAd(this.activity);
        return B4.Unit.INSTANCE;
    }
}
