/*
 * Coroutine body that sends the settings-click event through a_2.y with the FirebaseAnalytics
 * instance. It then copies the five stored switch states from AppUtils.languageManager into the
 * SettingsViewModel's switch fields and sets the CurrentScreen key in Crashlytics. create returns
 * a fresh copy with the same context and view model, and invoke builds that copy and runs
 * invokeSuspend on it at once. The body has no suspension point, so it finishes within that single
 * call.
 */
package app.ui2

import android.content.Context

import app.util.AppUtils
import app.viewmodels.SettingsViewModel

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.coroutines.Continuation
import coroutinejvm.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SettingsAnalyticsTask(
    private val appContext: Context,
    val settings: SettingsViewModel,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        return SettingsAnalyticsTask(appContext, settings, completion as Continuation<Unit>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val task = create(scope as CoroutineScope, completion as Continuation<*>) as SettingsAnalyticsTask
        task.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows when the coroutine is resumed with a failure, so none of the steps below run in
        // that case.
        result.getOrThrow()
        com.google.android.gms.measurement.internal.a_2.y(
            FirebaseAnalytics.getInstance(appContext),
            "Main_Setting_Btn_Clk"
        )
        val languageManager = AppUtils.languageManager
        settings.firstSwitch.value = languageManager.isFirstSwitchOn(appContext)
        settings.secondSwitch.value = languageManager.isSecondSwitchOn(appContext)
        settings.thirdSwitch.value = languageManager.isThirdSwitchOn(appContext)
        settings.fourthSwitch.value = languageManager.isFourthSwitchOn(appContext)
        settings.fifthSwitch.value = languageManager.isFifthSwitchOn(appContext)
        FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "SettingFragment")
        return Unit
    }
}
