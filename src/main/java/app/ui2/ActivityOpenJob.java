package app.ui2;

import android.app.Activity;

import app.qrcode.AdDisplayViewModel;

/**
 * Coroutine body that shows an ad on the captured activity in one step, without suspending.
 */
public final class ActivityOpenJob extends H4.j implements P4.e_2 {
	public final AdDisplayViewModel $controller;
	public final Activity $activity;

	public ActivityOpenJob(AdDisplayViewModel controller, Activity activity, F4.c_2 completion) {
		super(2, completion);
		this.$controller = controller;
		this.$activity = activity;
	}

	@Override
	public final F4.c_2 create(Object value, F4.c_2 completion) {
		return new ActivityOpenJob($controller, $activity, completion);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		// A new job instance is made for each call so the continuation is not shared.
		ActivityOpenJob job = (ActivityOpenJob) create((a5.x) scope, (F4.c_2) continuation);
		kotlin.Unit unit = B4.p_2.a;
		job.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object message) {
		z.c_2.D(message);
		$controller.showAd($activity);
		return B4.p_2.a;
	}
}
