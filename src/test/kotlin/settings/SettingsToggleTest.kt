/*
 * Opens the Settings tab of a MainActivity and flips each of its five switches once. The result is
 * checked three ways: the switches' shown states, AdsConfig's stored values, and the accessors
 * that the scan feedback and light sensor read. The beep value is written straight to the store
 * before the tab opens.
 */
package settings

import android.app.Application
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ApplicationProvider
import app.util.AdsConfig
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.tapText

/** Settings toggles: each switch on the Settings tab flips its preference, which the scan path reads. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class SettingsToggleTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() = freshInstall(app)

    @Test
    fun eachSwitchFlipsItsPreferenceAndTheScanPathReadsIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        // Beep is stored on before the tab opens, which rereads the store (SettingsAnalyticsTask).
        AdsConfig.prefs!!.edit().putBoolean("isBeepSoundOn", true).commit()
        tapText(main, "Settings") { idle() }
        // Vibration and auto light start on, auto copy and auto search off.
        val before = listOf(true, true, true, false, false)
        assertEquals(before, switches(main).map { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On })
        // The switches are looked up again before each tap, so every tap acts on the nodes as they
        // stand after the previous one.
        for (i in 0 until 5) tapNode(switches(main)[i])
        assertEquals(before.map { !it }, switches(main).map { it.config[SemanticsProperties.ToggleableState] == ToggleableState.On })
        assertFalse(AdsConfig.isVibrationOn(app))
        assertFalse(AdsConfig.isBeepSoundOn(app))
        assertFalse(AdsConfig.isAutoLightOn(app))
        assertTrue(AdsConfig.isAutoCopyClipboardOn(app))
        assertTrue(AdsConfig.isAutoSearchOn(app))
        // What the scan's feedback (BarcodeFeedbackAction) and the light sensor read.
        assertFalse(ScanSettings.isVibrationEnabled(app))
        assertFalse(ScanSettings.isSoundEnabled(app))
        assertFalse(AdsConfig.isEnabled(app))
    }
}
