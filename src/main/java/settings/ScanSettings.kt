/*
 * Each call reads the preference afresh, so a settings change applies to the next scan without a
 * restart.
 */
package settings

import android.content.Context
import app.util.AdsConfig

/** The scan feedback settings (the "isVibrationOn" and "isBeepSoundOn" preferences), read through AdsConfig. */
object ScanSettings {
    fun isVibrationEnabled(context: Context): Boolean = AdsConfig.isVibrationOn(context)

    fun isSoundEnabled(context: Context): Boolean = AdsConfig.isBeepSoundOn(context)
}
