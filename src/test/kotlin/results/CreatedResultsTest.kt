/*
 * Drives the app from its main screen through the Create tab into the full-screen hub, fills a
 * form, and checks everything creation leaves behind. That covers the bitmap held for the result
 * screen, the row written to create history, the gallery insert, the share intent and the
 * clipboard text, plus the refusals of bad input and of a free user past the limit. Every flow
 * goes through openFromCreateTab, which builds the main activity, taps down to a tile and builds
 * the hub from the intent that tap started. The hub's current screen is read from the static
 * FullScreenDialogsActivity.dialogType, which changes in place as a form submits. History is read
 * through createdRows, which waits because the save finishes off the main thread.
 */
package results

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.qrcode.BarcodeViewModel
import app.qrcode.ImageHolder
import app.qrcode.QrContentViewModel
import app.storage.DatabaseProvider
import app.util.AdsConfig
import app.util.AppUtils
import app.util.BarcodeFormat2
import app.util.ScanSource
import app.util.Screen
import com.briletia.qr.barcode.scanner.reader.generator.models.room.MyDatabase
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.screenNodes
import start.screenTexts
import start.tapText
import java.io.File
import java.time.Duration

/**
 * The created codes: a Create-tab form gives its code on the result screen and a create-history
 * row; the result screen saves, shares and copies it; the barcode forms give theirs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class CreatedResultsTest : CreateFixture() {
    /**
     * Used both for the checks and as the assertion message, so a failure prints every text the
     * screen showed.
     */
    private fun texts(activity: Activity) = screenTexts(activity)

    /** The create-history rows once [count] are there (the save runs off the main thread): type number, data, shown text. */
    private fun createdRows(count: Int = 1): List<Triple<Int, String?, String?>> {
        // Reads once, then re-checks up to 40 times with a 100 ms sleep and an idle before each
        // new read, so it waits about four seconds at most and then returns whatever it has. With
        // count 0 the first check always passes, so createdRows(0) is a single immediate read.
        var rows = readRows()
        repeat(40) {
            if (rows.size >= count) return rows
            Thread.sleep(100)
            // The idle between sleeps lets queued main-looper work run before the next read.
            idle()
            rows = readRows()
        }
        return rows
    }

    /** The app from its main screen: the Create tab, its [page] grid and the [tile] there, which opens the hub. */
    private fun openFromCreateTab(page: String, tile: String): FullScreenDialogsActivity {
        // The activity is recorded in opened and fully set up before any tap, and idle lets its
        // first composition settle.
        val main = Robolectric.buildActivity(MainActivity::class.java).also { opened.add(it) }.setup().get().also { idle() }
        tap(main, "Create")
        tap(main, page)
        tap(main, tile)
        // Tapping the tile does not show the form in the main activity but starts the hub. The
        // started intent is therefore captured, its target checked, and the hub built from that
        // same intent.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(FullScreenDialogsActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(FullScreenDialogsActivity::class.java, started).also { opened.add(it) }.setup().get()
            .also { idle() }
    }

    /** The Text form filled and generated: the hub then shows the created code's result. */
    private fun createTextCode(text: String): FullScreenDialogsActivity {
        val hub = openFromCreateTab("QR CODE", "Text")
        // The hub picks its screen from the static dialogType, so this shows the Text tile set it
        // before the hub was built.
        assertEquals(ScanSource.TEXT, FullScreenDialogsActivity.dialogType)
        type(hub, 0, text)
        // Submitting switches this same hub to the result screen, which is why dialogType is
        // checked again and the same activity is returned.
        tap(hub, "Generate QR")
        assertEquals(ScanSource.GENERATED_QR_RESULT, FullScreenDialogsActivity.dialogType)
        return hub
    }

    @Test
    fun aFilledFormGivesItsCodeOnTheResultScreenAndACreatedRow() {
        val hub = createTextCode("hello created code")
        val shown = texts(hub)
        assertTrue(shown.toString(), shown.containsAll(listOf("Save", "Share")))
        // The bitmap is read from the result view model's static instance and decoded, so the test
        // proves the image encodes the typed text and not merely that some image exists.
        val qr = QrContentViewModel.instance!!
        assertEquals("hello created code", decode(qr.bitmap!!))
        assertEquals(BarcodeFormat2.TYPE_TEXT, qr.barcodeType)
        // single() also fails if the create wrote more than one row.
        val row = createdRows().single()
        assertEquals(BarcodeFormat2.TYPE_TEXT.typeNumber, row.first)
        assertEquals("hello created code", row.second)
    }

    /** MediaStore's images as the Save button writes them: each insert's values, and its file. */
    class Gallery : ContentProvider() {
        /**
         * The copy keeps later changes the caller makes to its own ContentValues out of what the
         * test reads.
         */
        val inserted = ArrayList<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            inserted.add(ContentValues(values))
            // The returned id is the insert count, so the first image lands at
            // EXTERNAL_CONTENT_URI/1, the uri the test registers an output stream for. A second
            // insert would get /2, which the test does not read.
            return ContentUris.withAppendedId(uri, inserted.size.toLong())
        }
        /**
         * Only inserts are recorded; queries and type lookups answer null, and deletes and updates
         * report zero rows.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /** The clickable node holding the card's copy icon (the bordered box in the card's header). */
    private fun copyButton(activity: Activity): SemanticsNode = nodes(activity).first { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("url") == true }
    }

    @Test
    fun theResultScreenSavesSharesAndCopiesTheCode() {
        // Registering under MediaStore's authority routes the app's image inserts to Gallery; it
        // is set up before the code is created so the Save tap's insert reaches it.
        val gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        val hub = createTextCode("saved shared copied")
        // The bytes written to the first image the gallery gives.
        val png = java.io.ByteArrayOutputStream()
        // Id 1 because Gallery hands out ids by insert count and one Save makes one insert;
        // Robolectric then hands the app this stream when it opens that uri for writing.
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), png)

        tap(hub, "Save")
        val values = gallery.inserted.single()
        assertEquals("Pictures/QRCODE/", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertEquals("image/png", values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        val name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        // The name must be Picture_ followed by exactly fourteen digits and .png, and it doubles
        // as the failure message.
        assertTrue(name, name.matches(Regex("Picture_\\d{14}\\.png")))
        // Decoding the captured bytes proves the PNG written through the stream is the created
        // code itself.
        assertEquals("saved shared copied", decode(BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size())))
        // The saved-path dialog (its own window) tells where it went.
        val dialog = ShadowDialog.getLatestDialog()!!
        // The dialog's compose nodes are found from its own decor view, since they are not in the
        // hub's tree.
        val dialogTexts = screenNodes(dialog.window!!.decorView)
            .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
        assertTrue(dialogTexts.toString(), dialogTexts.any { it.contains("Saved to:") && it.contains(name) })
        // The last node with the text OK is taken, then walked up until a node carries a click
        // action, since the text node need not hold the click itself. If no ancestor has one, the
        // loop reaches a null parent and fails there.
        var ok: SemanticsNode? = screenNodes(dialog.window!!.decorView)
            .last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "OK" } == true }
        while (ok!!.config.getOrNull(SemanticsActions.OnClick) == null) ok = ok.parent
        ok.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // Confirming the dialog must clear the barcode view model's dialog flag.
        assertTrue(!BarcodeViewModel.instance!!.dialogVisibleState.value)

        tap(hub, "Share")
        // The chooser may be started from the activity or from the application context, so both
        // shadows are tried.
        val chooser = shadowOf(hub).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("image/png", share.type)
        @Suppress("DEPRECATION")
        val stream = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The image goes out as a content uri under the app's .provider authority, readable by the
        // receiver only through the read grant checked next.
        assertEquals(app.packageName + ".provider", stream.authority)
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Share writes its image under cacheDir/images, and single() requires exactly one file
        // there.
        val cached = File(app.cacheDir, "images").listFiles()!!.single()
        assertEquals("saved shared copied", decode(cached.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }))

        // The copy action is invoked straight on the node found by copyButton; idle then lets the
        // clipboard write and toast run.
        copyButton(hub).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // What gets copied is the result view model's secondary text, not necessarily the typed
        // text.
        assertEquals(QrContentViewModel.instance!!.secondaryText, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(2131755507), ShadowToast.getTextOfLatestToast())
    }

    /**
     * Scoped to the hub's own ViewModelStore, so this returns the same ImageHolder instance the
     * barcode forms fill.
     */
    private fun holder(hub: FullScreenDialogsActivity) = ViewModelProvider(hub)[ImageHolder::class.java]

    @Test
    fun aBarcodeFormatAndTheProductBarcodeGiveTheirCodes() {
        val hub = openFromCreateTab("BARCODE", app.getString(2131755548))
        assertEquals(ScanSource.BARCODE_DIALOG, FullScreenDialogsActivity.dialogType)
        // Twelve digits; the result appends the EAN-13 check digit. Weights 1 and 3 alternating
        // from the left give 5+27+0+3+2+9+4+3+2+9+4+15 = 83, and 10 − 3 = 7, hence 5901234123457.
        type(hub, 0, "590123412345")
        tap(hub, "Create")
        assertEquals(ScanSource.BARCODE_RESULT_DIALOG, FullScreenDialogsActivity.dialogType)
        assertTrue(texts(hub).toString(), texts(hub).containsAll(listOf("Save", "Share")))
        // Barcode results are held on ImageHolder rather than on the QR view model the Text form
        // uses.
        assertEquals("5901234123457", decode(holder(hub).bitmap!!))
        val row = createdRows().single()
        assertEquals(BarcodeFormat2.TYPE_EAN_13.typeNumber, row.first)
        assertEquals("5901234123457", row.second)

        // A second trip from the main screen builds a new hub, while the first code's row stays in
        // history.
        val product = openFromCreateTab("BARCODE", app.getString(2131755467))
        assertEquals(ScanSource.PRODUCT_BARCODE, FullScreenDialogsActivity.dialogType)
        type(product, 0, "Tea")
        // Field 1 is the GTIN; 400638133393 has a weighted sum of 89, so its check digit is 1,
        // giving 4006381333931.
        type(product, 1, "400638133393")
        tap(product, "Create")
        assertEquals(ScanSource.BARCODE_RESULT_DIALOG, FullScreenDialogsActivity.dialogType)
        assertEquals("4006381333931", decode(holder(product).bitmap!!))
        // History now holds both codes, so this waits for two rows and reads the last one's type.
        assertEquals(BarcodeFormat2.TYPE_PRODUCT_BARCODE.typeNumber, createdRows(2).last().first)
    }

    @Test
    fun theBarcodeFormsRefuseWhatTheirRulesRefuse() {
        val hub = openFromCreateTab("BARCODE", app.getString(2131755548))
        // EAN-13 wants at least 12 digits.
        type(hub, 0, "12345")
        tap(hub, "Create")
        // A refused form keeps dialogType on the form and shows its error text in place.
        assertEquals(ScanSource.BARCODE_DIALOG, FullScreenDialogsActivity.dialogType)
        assertTrue(texts(hub).toString(), texts(hub).contains(app.getString(2131755290)))

        val product = openFromCreateTab("BARCODE", app.getString(2131755467))
        // No product, and a GTIN of fewer than 12 digits.
        type(product, 1, "12345")
        tap(product, "Create")
        assertEquals(ScanSource.PRODUCT_BARCODE, FullScreenDialogsActivity.dialogType)
        val shown = texts(product)
        assertTrue(shown.toString(), shown.contains(app.getString(com.briletia.qr.barcode.scanner.reader.generator.R.string.product_missing)))
        assertTrue(shown.toString(), shown.contains(app.getString(com.briletia.qr.barcode.scanner.reader.generator.R.string.malformed_gtin)))
        // Count 0 means one immediate read, so this checks that no row exists at this moment.
        assertTrue(createdRows(0).isEmpty())
    }

    @Test
    fun aFreeUserPastTheLimitIsSentToTheUpgradeScreen() {
        // The fourth launch of a free user: the count the forms' "premium or count >= 3" gates read.
        AdsConfig.setReviewLaunchCount(app, 3)
        // The Snapchat form, opened as the Create grid opens it.
        FullScreenDialogsActivity.dialogType = ScanSource.SNAPCHAT
        // Built with a bare intent, the hub shows whichever form the static dialogType set just
        // above names.
        val hub = Robolectric.buildActivity(FullScreenDialogsActivity::class.java, Intent(app, FullScreenDialogsActivity::class.java))
            .also { opened.add(it) }.setup().get().also { idle() }
        tap(hub, app.getString(com.briletia.qr.barcode.scanner.reader.generator.R.string.submit))
        // At the limit, submitting shows the limit message instead of creating a code.
        assertTrue(texts(hub).toString(), texts(hub).contains(app.getString(com.briletia.qr.barcode.scanner.reader.generator.R.string.free_user_limit_exceeded)))
        tap(hub, app.getString(com.briletia.qr.barcode.scanner.reader.generator.R.string.upgrade))
        val upgrade = shadowOf(hub).nextStartedActivity
        // Upgrade starts the upgrade screen with the action extra maxReached and finishes the hub,
        // and no history row is written.
        assertEquals(com.briletia.qr.barcode.scanner.reader.generator.ui.activities.UpgradeActivity::class.java.name, upgrade.component!!.className)
        assertEquals("maxReached", upgrade.getStringExtra("action"))
        assertTrue(hub.isFinishing)
        assertTrue(createdRows(0).isEmpty())
    }
}
