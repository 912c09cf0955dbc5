/*
 * Checks premium end to end. A free user with six scans sees the priced upgrade entry in Settings
 * and buys through FreeUserFixture.buy. From then on the upgrade entry, the exit dialog's ad, the
 * history banner and the result sheet's banner must all be absent. The @Before sets w_2.g to true,
 * and the first test checks that it and w_2.f's d are unchanged after a result sheet opens. The
 * second test opens a create form past the free limit and checks that the code still reaches the
 * database.
 */
package ads

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.storage.DatabaseProvider
import app.util.ScanSource
import com.android.billingclient.api.w_2
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.viewmodels.DialogViewModel
import history.HistoryApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.screenNodes
import start.screenTexts
import start.tapText

/**
 * Premium: after a remove-ads purchase made through the app's own purchase path, the banner,
 * native and interstitial ads are gone, so is Settings' upgrade entry, and the create limit no longer holds.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class PremiumTest : FreeUserFixture() {
    @Before
    fun interstitialsReady() {
        // JUnit runs the superclass @Before first, so this runs after the fixture has nulled
        // w_2.f.
        w_2.g = true
    }

    @Test
    fun aPurchaseHidesTheAdsAndTheUpgradeEntry() {
        val main = HistoryApp.start(scanned = (1..6).map {
            ScanDataModal(type = 7, Title = "Text", data = "scan $it", timeInMillis = HistoryApp.DAY1 + it * 60_000L)
        })
        tapText(main, "Settings") { idle() }
        // From the third launch the entry reads "Remove ads for $2.99".
        assertTrue(screenTexts(main).any { "$2.99" in it })
        // buy asserts isPremium itself, so every check below starts from a premium state.
        buy(main)

        // Settings' upgrade entry is gone.
        assertFalse(screenTexts(main).toString(), screenTexts(main).any { "$2.99" in it })
        // The exit dialog holds no ad: neither the native ad nor a house ad.
        DialogViewModel.instance!!.showExitDialog.value = true
        idle()
        val dialog = windowTexts()
        assertTrue(dialog.toString(), dialog.contains("Do you want to exit the app?"))
        // NATIVE_AD plus the house ad's text forms one list, and no window text may match any
        // entry in it.
        assertTrue(dialog.toString(), dialog.none { it in NATIVE_AD + "PDF Editor" })
        // The dialog is closed so that its window's texts do not mix into the history checks that
        // follow.
        DialogViewModel.instance!!.showExitDialog.value = false
        idle()

        // The history's fifth row is a scan, not the banner.
        HistoryApp.openHistory(main)
        assertTrue(banners(main.window.decorView).isEmpty())
        // All six scans must be present, including scan 1, because no banner row pushes a scan
        // further down.
        assertTrue(HistoryApp.texts(main).containsAll((1..6).map { "scan $it" }))

        // A row's result sheet shows no banner, and the loaded interstitial is not shown.
        assertNotNull(w_2.f!!.d)
        tapText(main, "scan 6") { idle() }
        val sheet = HistoryApp.open(FullScreenDialogsActivity::class.java, HistoryApp.started(main))
        // The row tap leaves the static dialogType at SCAN_HISTORY_RESULT. The sheet is then
        // opened from the intent that main started.
        assertEquals(ScanSource.SCAN_HISTORY_RESULT, FullScreenDialogsActivity.dialogType)
        assertTrue(screenTexts(sheet).contains("scan 6"))
        assertTrue(banners(sheet.window.decorView).isEmpty())
        assertNotNull(w_2.f!!.d)
        assertTrue(w_2.g)
    }

    @Test
    fun aPurchaseLiftsTheCreateLimit() {
        val main = HistoryApp.start()
        buy(main)
        // The Snapchat form, opened as the Create grid opens it, past the free limit.
        FullScreenDialogsActivity.dialogType = ScanSource.SNAPCHAT
        val form = HistoryApp.open(FullScreenDialogsActivity::class.java, android.content.Intent(app, FullScreenDialogsActivity::class.java))
        // The first node that carries a SetText action is taken as the form's text field. Its
        // action is invoked directly to type the name.
        screenNodes(form.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("someone"))
        idle()
        tapText(form, "Submit") { idle() }
        // No "Upgrade" text on the form means the limit prompt was not shown.
        assertFalse(screenTexts(form).contains("Upgrade"))
        // The code is made and saved, as for a user under the limit.
        val dao = DatabaseProvider(app, 2).getDao()
        var rows = dao.getAllData()
        // The save can land after the tap. The rows are therefore polled up to 30 times, with 100
        // ms and an idle between tries, before the count is checked.
        repeat(30) { if (rows.isEmpty()) { Thread.sleep(100); idle(); rows = dao.getAllData() } }
        assertEquals(1, rows.size)
    }
}
