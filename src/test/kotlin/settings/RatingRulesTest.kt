/*
 * Checks two counters kept in AdsConfig by building real activities under Robolectric. One
 * MainActivity is built per stored scan count to see when the like-us button is offered, and
 * LaunchingActivity is launched again and again to see an unhappy rating counted and then cleared.
 * freshInstall runs before each test, so the stored counts start empty.
 */
package settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.util.AdsConfig
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.LaunchingActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import common.Constants
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The like-us and rating counters: the like-us button's turn comes at scan count 2 and then every
 * LikeUsBtnScanCount (3) scans; a stored rating of 1 never followed by the rating button counts unhappy
 * launches, and the fourth clears it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class RatingRulesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() = freshInstall(app)

    @Test
    fun theLikeUsButtonsTurnComesAtScanTwoAndThenEveryThirdScan() {
        // Each pass stores the scan count before building a new MainActivity and then reads the
        // static flag that launch left, so counts 0 to 8 are probed with one launch each.
        val shown = (0..8).filter { scans ->
            AdsConfig.setScanOrImportCount(app, scans.toLong())
            Robolectric.buildActivity(MainActivity::class.java).setup().get()
            Constants.isLikeUsButtonVisible
        }
        // The turns fall at 2, then 2 + 3 = 5, then 5 + 3 = 8; no other count in 0..8 shows the
        // button.
        assertEquals(listOf(2, 5, 8), shown)
        assertEquals(3, AdsConfig.getLikeUsVisibilityCount(app))
    }

    @Test
    fun anUnhappyRatingIsClearedOnTheFourthUnhappyLaunch() {
        AdsConfig.setPreviousFlag(app, true)
        AdsConfig.setPrevAppRatingValue(app, 1L)
        repeat(3) { Robolectric.buildActivity(LaunchingActivity::class.java).setup() }
        assertEquals(3L, AdsConfig.getUnHappyLaunchCount(app))
        assertEquals(1L, AdsConfig.getPrevAppRatingValue(app))
        // This fourth unhappy launch is the one that sets the stored rating back to 0.
        Robolectric.buildActivity(LaunchingActivity::class.java).setup()
        assertEquals(0L, AdsConfig.getPrevAppRatingValue(app))
    }
}
