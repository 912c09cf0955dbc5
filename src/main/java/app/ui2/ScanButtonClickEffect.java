/*
 * Coroutine body that logs an analytics event named Main_Scan_Btn_Clk with an empty bundle, then
 * stores the result of CameraPermissionChecker.check in a shared state holder. Both steps run in
 * one pass with no suspension.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.CameraPermissionChecker;
import coroutinejvm.SuspendLambda;
import functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinbase.Unit;
import common.Layout;

public final class ScanButtonClickEffect extends SuspendLambda implements Function2 {
    public final Context context;
    public final MutableState result;

    public ScanButtonClickEffect(Context context, MutableState result,
                                  Continuation completion) {
        super(2, completion);
        this.context = context;
        this.result = result;
    }

    @Override
    public  Continuation create(Object value, Continuation completion) {
        return new ScanButtonClickEffect(context, result, completion);
    }

    @Override
    public Object invoke( Object p1,  Object p2) {
        return ((ScanButtonClickEffect) (create(p1, (Continuation) p2))).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public Object invokeSuspend(Object result) {
        Layout.throwOnFailure(result);
        Bundle btn = new Bundle();
        // The event is logged before the permission check, so it is recorded whatever the check
        // returns.
        FirebaseAnalytics.getInstance(context).logEvent("Main_Scan_Btn_Clk", btn);
        Boolean no = CameraPermissionChecker.check(context);
        // this.result is the state field; the bare name result here is the resume value passed to
        // invokeSuspend.
        this.result.setValue(no);

        return Unit.INSTANCE;
    }
}
