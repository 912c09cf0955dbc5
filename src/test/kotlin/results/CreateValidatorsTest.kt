/*
 * Calls the create forms' validators directly, with no screen. Each validator takes the form's
 * state holders, writes the built code into a Ref.ObjectRef, reports errors through callbacks, and
 * returns whether the input passed. Each test builds a small local wrapper that returns the result
 * and the written code as a pair, so one assertion checks both. Error messages are compared with
 * resource strings fetched through the same context.
 */
package results

import android.content.Context
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.ui.buildVCard
import app.ui.buildWifiPayload
import app.ui.resolveSnapchatLink
import app.ui.resolveWhatsAppLink
import com.briletia.qr.barcode.scanner.reader.generator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

/** The create forms' rules: what the My Card, Wi-Fi, Snapchat, WhatsApp, Location, Telegram, X, Viber, Skype, Spotify and e-mail checks accept and refuse. */
@RunWith(RobolectricTestRunner::class)
class CreateValidatorsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * An out-parameter holder, empty unless a starting value is given.
     */
    private fun ref(value: String = "") = Ref.ObjectRef<String>().also { it.element = value }

    @Test
    fun myCardNeedsANamePhoneAndAValidEmail() {
        // The error callbacks write into slots 0 to 2. Slot 0 receives the name error and slot 2
        // the email error.
        val errors = arrayOfNulls<String>(3)
        fun card(name: String, phone: String, email: String): Pair<Boolean, String> {
            val code = ref()
            val ok = buildVCard(code, ref(), name, phone, "", email, "", "", "", context,
                { errors[0] = it }, { errors[1] = it }, { errors[2] = it })
            return ok to code.element
        }
        val (ok, code) = card("Ann", "5551234", "ann@example.com")
        assertTrue(ok)
        assertTrue(code, code.startsWith("BEGIN:VCARD") && code.contains("Ann") && code.contains("5551234") && code.contains("ann@example.com"))
        assertFalse(card("", "5551234", "ann@example.com").first)
        assertEquals(context.getString(R.string.please_enter_name), errors[0])
        assertFalse(card("Ann", "5551234", "not an email").first)
        assertEquals(context.getString(R.string.invalid_email), errors[2])
    }

    @Test
    fun wifiWantsAnSsidAndAProtectedNetworkAPasswordOfEightOrMore() {
        var pwdError: String? = null
        fun wifi(type: Int, ssid: String, pwd: String): Pair<Boolean, String> {
            // The code starts as WIFI: and the builder extends it. Type 2 yields T:WPA, so Home
            // and secret12 give WIFI:T:WPA;S:Home;P:secret12;.
            val code = ref("WIFI:")
            val ok = buildWifiPayload(context, code, ref(), Ref.BooleanRef().also { it.element = true },
                mutableIntStateOf(type), mutableStateOf(ssid), mutableStateOf(pwd), {}, { pwdError = it })
            return ok to code.element
        }
        assertEquals(true to "WIFI:T:WPA;S:Home;P:secret12;", wifi(2, "Home", "secret12"))
        // short has five characters, below the eight a protected network needs.
        assertFalse(wifi(2, "Home", "short").first)
        assertEquals(context.getString(R.string.invalid_pwd), pwdError)
        // An empty SSID fails even with a valid password.
        assertFalse(wifi(2, "", "secret12").first)
        // Semicolons, colons and commas are escaped with one backslash each: My;Net becomes
        // My\;Net. The doubled backslashes are Kotlin string escapes.
        assertEquals(true to "WIFI:T:WPA;S:My\\;Net;P:pa\\:ss\\,word;", wifi(2, "My;Net", "pa:ss,word"))
    }

    @Test
    fun snapchatAndWhatsAppBuildTheirLinks() {
        val snap = ref()
        // The name is lowercased and its space removed: Some User becomes someuser in the link. A
        // blank name fails.
        assertTrue(resolveSnapchatLink({}, context, mutableStateOf("Some User"), mutableIntStateOf(1), snap))
        assertEquals("https://snapchat.com/add/someuser", snap.element)
        assertFalse(resolveSnapchatLink({}, context, mutableStateOf("  "), mutableIntStateOf(1), ref()))

        var error: String? = null
        val wa = ref()
        // The country code and the number are joined with spaces dropped: 44 and 7700 900123 give
        // 447700900123.
        assertTrue(resolveWhatsAppLink(wa, context, mutableStateOf("44"), mutableStateOf("7700 900123")) { error = it })
        assertEquals("https://wa.me/447700900123", wa.element)
        assertFalse(resolveWhatsAppLink(ref(), context, mutableStateOf(""), mutableStateOf("7700900123")) { error = it })
        assertEquals(context.getString(R.string.please_enter_country_code), error)
        // Letters in the number fail with a different message from a missing country code.
        assertFalse(resolveWhatsAppLink(ref(), context, mutableStateOf("44"), mutableStateOf("7700 abc")) { error = it })
        assertEquals(context.getString(R.string.incorrect_phone), error)
    }

    @Test
    fun aLocationWantsCoordinatesInRangeOrAnAddress() {
        var latitudeError: Any? = null
        val onLatitude = object : P4.c_2 { override fun invoke(p1: Any?): Any? { latitudeError = p1; return Unit } }
        val ignore = object : P4.c_2 { override fun invoke(p1: Any?): Any? = Unit }
        fun location(latitude: String, longitude: String, address: String): Pair<Boolean, String> {
            val geo = ref()
            val ok = app.ui.QrActions.validateLocation(onLatitude, ignore, context, mutableStateOf(latitude),
                mutableStateOf(longitude), mutableStateOf(address), geo, ref())
            return ok to geo.element
        }
        // Valid coordinates are written as GEO: followed by latitude and longitude, separated by a
        // comma.
        assertEquals(true to "GEO:48.8584,2.2945", location("48.8584", "2.2945", ""))
        // A latitude of 91 is outside the range of -90 to 90. The check fails, the output stays
        // empty and the latitude callback receives the message.
        assertEquals(false to "", location("91", "2.2945", ""))
        assertEquals(context.getString(2131755206), latitudeError)
        // Without coordinates an address becomes a map search.
        assertEquals(true to "https://www.google.com/maps/search/?api=1&query=1+Main+St", location("", "", "1 Main St"))
    }

    @Test
    fun telegramXAndViberBuildTheirLinks() {
        var error: String? = null
        val telegram = ref()
        assertTrue(app.ui.validateTelegramInput(telegram, context, mutableStateOf("44"), mutableStateOf("7700 900123")) { error = it })
        // The phone number is built as in the links above: prefix, country code and number with
        // spaces dropped.
        assertEquals("https://t.me/447700900123", telegram.element)
        assertFalse(app.ui.validateTelegramInput(ref(), context, mutableStateOf("44"), mutableStateOf("")) { error = it })
        // An empty number and a number with letters give two different messages.
        assertEquals(context.getString(2131755336), error)
        assertFalse(app.ui.validateTelegramInput(ref(), context, mutableStateOf("44"), mutableStateOf("7700 abc")) { error = it })
        assertEquals(context.getString(2131755337), error)

        val x = ref()
        // In mode 1 a handle is appended to the link prefix. In mode 2 a full link is kept as
        // given. A blank handle fails.
        assertTrue(app.ui.validateXInput({ error = it }, context, mutableStateOf("someone"), mutableIntStateOf(1), x))
        assertEquals("https://twitter.com/someone", x.element)
        assertTrue(app.ui.validateXInput({ error = it }, context, mutableStateOf("https://twitter.com/abc"), mutableIntStateOf(2), x))
        assertEquals("https://twitter.com/abc", x.element)
        assertFalse(app.ui.validateXInput({ error = it }, context, mutableStateOf(" "), mutableIntStateOf(1), ref()))
        assertEquals(context.getString(2131755606), error)

        // The error arrives as Any? and is cast to a String here.
        val onError = object : P4.c_2 { override fun invoke(p1: Any?): Any? { error = p1 as String?; return Unit } }
        val viber = ref()
        assertTrue(app.ui.QrActions.validateViberContact(viber, context, mutableStateOf("44"), mutableStateOf("7700 900123"), onError))
        assertEquals("viber://add?number=447700900123", viber.element)
        // A missing country code fails, and the message differs from the one for letters in the
        // number.
        assertFalse(app.ui.QrActions.validateViberContact(ref(), context, mutableStateOf(""), mutableStateOf("7700900123"), onError))
        assertEquals(context.getString(2131755118), error)
        assertFalse(app.ui.QrActions.validateViberContact(ref(), context, mutableStateOf("44"), mutableStateOf("7700 abc"), onError))
        assertEquals(context.getString(2131755337), error)
    }

    @Test
    fun skypeTakesAnIdOrAValidEmail() {
        var emailError: String? = null
        fun skype(id: String, email: String): Pair<Boolean, String> {
            val link = ref()
            val ok = app.ui.validateSkypeInput({}, { emailError = it }, context, mutableStateOf(id), mutableStateOf(email), ref(), link)
            return ok to link.element
        }
        // An ID alone builds the link. With no ID, the e-mail address takes its place.
        assertEquals(true to "skype://bob", skype("bob", ""))
        assertEquals(true to "skype://bob@example.com", skype("", "bob@example.com"))
        // An invalid address fails even when an ID is present.
        assertFalse(skype("bob", "not an email").first)
        assertEquals(context.getString(R.string.please_enter_valid_email), emailError)
        // A blank ID with no address fails.
        assertFalse(skype(" ", "").first)
    }

    @Test
    fun spotifyTakesAnArtistOrASongAndEmailWantsAnAddressAndASubject() {
        fun spotify(artist: String, song: String): Pair<Boolean, String> {
            val query = ref()
            return app.ui.validateInputs({}, {}, context, mutableStateOf(artist), mutableStateOf(song), query, ref()) to query.element
        }
        // Artist and song are joined with a space. A blank artist is left out, so only the song
        // remains.
        assertEquals(true to "Queen Bohemian Rhapsody", spotify("Queen", "Bohemian Rhapsody"))
        assertEquals(true to "Bohemian Rhapsody", spotify(" ", "Bohemian Rhapsody"))
        // The search fails when both fields are empty.
        assertFalse(spotify(" ", "").first)

        var emailError: Any? = null
        fun email(address: String, subject: String): Pair<Boolean, String> {
            val code = ref()
            val ok = app.validation.InputValidationUtil.validateEmailInput({ emailError = it }, {}, context,
                mutableStateOf(address), mutableStateOf(subject), mutableStateOf("See you"), ref(), code)
            return ok to code.element
        }
        // The body is percent-encoded: See you becomes See%20you after the subject parameter.
        assertEquals(true to "mailto:ann@example.com?subject=Hello&body=See%20you", email("ann@example.com", "Hello"))
        assertFalse(email("ann@", "Hello").first)
        assertEquals(context.getString(R.string.error_invalid_email), emailError)
        // A blank subject fails even with a valid address.
        assertFalse(email("ann@example.com", " ").first)
    }
}
