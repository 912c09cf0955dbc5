/*
 * Launches the app from LaunchingActivity as a first run, passes the GDPR screen with Get started,
 * opens Settings > Language and picks French. It then checks the locale in AppCompatDelegate, the
 * stored code and the stored name. A second launch must go straight to MainActivity and still
 * report French both in AppCompatDelegate and in AdsConfig.
 */
package settings

import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.test.core.app.ApplicationProvider
import app.util.AdsConfig
import app.util.ScanSource
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.GdprActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.LaunchingActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.screenTexts
import start.tapText

/** Language choice: Settings > Language lists the 24 languages; a choice made on a first run becomes the app's locale, stored, and a later launch keeps it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class LanguageTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() = freshInstall(app)

    // The app's locale is the process's: later tests start from the system's again.
    @After
    fun tearDown() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    /** A run from LaunchingActivity: the activity it starts. */
    private fun launch(): Activity {
        // LaunchingActivity decides where to go, so its started intent is found either on the
        // activity or on the application.
        val launching = Robolectric.buildActivity(LaunchingActivity::class.java).setup().get().also { idle() }
        val next = shadowOf(launching).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        // The class to build is loaded by name from the intent's component, so launch returns
        // whichever activity LaunchingActivity chose, built from that intent.
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get().also { idle() }
    }

    @Test
    fun aChosenLanguageBecomesTheAppLocaleAndARelaunchKeepsIt() {
        // A first run, as a new user: the GDPR screen, then the tabs (the camera is granted).
        val gdpr = launch()
        assertTrue(gdpr is GdprActivity)
        tapText(gdpr, "Get started") { idle() }
        // MainActivity is built from the intent that the GDPR screen started after Get started.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(gdpr).nextStartedActivity).setup().get().also { idle() }
        tapText(main, "Settings") { idle() }
        tapText(main, "Language") { idle() }
        // Choosing Language sets the static dialogType to LANGUAGE; the list itself is checked on
        // the activity openHub returns.
        assertEquals(ScanSource.LANGUAGE, FullScreenDialogsActivity.dialogType)
        val list = openHub(main)
        val names = app.resources.getStringArray(com.briletia.qr.barcode.scanner.reader.generator.R.array.languageList)
        // The languageList array resource must hold 24 names, and every one must appear on screen.
        assertEquals(24, names.size)
        assertTrue(screenTexts(list).containsAll(names.toList()))
        // The list item's text is two lines joined by a newline, as its semantics report it.
        tapText(list, "Fra\nFrançais") { idle() }
        tapText(list, "Save") { idle() }
        assertTrue(list.isFinishing)
        // Only the single chosen locale is set, so toLanguageTags gives just "fr".
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals("fr", AdsConfig.getSelectedLanguageCode(app))
        // The stored name joins the item's two lines with a hyphen in place of the newline it
        // shows.
        assertEquals("Fra-Français", AdsConfig.prefs!!.getString("SelectedLanguageName", null))

        // On the second launch the GDPR screen is skipped, and the locale set on the first run is
        // still in force.
        assertTrue(launch() is MainActivity)
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals("fr", AdsConfig.currentLanguage(app))
    }
}
