/*
 * Coroutine body that checks the visible state and, when it holds true, shows a short toast with
 * the camera_init_error_msg string. It then schedules a ToastCanceler for that toast on the main
 * looper one second later. When the state is false, nothing happens.
 */
package app.ui2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.briletia.qr.barcode.scanner.reader.generator.R;
import coroutinejvm.SuspendLambda;
import functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinbase.Unit;
import common.Layout;

public final class ToastOnStateEffect extends SuspendLambda implements Function2 {
    public final Context context;
    public final MutableState visible;

    public ToastOnStateEffect(Context context, MutableState visible,
                               Continuation completion) {
        super(2, completion);
        this.context = context;
        this.visible = visible;
    }

    @Override
    public  Object invoke( Object p1,  Object p2) {
        return ((ToastOnStateEffect) (create(p1, (Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public  Continuation create(Object value, Continuation completion) {
        return new ToastOnStateEffect(context, visible, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Layout.throwOnFailure(result);
        // The state must hold a non-null Boolean, because the value is cast and unboxed directly.
        boolean shouldShowToast = ((Boolean) visible.getValue()).booleanValue();
        if (shouldShowToast) {
            Toast toast = Toast.makeText(context, R.string.camera_init_error_msg, Toast.LENGTH_SHORT);
            toast.show();
            // The Handler is bound to the main looper, so the delayed task runs on the main thread
            // whichever thread this block runs on.
            Handler handler = new Handler(Looper.getMainLooper());
            // The ToastCanceler receives the toast just shown and 1. The delay is 1000 ms.
            handler.postDelayed(new ToastCanceler(toast, 1), 1000L);
        }
        return Unit.INSTANCE;
    }

}
