/*
 * Records in fromFirstTab whether the given state holds 0 and logs the Main_History_Btn_Clk event
 * through Firebase Analytics. When shouldShowBadge returns true, it also writes showBadge as
 * false.
 */
package app.ui2

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.W0_2
import com.google.firebase.analytics.FirebaseAnalytics
import app.util.AppUtils
import app.qrcode.HistoryStore

suspend fun mainHistoryClickSuspend(
    context: Context,
    historyList: W0_2<*>,
    sharedPreferenceKey: HistoryStore
) {
    // The cast throws if the state does not hold a Number; a value of 0 sets fromFirstTab true,
    // and any other value sets it false.
    sharedPreferenceKey.fromFirstTab = (historyList.value as Number).toInt() == 0
    com.google.android.gms.measurement.internal.a_2.y(
        FirebaseAnalytics.getInstance(context),
        "Main_History_Btn_Clk"
    )
    AppUtils._languageManager.apply {
        if (shouldShowBadge(
                context
            )) {
            // loadPreferences has to run first, because the !! below throws if preferences is
            // still null.
            loadPreferences(
                context
            )
            val badgePreferences: SharedPreferences =
                preferences!!
            // apply() queues the write without waiting for it to reach disk.
            badgePreferences.edit().putBoolean("showBadge", false).apply()
        }
    }
}
