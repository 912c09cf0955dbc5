package scan

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import app.ui.openUrlOrSearch
import com.google.zxing.BarcodeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import start.screenTexts
import start.tapText
import java.util.Calendar

/** The result sheet of each code type offers that type's actions, which start what the code builds. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class ResultActionsTest {

    @Test
    fun anEan13CodeOffersTheProductSearches() {
        freshStart()
        // The EAN_13 format makes codePicture draw the digits as a linear barcode.
        val result = scanFrame(startScanTab(codePicture("5901234123457", BarcodeFormat.EAN_13)))
        val texts = screenTexts(result)
        assertTrue(texts.toString(), texts.containsAll(listOf("5901234123457", "Amazon", "eBay", "Flipkart")))
        tapText(result, "Amazon", ::idle)
        val search = nextStarted(result)!!
        assertEquals(Intent.ACTION_VIEW, search.action)
        // Each product search button puts the scanned digits into its own search uri.
        assertEquals("http://www.amazon.com/gp/mas/dl/android?s=5901234123457", search.dataString)
        tapText(result, "eBay", ::idle)
        assertEquals("https://www.ebay.in/sch/i.html?_nkw=5901234123457", nextStarted(result)!!.dataString)
    }

    @Test
    fun aWifiCodeShowsTheSettingsDialogThatCopiesThePassword() {
        freshStart()
        // S is the network name, T the security type and P the password.
        val result = scanFrame(startScanTab(codePicture("WIFI:S:HomeNet;T:WPA;P:secret123;;")))
        val texts = screenTexts(result)
        assertTrue(texts.toString(), texts.any { it.contains("HomeNet") } && texts.contains("Connect"))
        tapText(result, "Connect", ::idle)
        // Connect shows a framework AlertDialog whose title and message come from string
        // resources, the message formatted with the network name.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(app.getString(2131755615), shadowOf(dialog).title.toString())
        assertEquals(app.getString(2131755614, "HomeNet"), shadowOf(dialog).message.toString())
        // The positive button does two things, both checked below: it copies the password and it
        // opens the Wi-Fi settings screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("secret123", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("android.settings.WIFI_SETTINGS", nextStarted(result)!!.action)
    }

    @Test
    fun aContactCodeOpensTheContactInsertScreen() {
        freshStart()
        // N holds the surname and then the given name, so only the given name is asserted inside
        // the name extra.
        val result = scanFrame(startScanTab(codePicture("MECARD:N:Doe,John;TEL:5551234;EMAIL:john@example.com;;")))
        tapText(result, "Add contact", ::idle)
        val insert = nextStarted(result)!!
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals("vnd.android.cursor.dir/contact", insert.type)
        assertTrue(insert.getStringExtra("name")!!.contains("John"))
        assertEquals("john@example.com", insert.getStringExtra("email"))
    }

    @Test
    fun aPaymentCodeCopiesItsPayeeAndAsksForAnAppToPayWith() {
        freshStart()
        // pa is the payee address, pn the payee name and am the amount.
        val result = scanFrame(startScanTab(codePicture("upi://pay?pa=shop@bank&pn=Shop&am=10")))
        assertTrue(screenTexts(result).toString(), screenTexts(result).contains("UPI Payment"))
        tapText(result, "Copy", ::idle)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy takes the payee address, not the name or amount.
        assertEquals("shop@bank", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // No payment app here: the chooser is not opened and the toast says so.
        tapText(result, "Open", ::idle)
        assertEquals(app.getString(2131755586), ShadowToast.getTextOfLatestToast())
        // A code with the payee alone shows and copies it too.
        freshStart()
        val payeeOnly = scanFrame(startScanTab(codePicture("upi://pay?pa=cafe@bank")))
        assertTrue(screenTexts(payeeOnly).toString(), screenTexts(payeeOnly).contains("cafe@bank"))
        tapText(payeeOnly, "Copy", ::idle)
        assertEquals("cafe@bank", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun anEmailCodeSendsToItsAddress() {
        freshStart()
        val result = scanFrame(startScanTab(codePicture("mailto:ann@example.com?subject=Hi&body=Hello")))
        tapText(result, "Send", ::idle)
        val send = nextStarted(result)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The address goes out as a one-element array in EXTRA_EMAIL, and the subject is taken
        // from the query string.
        assertEquals(listOf("ann@example.com"), send.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
        assertEquals("Hi", send.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    /** A timed event shows its dates and times as the code writes them; an all-day one its day; Add event sends both. */
    @Test
    fun aCalendarEventShowsItsDatesAndAddsThemToTheCalendar() {
        // Each call starts fresh, scans one VEVENT built from the given start and end lines, and
        // checks the sheet shows the expected text. It then taps Add event and returns the insert
        // intent.
        fun added(start: String, end: String, shown: String): Intent {
            freshStart()
            val result = scanFrame(startScanTab(codePicture("BEGIN:VEVENT\nSUMMARY:Team meeting\nLOCATION:Room 4\n$start\n$end\nEND:VEVENT")))
            assertTrue(screenTexts(result).toString(), screenTexts(result).any { it.contains(shown) })
            tapText(result, "Add event", ::idle)
            return nextStarted(result)!!.also { assertEquals(Intent.ACTION_INSERT, it.action) }
        }
        // Reads a millisecond time back as year, 1-based month (Calendar counts months from 0),
        // day, hour and minute in the default time zone.
        fun at(millis: Long) = Calendar.getInstance().apply { timeInMillis = millis }.let {
            listOf(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH), it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE))
        }
        // Times with a Z suffix are shown day first with :T: before the clock time, and the begin
        // and end extras carry 10:00 and 11:00 on that day.
        val timed = added("DTSTART:20270105T100000Z", "DTEND:20270105T110000Z", "Start: 05/01/2027 :T: 10:00\nEnd: 05/01/2027 :T: 11:00")
        assertEquals(false, timed.getBooleanExtra("allDay", true))
        assertEquals(listOf(2027, 1, 5, 10, 0), at(timed.getLongExtra("beginTime", 0)))
        assertEquals(listOf(2027, 1, 5, 11, 0), at(timed.getLongExtra("endTime", 0)))
        // VALUE=DATE lines carry no time, so the sheet shows dates only, allDay is true, and only
        // the year, month and day of beginTime are compared.
        val allDay = added("DTSTART;VALUE=DATE:20270105", "DTEND;VALUE=DATE:20270105", "Start: 05/01/2027\nEnd: 05/01/2027")
        assertEquals(true, allDay.getBooleanExtra("allDay", false))
        assertEquals(listOf(2027, 1, 5), at(allDay.getLongExtra("beginTime", 0)).take(3))
        // Without an end the sheet shows the name and place, and Add event sends them.
        assertEquals("Team meeting", added("DTSTART:20270105T100000Z", "", "Location: Room 4").getStringExtra("title"))
    }

    @Test
    fun plainTextIsSearchedOnTheWebAndAnAddressOpensOverHttps() {
        // A bare Activity is built to start the intents from; no app screen is involved.
        val activity = build(android.app.Activity::class.java)
        fun opened(text: String): String? {
            openUrlOrSearch(activity, text)
            return nextStarted(activity)?.dataString
        }
        // Text that is not an address becomes a web search with the space percent-encoded.
        assertEquals("https://www.google.com/search?q=hello%20world", opened("hello world"))
        assertEquals("https://example.com/a", opened("www.example.com/a"))
        assertEquals("http://example.com", opened("http://example.com"))
    }
}
