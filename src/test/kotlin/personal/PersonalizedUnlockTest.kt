/*
 * Runs the whole unlock flow with every screen kept open beneath the next. The text form opens the
 * locked designer; the test grants ad consent and a validated network, and Unlock opens the video
 * screen. Three videos lead to the congratulation screen, whose OK closes it. Save then opens the
 * result and writes one history row with the image path. Back from the designer must show the form
 * with its text intact.
 */
package personal

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.qrcode.QrContentViewModel
import app.storage.DatabaseProvider
import app.util.ScanSource
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.PersonalizedQrCodeActivity
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import start.screenNodes
import start.screenTexts
import java.io.File
import kotlin.concurrent.thread

/**
 * The unlock by rewarded videos handed back to the designer, with every activity kept below the next:
 * after the third video the designer saves, and Back from it shows the form it came from. (A class of its own:
 * run after an earlier test in the same JVM, its screens were not recomposed after its taps.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class PersonalizedUnlockTest : PersonalizedFixture() {
    @Test
    fun threeRewardedVideosUnlockTheDesignerWhoseSaveShowsTheResultAndKeepsTheImageAndBackShowsTheForm() {
        // The app's start (MainActivity) brings Firebase up; the ad handlers log to Crashlytics.
        val main = Robolectric.buildActivity(MainActivity::class.java).also { opened.add(it) }.setup().get().also { idle() }
        // The Text form (Create's tile), a text, Personalized: the designer, locked.
        FullScreenDialogsActivity.dialogType = ScanSource.TEXT
        // The static dialogType is set before the hub is built, and the hub is built from an
        // explicit intent rather than through Create's tiles.
        val form = Robolectric.buildActivity(FullScreenDialogsActivity::class.java, Intent(main, FullScreenDialogsActivity::class.java)).also { opened.add(it) }.setup().get().also { idle() }
        screenNodes(form.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("styled code"))
        idle()
        tap(form, "Personalized")
        val designer = Robolectric.buildActivity(PersonalizedQrCodeActivity::class.java, shadowOf(form).nextStartedActivity).also { opened.add(it) }.setup().get().also { idle() }
        // Consent gathered and a validated network: the rewarded ads are requested only then.
        val consent = Robolectric.buildActivity(ComponentActivity::class.java).also { opened.add(it) }.setup().get()
        val information = UserMessagingPlatform.getConsentInformation(app)
        // Both consent callbacks are empty; the idle that follows lets the update finish before
        // the form step.
        information.requestConsentInfoUpdate(consent, ConsentRequestParameters.Builder().build(), {}, {})
        idle()
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(consent) {}
        idle()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // The validated capability is attached to the active network itself.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)

        // Unlock is tapped only after consent and network are in place.
        tap(designer, "Unlock")

        // Three videos on the unlock screen, then the congratulation, whose OK returns to the designer.
        assertEquals(ScanSource.UNLOCK_PERSONALIZED_QR_SCREEN, FullScreenDialogsActivity.dialogType)
        val unlock = Robolectric.buildActivity(FullScreenDialogsActivity::class.java, shadowOf(designer).nextStartedActivity).also { opened.add(it) }.setup().get().also { idle() }
        // The counter starts at 0, matching the fixture's fresh state.
        assertTrue(screenTexts(unlock).contains("0 of 3 videos watched"))
        for (watched in 1..3) {
            tap(unlock, "Watch a video")
            // Each tap must raise the watched count by exactly one: 1, then 2, then 3.
            assertEquals(watched, videos())
        }
        // After the third video the unlock screen finishes itself and switches dialogType to the
        // congratulation.
        assertTrue(unlock.isFinishing)
        assertEquals(ScanSource.CONGRATULATION_SCREEN, FullScreenDialogsActivity.dialogType)
        val congratulation = Robolectric.buildActivity(FullScreenDialogsActivity::class.java, shadowOf(unlock).nextStartedActivity).also { opened.add(it) }.setup().get().also { idle() }
        assertTrue(screenTexts(congratulation).contains("Congratulations!"))
        tap(congratulation, "OK")
        assertTrue(congratulation.isFinishing)

        // Save now decodes the styled code, opens its result and keeps its image in the created history.
        relayout(designer)
        tap(designer, "Save")
        assertEquals(ScanSource.GENERATED_QR_RESULT, FullScreenDialogsActivity.dialogType)
        assertEquals(FullScreenDialogsActivity::class.java.name, shadowOf(designer).nextStartedActivity.component!!.className)
        // The content comes from decoding the styled bitmap, so it equals the typed text only if
        // the styled code still reads.
        assertEquals("styled code", QrContentViewModel.instance!!.content)
        var rows = emptyList<CreateDataModal>()
        // The row is written in the background. This polls at most 30 times, sleeping 100 ms and
        // idling each round, and stops querying once a row appears.
        repeat(30) {
            if (rows.isEmpty()) {
                Thread.sleep(100)
                idle()
                // The query runs on a worker thread and is joined, because Room by default refuses
                // queries on the main thread.
                thread { rows = DatabaseProvider(app, 2).getDao().getAllData() }.join()
            }
        }
        // single also fails if Save wrote more than one row.
        val row = rows.single()
        assertEquals("styled code", row.data)
        assertTrue(File(row.personalizedQrCodePath!!).exists())

        // Back from the designer: the form it was opened from, with its text, as it was.
        designer.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(designer.isFinishing)
        // The form is laid out again before reading it, because it was under the designer and the
        // later screens.
        relayout(form)
        val texts = screenTexts(form)
        // The text list is the message, so a failure shows what the form displayed.
        assertTrue(texts.toString(), texts.containsAll(listOf("Generate QR", "Personalized")) && "Congratulations!" !in texts)
        // The typed text survives in the field's EditableText, so the form was not rebuilt empty.
        assertTrue(screenNodes(form.window.decorView).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "styled code" })
    }
}
