/*
 * Coroutine body that asks an AdDisplayViewModel to show an ad on a given Activity. invoke builds
 * a fresh copy through create and calls its invokeSuspend directly. The ad request therefore runs
 * once per invoke, with no suspension point, and invoke always returns Unit.
 */
package app.ui2;

import android.app.Activity;

import app.qrcode.AdDisplayViewModel;

public final class ActivityOpenJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements P4.e_2 {
	public final AdDisplayViewModel $controller;
	public final Activity $activity;

	public ActivityOpenJob(AdDisplayViewModel controller, Activity activity, kotlin.coroutines.Continuation completion) {
		super(2, completion);
		this.$controller = controller;
		this.$activity = activity;
	}

	/**
	 * The value argument is ignored. Each copy reuses the same controller and activity, and only
	 * the completion differs.
	 */
	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
		return new ActivityOpenJob($controller, $activity, completion);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		ActivityOpenJob job = (ActivityOpenJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
		kotlin.Unit unit = B4.p_2.a;
		job.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object message) {
		// A failed resume result is rethrown here, before showAd is reached.
		kotlin.ResultKt.throwOnFailure(message);
		$controller.showAd($activity);
		return B4.p_2.a;
	}
}
