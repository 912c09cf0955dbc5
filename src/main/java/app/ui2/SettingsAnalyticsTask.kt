package app.ui2

import android.content.Context

import app.util.AppUtils
import app.qrcode.SettingsState

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body run when settings opens: logs the button event, reloads the five switch states
 * and tags the screen for crash reports.
 */
class SettingsAnalyticsTask(
    val context: Context,
    val settings: SettingsState,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        return SettingsAnalyticsTask(context, settings, completion as Continuation<Unit>)
    }

    /**
     * Each invocation builds a fresh task and runs its body synchronously; the body never
     * suspends.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val task = create(scope as CoroutineScope, completion as Continuation<*>) as SettingsAnalyticsTask
        task.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Rethrows any failure delivered as the resume result before doing work.
        ResultKt.throwOnFailure(result)
        com.google.android.gms.measurement.internal.a_2.y(
            FirebaseAnalytics.getInstance(context),
            "Main_Setting_Btn_Clk"
        )
        val languageManager = AppUtils.languageManager
        // Switch states are reread from storage every time, overwriting any in-memory value.
        settings.firstSwitch.value = languageManager.isFirstSwitchOn(context)
        settings.secondSwitch.value = languageManager.isSecondSwitchOn(context)
        settings.thirdSwitch.value = languageManager.isThirdSwitchOn(context)
        settings.fourthSwitch.value = languageManager.isFourthSwitchOn(context)
        settings.fifthSwitch.value = languageManager.isFifthSwitchOn(context)
        FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "SettingFragment")
        return Unit
    }
}
