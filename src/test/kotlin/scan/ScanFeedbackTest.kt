/*
 * Checks that one scanned frame gives a 100 ms vibration, a started beep player, both or neither,
 * as the two preferences written by freshStart decide. setUp clears the shadow vibrator and makes
 * every MediaPlayer the app creates a prepared player of a known 60-second source, kept in
 * players, so a test can ask whether any reached STARTED. tearDown removes that listener so later
 * classes get plain players. Each test calls freshStart, startScanTab and scanFrame in that order,
 * then reads the vibrator and the players.
 */
package scan

import android.os.VibratorManager
import app.util.AdsConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowVibrator
import org.robolectric.shadows.util.DataSource
import start.screenTexts

/** A scan vibrates and beeps as the settings "isVibrationOn" and "isBeepSoundOn" say. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class ScanFeedbackTest {
    /**
     * Filled by the create listener in setUp with one shadow per player built during the test.
     * JUnit makes a new test instance for each test, so the list starts empty every time.
     */
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun setUp() {
        // Clears the recorded vibration, so the 0 expected in bothOffGiveNeither cannot be left
        // over from an earlier test.
        ShadowVibrator.reset()
        // The scan screen's beep player: a prepared player of a long sound, as the beep sound would be.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("beep"), ShadowMediaPlayer.MediaInfo(60_000, 0))
        // Each new player gets the registered source and is prepared as it is created, so the
        // app's own start call can move it to STARTED.
        ShadowMediaPlayer.setCreateListener { player, shadow -> player.setDataSource("beep"); player.prepare(); players += shadow }
    }

    @After
    fun tearDown() = ShadowMediaPlayer.setCreateListener(null)

    /**
     * The default vibrator of VibratorManager is read; its milliseconds is the length of the last
     * vibrate call, and 0 when there was none since the reset.
     */
    private fun vibrator() = shadowOf(app.getSystemService(VibratorManager::class.java)!!.defaultVibrator) as ShadowVibrator

    @Test
    fun vibrationAndBeepOnGiveBoth() {
        freshStart(mapOf("isVibrationOn" to true, "isBeepSoundOn" to true))
        val main = startScanTab(codePicture("hello scanner"))
        val result = scanFrame(main)
        assertTrue(screenTexts(result).contains("hello scanner"))
        assertEquals(100L, vibrator().milliseconds)
        assertTrue(players.any { it.state == ShadowMediaPlayer.State.STARTED })
        // The result sheet counts the saved scan (a result screen left by another test class may count it too).
        assertTrue(AdsConfig.getScanOrImportCount(app) >= 1L)
    }

    @Test
    fun theDefaultsVibrateWithoutBeep() {
        // No preferences are written, so the app's defaults decide, and they must give a vibration
        // without a beep.
        freshStart()
        val main = startScanTab(codePicture("defaults"))
        scanFrame(main)
        assertEquals(100L, vibrator().milliseconds)
        assertFalse(players.any { it.state == ShadowMediaPlayer.State.STARTED })
    }

    @Test
    fun bothOffGiveNeither() {
        freshStart(mapOf("isVibrationOn" to false, "isBeepSoundOn" to false))
        val main = startScanTab(codePicture("quiet"))
        val result = scanFrame(main)
        assertTrue(screenTexts(result).contains("quiet"))
        assertEquals(0L, vibrator().milliseconds)
        assertFalse(players.any { it.state == ShadowMediaPlayer.State.STARTED })
    }
}
