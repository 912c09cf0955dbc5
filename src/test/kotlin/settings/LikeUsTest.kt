/*
 * Drives the like-us card in two ways: through the scan screen's like-us button, and through the
 * prompt MainActivity shows by itself at start, with the counters set by promptShown deciding it.
 * Each test begins with freshInstall, a cleared LikeUsViewModel.instance and a review launch count
 * of 3, so the card's state comes from a new view model. The card's title and answers are read
 * through resource ids, so the checks compare against the app's own strings.
 */
package settings

import android.app.Activity
import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.qrcode.LikeUsViewModel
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
import start.screenNodes

/**
 * The like-us card: the scan screen's like-us button, at the counter's turn, opens the card; "unhappy" dismisses
 * it and counts the dismissal, "happy" records the answer and closes the activity 300 ms later. The rating prompt
 * opens the same card once the scans reach LikeUsImageScanCount, and after a dismissal only from the fourth launch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class LikeUsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * These are getters, so each read looks the string up in the resources as they are at that
     * moment.
     */
    private val title get() = app.getString(2131755432)
    private val unhappy get() = app.getString(2131755493)
    private val happy get() = app.getString(2131755449)

    @Before
    fun setUp() {
        freshInstall(app)
        // The view model is a static; clearing it keeps an earlier test's showing state out of
        // this one.
        LikeUsViewModel.instance = null
        // A third launch: the scan screen's top bar offers the like-us button (not the upgrade image) from there on.
        AdsConfig.setReviewLaunchCount(app, 3)
    }

    /**
     * Finds the first node whose description contains like us, then its nearest clickable
     * ancestor. It returns null when there is no such node or no clickable above it, and
     * noButtonBeforeTheCountersTurn relies on that null.
     */
    private fun likeUsButton(activity: Activity): SemanticsNode? =
        screenNodes(activity.window.decorView).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("like us") == true }
            ?.let { var node: SemanticsNode? = it; while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent; node }

    private fun openCardFromTheScanScreen(): Activity {
        // A scan count of 2 is the counter's turn at which the button shows; 3, in
        // noButtonBeforeTheCountersTurn, shows none.
        AdsConfig.setScanOrImportCount(app, 2)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        // The !! fails the test if no button is found at a count of 2.
        tapNode(likeUsButton(main)!!)
        assertTrue(dialogTexts().containsAll(listOf(title, unhappy, happy)))
        return main
    }

    @Test
    fun theScanScreensLikeUsButtonOpensTheCardAndUnhappyDismissesIt() {
        val main = openCardFromTheScanScreen()
        tapInDialog(unhappy)
        // An empty list of dialog texts means the card has closed.
        assertEquals(emptyList<String>(), dialogTexts())
        // The dismissal adds one to the close count and leaves the unhappy launch count at 0.
        assertEquals(1L, AdsConfig.getUnhappyCloseCount(app))
        assertEquals(0L, AdsConfig.getUnhappyLaunchCount(app))
        assertFalse(AdsConfig.isHappyClicked(app))
        assertFalse(main.isFinishing)
    }

    @Test
    fun happyRecordsTheAnswerAndClosesTheActivity() {
        val main = openCardFromTheScanScreen()
        tapInDialog(happy)
        assertEquals(emptyList<String>(), dialogTexts())
        assertTrue(AdsConfig.isHappyClicked(app))
        assertTrue(AdsConfig.prefs!!.getBoolean("IsLikeUsDialogShow", false))
        assertTrue(main.isFinishing)
    }

    @Test
    fun backDismissesTheCardAsUnhappyDoes() {
        val main = openCardFromTheScanScreen()
        // Back goes to the latest shown dialog, the card itself, not to the activity.
        org.robolectric.shadows.ShadowDialog.getLatestDialog()!!.onBackPressed()
        idle()
        assertEquals(emptyList<String>(), dialogTexts())
        assertEquals(1L, AdsConfig.getUnhappyCloseCount(app))
        assertFalse(main.isFinishing)
        // The like-us button is offered again.
        assertTrue(likeUsButton(main) != null)
    }

    @Test
    fun noButtonBeforeTheCountersTurn() {
        AdsConfig.setScanOrImportCount(app, 3)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        // At a count of 3 there is no button, and no card opens by itself.
        assertEquals(null, likeUsButton(main))
        assertEquals(emptyList<String>(), dialogTexts())
    }

    /**
     * Sets the three counters, launches MainActivity and reports whether the card's title is among
     * the dialog texts; the view model's showing flag must agree. The instance is cleared first,
     * so each launch makes its own view model, and the activity is destroyed before returning so
     * the next call starts with no card. The close count is written under its raw key
     * unhappyclosecount.
     */
    private fun promptShown(scans: Long, closes: Long = 0, unhappyLaunches: Long = 0): Boolean {
        LikeUsViewModel.instance = null
        AdsConfig.setScanOrImportCount(app, scans)
        AdsConfig.prefs!!.edit().putLong("unhappyclosecount", closes).apply()
        AdsConfig.setUnHappyLaunchCount(app, unhappyLaunches)
        // The controller is kept rather than the activity, so this launch can be taken down at the
        // end.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
        val shown = dialogTexts().contains(title)
        assertEquals(shown, LikeUsViewModel.instance!!.showing.value)
        controller.pause().stop().destroy()
        idle()
        return shown
    }

    @Test
    fun theRatingPromptFollowsTheCounters() {
        // initPrefs comes first because promptShown writes through AdsConfig.prefs!!.
        AdsConfig.initPrefs(app)
        // The cases: 4 scans are too few and 5 are enough; after one dismissal the prompt waits
        // for the fourth unhappy launch, so 3 gives none and 4 gives one; two dismissals give none
        // even with 9 scans and 4 launches.
        assertFalse(promptShown(scans = 4))
        assertTrue(promptShown(scans = 5))
        assertFalse(promptShown(scans = 5, closes = 1, unhappyLaunches = 3))
        assertTrue(promptShown(scans = 5, closes = 1, unhappyLaunches = 4))
        assertFalse(promptShown(scans = 9, closes = 2, unhappyLaunches = 4))
    }

    @Test
    fun afterHappyThePromptGivesWayToThePlayReviewWhichFailsQuietly() {
        AdsConfig.initPrefs(app)
        // A happy answer is recorded before the launch.
        AdsConfig.prefs!!.edit().putBoolean("IsHappyClicked", true).apply()
        // The scan count is set after the controller exists but before setup runs onCreate, so
        // MainActivity reads 5 from its start.
        val main = Robolectric.buildActivity(MainActivity::class.java).also { AdsConfig.setScanOrImportCount(app, 5) }.setup().get().also { idle() }
        assertEquals(emptyList<String>(), dialogTexts())
        assertFalse(main.isFinishing)
        // The review's failure leaves no card, does not finish the activity and stores no
        // SUBMIT_DATA_LIKE_US flag.
        assertFalse(AdsConfig.prefs!!.getBoolean("SUBMIT_DATA_LIKE_US", false))
    }
}
