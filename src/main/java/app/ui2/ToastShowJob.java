/*
 * Coroutine body that shows a short toast with the settings_language_not_available_message string
 * when a Boolean state is true. It then posts a ToastCanceler to the main looper. invoke creates a
 * fresh job and runs invokeSuspend once directly, returning Unit whether or not a toast was shown.
 */
package app.ui2;

import com.briletia.qr.barcode.scanner.reader.generator.R;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastShowJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements P4.e_2 {
	public final Context $context;
	public final androidx.compose.runtime.MutableState $hasError$delegate;

	public ToastShowJob(Context context, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation completion) {
		super(2, completion);
		this.$context = context;
		this.$hasError$delegate = mutableState;
	}

	/**
	 * The value argument is ignored; the copy keeps the same context and state with the new
	 * completion.
	 */
	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
		return new ToastShowJob($context, $hasError$delegate, completion);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		ToastShowJob job = (ToastShowJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
		kotlin.Unit unit = B4.p_2.a;
		job.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object message) {
		kotlin.ResultKt.throwOnFailure(message);
		// The state must hold a Boolean. When it is false, nothing is shown or scheduled.
		if (((Boolean) $hasError$delegate.getValue()).booleanValue()) {
			// Toast.makeText needs a thread with a Looper. The cancel is posted to the main looper
			// whichever thread runs this.
			Toast toast = Toast.makeText($context, R.string.settings_language_not_available_message, Toast.LENGTH_SHORT);
			toast.show();
			// Dismiss the toast after one second.
			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(new ToastCanceler(toast, 0), 1000L);
		}
		return B4.p_2.a;
	}
}
