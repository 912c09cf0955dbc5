/*
 * Checks where Settings > Privacy settings leads, with ConsentInformation's geography chosen by a
 * system property that tearDown clears for the next test. With the geography set to other, consent
 * is NOT_REQUIRED and dialogType becomes TERMS_AND_PRIVACY. The screen openHub returns has two
 * link rows that start ACTION_VIEW intents and a toggle that stores TERM_YES_NO. The second test
 * clears the cached consent objects by reflection, so the tap must gather consent first. The third
 * leaves the property unset, where options are REQUIRED and no activity is started.
 */
package settings

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.ads.ConsentManager
import app.util.AdsConfig
import app.util.ScanSource
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import com.google.android.ump.ConsentInformation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.screenTexts
import start.tapText

/**
 * Consent and privacy: "Privacy settings" runs the consent path; where no privacy options are required it
 * opens the terms and privacy screen, whose links open their pages and whose choice is the ads' terms answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class PrivacyTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() = freshInstall(app)

    @After
    fun tearDown() {
        System.clearProperty(ConsentInformation.GEOGRAPHY_PROPERTY)
    }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    @Test
    fun privacySettingsOpensTheTermsScreenWhoseLinksOpenTheirPages() {
        // The next assertion shows that the geography other gives a consent status of
        // NOT_REQUIRED.
        System.setProperty(ConsentInformation.GEOGRAPHY_PROPERTY, "other")
        val main = main()
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, ConsentManager.getInstance(app).consentInformation.consentStatus)
        tapText(main, "Settings") { idle() }
        tapText(main, "Privacy settings") { idle() }
        assertEquals(ScanSource.TERMS_AND_PRIVACY, FullScreenDialogsActivity.dialogType)
        val terms = openHub(main)
        assertTrue(screenTexts(terms).containsAll(listOf("Ad personalisation", "Show personalised ads", "Privacy Policy", "Terms of Use")))
        tapText(terms, "Privacy Policy") { idle() }
        val page = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // Only the end of each address is checked: #privacy/ for the policy and #terms/ for the
        // terms.
        assertTrue(page.dataString!!.endsWith("#privacy/"))
        tapText(terms, "Terms of Use") { idle() }
        assertTrue(shadowOf(app).nextStartedActivity.dataString!!.endsWith("#terms/"))
        tapText(terms, "Show personalised ads") { idle() }
        // getBoolean defaults to true here, so reading false proves the tap wrote the preference.
        assertFalse(AdsConfig.prefs!!.getBoolean("TERM_YES_NO", true))
    }

    @Test
    fun withTheStatusStillUnknownItGathersConsentBehindTheLoadingDialogFirst() {
        System.setProperty(ConsentInformation.GEOGRAPHY_PROPERTY, "other")
        val main = main()
        tapText(main, "Settings") { idle() }
        // As on a first start whose consent request has not answered yet.
        for ((owner, field) in listOf(ConsentManager::class.java to "instance", com.google.android.ump.UserMessagingPlatform::class.java to "consentInformation")) {
            // Both fields are static, so set takes null as its receiver, and isAccessible lets set
            // reach them whatever their visibility. getDeclaredField throws, failing the test, if
            // a name is absent.
            owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        tapText(main, "Privacy settings") { idle() }
        // The consent was gathered behind the loading dialog, which closed when the options step opened the screen.
        assertEquals(ConsentInformation.ConsentStatus.NOT_REQUIRED, ConsentManager.getInstance(app).consentInformation.consentStatus)
        // getShownDialogs counts every dialog shown so far, open or closed; one means nothing
        // followed the loading dialog.
        assertEquals(1, org.robolectric.shadows.ShadowDialog.getShownDialogs().size)
        assertTrue(dialogTexts().isEmpty())
        assertEquals(ScanSource.TERMS_AND_PRIVACY, FullScreenDialogsActivity.dialogType)
        // openHub is called only to bring the screen up; its result is not used.
        openHub(main)
    }

    @Test
    fun whereTheOptionsAreRequiredPrivacySettingsShowsTheirFormInstead() {
        // No geography property is set here, and the assertion below shows that this gives
        // REQUIRED options.
        val main = main()
        tapText(main, "Settings") { idle() }
        tapText(main, "Privacy settings") { idle() }
        assertEquals(ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED, ConsentManager.getInstance(app).consentInformation.privacyOptionsRequirementStatus)
        // No activity is started, because the form takes the place of the terms screen.
        assertNull(shadowOf(main).nextStartedActivity)
        // The main screen also keeps no loading text showing.
        assertFalse(screenTexts(main).contains("Loading…"))
    }
}
