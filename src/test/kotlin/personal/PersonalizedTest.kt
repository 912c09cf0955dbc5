/*
 * Covers how the personalized designer is reached while it is locked, and the rule that unlocks
 * it. The first test goes from the main screen's Create tab to a URL form, types a URL, and opens
 * the designer with the Personalized button. It changes a colour there and shows that saving while
 * locked leads to the unlock screen. The second test changes the stored preferences and reads
 * isPersonalizedUnlocked after each change.
 */
package personal

import android.graphics.Bitmap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.qrcode.QrCodeViewModel
import app.ui.screens.ItemCallback
import app.ui.personalized.isPersonalizedUnlocked
import app.util.AdsConfig
import app.util.ScanSource
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.PersonalizedQrCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.screenNodes
import start.screenTexts

/** Personalized QR codes: the designer and its unlock by rewarded videos. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class PersonalizedTest : PersonalizedFixture() {
    @Test
    fun aFormsPersonalizedButtonOpensTheDesignerWhoseColoursChangeThePreviewAndWhoseSaveAsksForTheUnlock() {
        // Added to opened, as every built activity is, so the fixture tears them all down after
        // the test.
        val main = Robolectric.buildActivity(MainActivity::class.java).also { opened.add(it) }.setup().get().also { idle() }
        tap(main, "Create")
        // While locked, the Create tab's top bar has the unlock button (AdaptableTopBarContent, ButtonActions mode 1).
        screenNodes(main.window.decorView).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Personalized QR") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The hub is started only after the static dialogType is set, so the test checks the type
        // and the started activity together.
        assertEquals(ScanSource.UNLOCK_PERSONALIZED_QR_SCREEN, FullScreenDialogsActivity.dialogType)
        // nextStartedActivity removes the intent it returns. Without this call, the unlock intent
        // would be read below in place of the URL form's.
        assertEquals(FullScreenDialogsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        tap(main, "URL")
        val form = Robolectric.buildActivity(FullScreenDialogsActivity::class.java, shadowOf(main).nextStartedActivity).also { opened.add(it) }.setup().get().also { idle() }
        // The first node that accepts SetText is the URL field, because the form's first editable
        // field takes the URL.
        screenNodes(form.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("https://example.com/styled"))
        idle()
        tap(form, "Personalized")
        val started = shadowOf(form).nextStartedActivity
        assertEquals(PersonalizedQrCodeActivity::class.java.name, started.component!!.className)

        val designer = Robolectric.buildActivity(PersonalizedQrCodeActivity::class.java, started).also { opened.add(it) }.setup().get().also { idle() }
        // The designer fills the shared static instance from the intent, so the typed URL must
        // appear in it unchanged.
        val viewModel = QrCodeViewModel.instance!!
        assertEquals("https://example.com/styled", viewModel.qrCodeData)
        val before: Bitmap = viewModel.liveData.value!!
        // Unlock stands in the save button's place while the designer is locked.
        assertTrue(screenTexts(designer).containsAll(listOf("Pixels", "Frames", "Eyes", "Colours", "Logo", "Unlock")))

        // The colour tab: a solid colour other than the first is drawn into the preview.
        tap(designer, "Colours")
        assertTrue(screenTexts(designer).containsAll(listOf("Solid", "Gradient", "Background")))
        // A solid colour other than the first (the swatch's click, ItemCallback kind 2) is drawn into the preview.
        ItemCallback(viewModel, 3, designer, 2).invoke()
        idle()
        assertEquals(3, viewModel.solidColorIndex.intValue)
        assertFalse(before.sameAs(viewModel.liveData.value!!))
        // The preview is found by its content description, which shows that the redrawn bitmap is
        // on screen.
        assertTrue(screenNodes(designer.window.decorView).any { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Preview") })

        // Save while locked opens the unlock screen.
        tap(designer, "Unlock")
        assertEquals(ScanSource.UNLOCK_PERSONALIZED_QR_SCREEN, FullScreenDialogsActivity.dialogType)
        assertEquals(FullScreenDialogsActivity::class.java.name, shadowOf(designer).nextStartedActivity.component!!.className)
    }

    @Test
    fun savingNeedsPremiumOrThreeVideos() {
        // The !! on prefs in the next lines relies on this call having set AdsConfig.prefs.
        assertFalse(isPersonalizedUnlocked(app))
        // Two watched videos are one short of the threshold. commit writes synchronously, so the
        // next read sees the value.
        AdsConfig.prefs!!.edit().putInt("DoneVideosToPersonalizedQrCode", 2).commit()
        assertFalse(isPersonalizedUnlocked(app))
        AdsConfig.prefs!!.edit().putInt("DoneVideosToPersonalizedQrCode", 3).commit()
        // Three videos is the first count that unlocks.
        assertTrue(isPersonalizedUnlocked(app))
        // The premium flag alone unlocks, even with the video count back at zero.
        AdsConfig.prefs!!.edit().putInt("DoneVideosToPersonalizedQrCode", 0).putBoolean("RemoveAdsall", true).commit()
        assertTrue(isPersonalizedUnlocked(app))
    }
}
