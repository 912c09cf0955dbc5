/*
 * Walks every create type through the Create tab. For each case, openForm taps a page and a grid
 * tile in MainActivity and builds FullScreenDialogsActivity from the recorded intent. The test
 * then presses the form's button empty, types the fields and presses again. Results are read from
 * the hub's static dialogType, from QrContentViewModel's shared instance or from the hub's
 * ImageHolder, and decoded with ZXing against the expected text. assertRow then polls the history
 * table for the matching row. Each hub is destroyed before the next case, so one MainActivity
 * serves a whole loop.
 */
package create

import results.CreateFixture

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.screenNodes
import start.screenTexts
import start.tapText
import java.time.Duration

/**
 * Every create type from the Create tab's grids, as a user fills its form: an empty QR form is refused
 * with its messages; a filled one gives its code (the payload the form builds, which ZXing reads back) on the result
 * screen and a create-history row; every barcode format gives its code and row.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class EveryCreateTypeTest : CreateFixture() {
    /**
     * A type's form as a user fills it: the messages an empty press shows, the values typed into its fields (by
     * index), the taps before its button, the button, and the code's text (the payload the form builds).
     */
    class Case(
        val type: BarcodeFormat2, val refused: List<String>, val fields: Map<Int, String>, val button: String,
        val payload: String, val taps: List<String> = emptyList()
    )

    /**
     * Most QR forms use this label. Cases whose form labels its button otherwise pass "Create" or
     * "Submit" instead.
     */
    private val generate = "Generate QR"

    /**
     * The expected payloads show how forms normalise input. TYPE_MY_CARD's "555 1234" becomes
     * TEL;HOME:5551234. TYPE_TELEGRAM's country "44" and number "7700 900123" become 447700900123.
     * TYPE_EMAIL's body "Body text" is percent-encoded as Body%20text.
     */
    private val cases = listOf(
        Case(BarcodeFormat2.TYPE_MY_CARD, listOf("Please enter a name", "Please enter a valid phone number", "Please enter an email address"),
            mapOf(0 to "Ann", 1 to "555 1234", 3 to "ann@example.com"), generate,
            "BEGIN:VCARD\nFN:Ann\nTEL;HOME:5551234\nEMAIL;HOME:ann@example.com\nVERSION:4.0\nEND:VCARD"),
        Case(BarcodeFormat2.TYPE_CONTACT, listOf("Please enter a name", "Please enter a phone number"),
            mapOf(0 to "Bob", 1 to "5559876", 2 to "bob@example.com"), generate,
            "BEGIN:VCARD\nFN:Bob\nTEL;HOME:5559876\nEMAIL;HOME:bob@example.com\nVERSION:4.0\nEND:VCARD"),
        Case(BarcodeFormat2.TYPE_LOCATION, listOf("Latitude must be between -90 and 90", "Longitude must be between -180 and 180"),
            mapOf(0 to "48.858", 1 to "2.2945", 2 to "Paris"), generate, "GEO:48.858,2.2945"),
        Case(BarcodeFormat2.TYPE_EVENT, listOf("Please enter a title", "Please enter a location"),
            mapOf(0 to "Party", 1 to "Home", 2 to "Bring cake"), generate,
            "BEGIN:VEVENT\nSUMMARY:Party\nLOCATION:Home\nDESCRIPTION:Bring cake\nEND:VEVENT"),
        Case(BarcodeFormat2.TYPE_CLIPBOARD, listOf("Please enter some text"), mapOf(0 to "from the clipboard"), generate, "from the clipboard"),
        Case(BarcodeFormat2.TYPE_URL, listOf("Invalid URL"), mapOf(0 to "https://example.com/a"), generate, "https://example.com/a"),
        Case(BarcodeFormat2.TYPE_TEXT, listOf("Please enter some text"), mapOf(0 to "plain words"), generate, "plain words"),
        Case(BarcodeFormat2.TYPE_SMS, listOf("Please enter a phone number"), mapOf(0 to "5551234", 1 to "hi there"), generate,
            "SMSTO:5551234:hi there"),
        Case(BarcodeFormat2.TYPE_PRODUCT_QRCODE, listOf("Please enter the product", "This field is required"),
            mapOf(0 to "Tea", 1 to "400638133393", 2 to "green", 3 to "https://shop.example.com"), generate,
            "URL: https://shop.example.com\nProduct: Tea\nGTIN: 400638133393\nNotes: green"),
        Case(BarcodeFormat2.TYPE_EMAIL, listOf("Please enter an email address", "Please enter some text"),
            mapOf(0 to "ann@example.com", 1 to "Hello", 2 to "Body text"), generate, "mailto:ann@example.com?subject=Hello&body=Body%20text"),
        Case(BarcodeFormat2.TYPE_WIFI, listOf("Please enter the network name", "A WEP password needs at least 8 characters"),
            mapOf(0 to "Home", 1 to "secret12"), generate, "WIFI:T:WPA;S:Home;P:secret12;", listOf("WPA/WPA2")),
        Case(BarcodeFormat2.TYPE_INSTAGRAM, listOf("Please enter a valid username"), mapOf(0 to "someone"), generate,
            "https://www.instagram.com/someone"),
        Case(BarcodeFormat2.TYPE_TWITTER, listOf("Please enter a valid username"), mapOf(0 to "someone"), "Create", "https://twitter.com/someone"),
        Case(BarcodeFormat2.TYPE_SPOTIFY, listOf("Please enter the artist name", "Please enter the song name"),
            mapOf(0 to "Queen", 1 to "Bohemian Rhapsody"), generate, "https://open.spotify.com/search/ Queen Bohemian Rhapsody"),
        Case(BarcodeFormat2.TYPE_WHATSAPP, listOf("Please enter a valid phone number"), mapOf(0 to "44", 1 to "7700900123"), "Submit",
            "https://wa.me/447700900123"),
        Case(BarcodeFormat2.TYPE_VIBER, listOf("Please enter a phone number"), mapOf(0 to "44", 1 to "7700900123"), generate,
            "viber://add?number=447700900123"),
        Case(BarcodeFormat2.TYPE_YOUTUBE, listOf("Please enter a channel name"), mapOf(0 to "somechannel"), generate,
            "https://www.youtube.com/@somechannel"),
        Case(BarcodeFormat2.TYPE_FACEBOOK, listOf("Please enter a valid username"), mapOf(0 to "someone"), generate,
            "https://www.facebook.com/someone"),
        Case(BarcodeFormat2.TYPE_SKYPE, listOf("Please enter a Skype ID"), mapOf(0 to "someone"), generate, "skype://someone"),
        Case(BarcodeFormat2.TYPE_SNAPCHAT, listOf("Please enter a valid username"), mapOf(0 to "someone"), "Submit",
            "https://snapchat.com/add/someone"),
        Case(BarcodeFormat2.TYPE_TELEGRAM, listOf("Please enter a phone number"), mapOf(0 to "44", 1 to "7700 900123"), "Create",
            "https://t.me/447700900123"),
    )

    /**
     * Builds the tile's label the way the app does: a fresh BarcodeViewModel loads the type's
     * title resource, and the string is resolved from the app context. If loadTitle leaves title
     * null, the !! fails the test.
     */
    private fun title(type: BarcodeFormat2): String {
        val vm = BarcodeViewModel()
        vm.loadTitle(type)
        return app.getString(vm.title.value!!)
    }

    /** Scrolls the create page's grid to [index] and taps the tile showing [tile]. */
    private fun tapTile(main: Activity, index: Int, tile: String) {
        // The grid is the innermost list (the pager holding the two pages scrolls too).
        nodes(main).filter { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.asReversed()
            .first { runCatching { it.config[SemanticsActions.ScrollToIndex].action!!.invoke(index) }.isSuccess }
        // The ScrollToIndex search above tries scrollable nodes from the innermost outward and
        // keeps the first whose action accepts the index. If none does, first throws. Idling lets
        // the grid compose the tile before it is tapped by its text.
        idle()
        tap(main, tile)
    }

    /** The Create tab's [page], the [type]'s tile there: the hub it starts, opened. */
    private fun openForm(main: Activity, page: String, type: BarcodeFormat2, index: Int): ActivityController<FullScreenDialogsActivity> {
        AppUtils.canPostReset = true
        tap(main, page)
        tapTile(main, index, title(type))
        // nextStartedActivity takes the recorded intent off Robolectric's queue, so each call sees
        // only the intent this tile started.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(FullScreenDialogsActivity::class.java.name, started.component!!.className)
        // The controller is returned, not the activity, so the caller can pause, stop and destroy
        // the hub after its case. It is not added to opened.
        return Robolectric.buildActivity(FullScreenDialogsActivity::class.java, started).setup().also { idle() }
    }

    /** Waits for the create-history row of [type] holding [data] (the save runs off the main thread). */
    private fun assertRow(type: BarcodeFormat2, data: String) {
        // Polls up to 40 times and returns on the first pass where a row pairs the type's
        // typeNumber with the data. After 40 misses it fails and lists every row.
        repeat(40) {
            if (readRows().any { it.first == type.typeNumber && it.second == data }) return
            // The sleep gives the background save real time. idle then runs anything the save
            // posts back to the main looper.
            Thread.sleep(100)
            idle()
        }
        throw AssertionError("no row ($type, $data) in ${readRows()}")
    }

    @Test
    fun everyQrTypeFromTheCreateGridRefusesAnEmptyFormAndGivesItsCode() {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { opened.add(it) }.setup().get().also { idle() }
        tap(main, "Create")
        // Pins the case list at 21, so a type added to or dropped from the list shows up here.
        assertEquals(21, cases.size)
        for (case in cases) {
            // The QR grid index is the type's own ordinal in BarcodeFormat2, so grid order must
            // follow the enum's declaration order.
            val controller = openForm(main, "QR CODE", case.type, case.type.ordinal)
            val hub = controller.get()
            // The expected form follows the type's name: TYPE_URL maps to ScanSource.URL. Every QR
            // type therefore needs a ScanSource constant with that name, or valueOf throws.
            val form = ScanSource.valueOf(case.type.name.removePrefix("TYPE_"))
            assertEquals(form, FullScreenDialogsActivity.dialogType)
            // Only the TYPE_WIFI case has taps. It picks the WPA/WPA2 option, which appears as
            // T:WPA in its payload.
            case.taps.forEach { tap(hub, it) }
            // Empty, the form stays and shows its messages.
            tap(hub, case.button)
            assertEquals(form, FullScreenDialogsActivity.dialogType)
            // containsAll lets the screen show more than the expected messages. On failure, the
            // assertion's message lists the screen's texts.
            assertTrue("${case.type}: ${screenTexts(hub)}", screenTexts(hub).containsAll(case.refused))
            // Filled, it gives the code on the result screen, and its row.
            case.fields.forEach { (index, value) -> type(hub, index, value) }
            tap(hub, case.button)
            assertEquals(case.type.name, ScanSource.GENERATED_QR_RESULT, FullScreenDialogsActivity.dialogType)
            assertTrue(screenTexts(hub).containsAll(listOf("Save", "Share")))
            val qr = QrContentViewModel.instance!!
            // The shared instance must hold this case's type, which catches a result left over
            // from the previous case.
            assertEquals(case.type, qr.barcodeType)
            assertEquals(case.payload, decode(qr.bitmap!!))
            // The history row stores the same text that the drawn code decodes to.
            assertRow(case.type, case.payload)
            controller.pause().stop().destroy()
            idle()
        }
    }

    /** A barcode type's input as a user types it, and the text its code gives back. */
    class BarcodeCase(val type: BarcodeFormat2, val input: String, val decoded: String)

    /**
     * Where a format has a check digit, the input omits it and the decoded text gains it. EAN-13
     * "590123412345" decodes as "5901234123457", and ITF-14's 13 digits gain a fourteenth.
     * Free-text formats decode unchanged.
     */
    private val barcodeCases = listOf(
        BarcodeCase(BarcodeFormat2.TYPE_EAN_8, "1234567", "12345670"),
        BarcodeCase(BarcodeFormat2.TYPE_EAN_13, "590123412345", "5901234123457"),
        BarcodeCase(BarcodeFormat2.TYPE_UPC_E, "0123456", "01234565"),
        BarcodeCase(BarcodeFormat2.TYPE_UPC_A, "01234567890", "012345678905"),
        BarcodeCase(BarcodeFormat2.TYPE_CODE_39, "HELLO-39", "HELLO-39"),
        BarcodeCase(BarcodeFormat2.TYPE_CODE_93, "HELLO.93", "HELLO.93"),
        BarcodeCase(BarcodeFormat2.TYPE_CODE_128, "Hello 128!", "Hello 128!"),
        BarcodeCase(BarcodeFormat2.TYPE_ITF_14, "1234567890123", "12345678901231"),
        BarcodeCase(BarcodeFormat2.TYPE_PDF_417, "pdf text 417", "pdf text 417"),
        BarcodeCase(BarcodeFormat2.TYPE_CODABAR, "A12345B", "A12345B"),
        BarcodeCase(BarcodeFormat2.TYPE_DATAMATRIX, "DataMatrix1", "DataMatrix1"),
        BarcodeCase(BarcodeFormat2.TYPE_AZTEC, "Aztec text", "Aztec text"),
    )

    @Test
    fun everyBarcodeFormatFromTheBarcodeGridGivesItsCode() {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { opened.add(it) }.setup().get().also { idle() }
        tap(main, "Create")
        assertEquals(12, barcodeCases.size)
        for (case in barcodeCases) {
            // The barcode grid starts at TYPE_EAN_8, so a tile's index is its ordinal minus
            // EAN_8's. TYPE_EAN_13 is therefore index 1, as the colour test below also uses.
            val controller = openForm(main, "BARCODE", case.type, case.type.ordinal - BarcodeFormat2.TYPE_EAN_8.ordinal)
            val hub = controller.get()
            // Every barcode type opens the same BARCODE_DIALOG form, unlike the QR types, which
            // each have their own.
            assertEquals(ScanSource.BARCODE_DIALOG, FullScreenDialogsActivity.dialogType)
            // The form's counter: what is typed against the type's limit.
            assertTrue(screenTexts(hub).toString(), screenTexts(hub).any { it.startsWith("0 / ") })
            type(hub, 0, case.input)
            tap(hub, "Create")
            assertEquals(case.type.name, ScanSource.BARCODE_RESULT_DIALOG, FullScreenDialogsActivity.dialogType)
            assertTrue(screenTexts(hub).containsAll(listOf("Save", "Share")))
            // The barcode result lives in the hub's ImageHolder view model rather than in
            // QrContentViewModel. ViewModelProvider returns the instance already scoped to the
            // hub.
            val holder = ViewModelProvider(hub)[ImageHolder::class.java]
            assertEquals(case.type, holder.format)
            assertEquals(case.decoded, decode(holder.bitmap!!))
            // The row holds the decoded text, check digit included, not the typed input.
            assertRow(case.type, case.decoded)
            controller.pause().stop().destroy()
            idle()
        }
    }

    @Test
    fun fromTheThirdLaunchTheBarcodeFormOffersColoursAndDrawsInTheChosenOne() {
        // The options card replaces the ad card once the launch count reaches 3.
        AdsConfig.setReviewLaunchCount(app, 3)
        val main = Robolectric.buildActivity(MainActivity::class.java).also { opened.add(it) }.setup().get().also { idle() }
        tap(main, "Create")
        val controller = openForm(main, "BARCODE", BarcodeFormat2.TYPE_EAN_13, 1)
        val hub = controller.get()
        // The options card is detected by one of its strings, looked up by its resource id.
        assertTrue(screenTexts(hub).toString(), screenTexts(hub).contains(app.getString(2131755425)))
        // The colour row's second swatch.
        val row = nodes(hub).last { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        // The last scrollable node is taken as the colour row. Among its clickable children, index
        // 1 is the second swatch, which should apply qr_color_2.
        row.children.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        // This is EAN-13 input without its check digit, as in barcodeCases.
        type(hub, 0, "590123412345")
        tap(hub, "Create")
        assertEquals(ScanSource.BARCODE_RESULT_DIALOG, FullScreenDialogsActivity.dialogType)
        val holder = ViewModelProvider(hub)[ImageHolder::class.java]
        val red = app.getColor(com.briletia.qr.barcode.scanner.reader.generator.R.color.qr_color_2)
        assertEquals(red, holder.barCodeColor)
        assertEquals("5901234123457", decode(holder.bitmap!!))
        assertRow(BarcodeFormat2.TYPE_EAN_13, "5901234123457")
        // Reads the colour column through the database's open helper, so the stored value is
        // checked and not only the one in memory. moveToFirst takes the table's first row.
        val cursor = MyDatabase.instance!!.openHelper.readableDatabase.query("SELECT barCodeColor FROM CreateDataModal")
        cursor.moveToFirst()
        assertEquals(red, cursor.getInt(0))
        cursor.close()
        controller.pause().stop().destroy()
        idle()
    }
}
