package app.ui;

import android.app.Activity;

/**
 * Coroutine body that shows an ad for the activity; the work runs once, with no suspension point.
 */
public final class ActivityLaunchCoroutine extends H4.j implements P4.e_2 {
    public final app.qrcode.AdDisplayViewModel viewModel;
    public final Activity activity;

    public ActivityLaunchCoroutine(app.qrcode.AdDisplayViewModel viewModel, Activity activity, F4.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public F4.c_2 create(Object value, F4.c_2 completion) {
        return new ActivityLaunchCoroutine(viewModel, activity, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // A fresh copy is created for each call, so one instance can be invoked many times.
        ActivityLaunchCoroutine coroutine = (ActivityLaunchCoroutine) create((a5.x) value, (F4.c_2) completion);
        kotlin.Unit unit = B4.p_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the result carries a failure, before any ad is shown.
        z.c_2.D(result);
        viewModel.showAd(activity);
        return B4.p_2.a;
    }
}
