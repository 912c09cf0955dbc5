/*
 * Builds the screen shown after a code is scanned, along with the helpers its actions call.
 * resultSheet reads the scan and its type from the barcode view model and picks an icon by the
 * type's ordinal. It flattens the barcode's fields into one "~"-joined string, saves the scan
 * once, and passes the formatted text and the barcode to ResultSheetContent inside ResultScaffold.
 * An ads view model decides when an interstitial is shown and receives the lifecycle events.
 * AppUtils.fields is shared state: the location branch writes it, and addCalendarEvent reads its
 * entries by position as title, location, start, end and description.
 */
package app.ui

import ads.InterstitialAds
import ads.collectAsStateWithInitial
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.lifecycle.ObserveLifecycle
import app.scaffold.ResultScaffold
import app.theme.LocalThemeColors
import app.util.AppUtils
import com.google.mlkit.vision.barcode.common.Barcode
import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ui.isLargeScreen
import com.briletia.qr.barcode.scanner.reader.generator.R

@Composable
fun resultSheet(
    onDismissRequest: () -> Unit,
) {
    val context = LocalContext.current
    // The screen must be hosted in an activity, because the interstitial, the lifecycle handler
    // and the scaffold are all given this non-null activity.
    val activity = LocalActivity.current!!
    val owner = LocalLifecycleOwner.current
    val theme = LocalThemeColors.current
    val adsViewModel = rememberAdsViewModel()
    val barcodeViewModel = rememberBarcodeViewModel()
    val barcode by barcodeViewModel.scannedBarcode.collectAsState()
    val type by barcodeViewModel.barcodeType.collectAsState()
    // Until titleRes emits, the title falls back to R.string.title_url, so the first frame always
    // has a title to save and show.
    val titleRes by collectAsStateWithInitial(barcodeViewModel.titleRes, R.string.title_url)
    // data is a plain local, not remembered, so each composition starts it empty and the when
    // below fills it.
    var data = ""
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val isPremium by AppUtils.isPremium.collectAsState()

    // Keyed on Unit, this runs once while the screen stays composed, not on recomposition. Its
    // coroutine starts after the composition pass, and Kotlin shares the captured var, so it saves
    // the string the when below assigned rather than the empty start value.
    LaunchedEffect(Unit) {
        barcodeViewModel.saveScan(context, data, type, titleRes)
    }

    val showAd by adsViewModel.showAd.collectAsState()
    // The interstitial is part of the composition only while showAd is true.
    if (showAd) {
        InterstitialAds(activity)
    }

    // Every event of the current lifecycle owner is forwarded together with the activity, so the
    // ads view model can react to pause and resume.
    ObserveLifecycle(owner) { event ->
        adsViewModel.onLifecycleEvent(event, activity)
    }

    // Drawable resource for the scanned type
    val iconId = when (type.ordinal) {
        // Ordinals 8 and 34 share the product icon. Any ordinal not listed, including 0, 4 and 5,
        // falls to the URL icon.
        1 -> R.drawable.type_contact
        2 -> R.drawable.type_location
        3 -> R.drawable.type_event
        6 -> R.drawable.type_text
        7 -> R.drawable.type_sms
        8, 34 -> R.drawable.type_product
        9 -> R.drawable.type_email
        10 -> R.drawable.type_wifi
        11 -> R.drawable.type_instagram
        12 -> R.drawable.type_twitter
        13 -> R.drawable.type_spotify
        14 -> R.drawable.type_whatsapp
        15 -> R.drawable.type_viber
        16 -> R.drawable.type_youtube
        17 -> R.drawable.type_facebook
        18 -> R.drawable.type_skype
        19 -> R.drawable.type_snapchat
        20 -> R.drawable.type_telegram
        21 -> R.drawable.type_upi
        22 -> R.drawable.type_ean_8
        23 -> R.drawable.type_ean_13
        24 -> R.drawable.type_upc_e
        25 -> R.drawable.type_upc_a
        26 -> R.drawable.type_code_39
        27 -> R.drawable.type_code_93
        28 -> R.drawable.type_code_128
        29 -> R.drawable.type_itf_14
        30 -> R.drawable.type_pdf_417
        31 -> R.drawable.type_codabar
        32 -> R.drawable.type_data_matrix
        33 -> R.drawable.type_aztec
        else -> R.drawable.type_url
    }

    // Fields of the scanned code are joined with "~"
    val formattedData = when (type.ordinal) {
        // Six fields are always written: name, phones, emails, address lines, organization and
        // title, each possibly empty. For example, name "Ann", phones "1" and "2", and nothing
        // else gives "Ann~1, 2~~~~".
        1 -> {
            data = ""
            if (barcode!!.contactInfo!!.name != null) {
                data += barcode!!.contactInfo!!.name!!.formattedName
            }
            data += "~"
            if (barcode!!.contactInfo!!.phones.isNotEmpty()) {
                data += barcode!!.contactInfo!!.phones[0].number
                for (i in 1 until barcode!!.contactInfo!!.phones.size) {
                    data = "$data, ${barcode!!.contactInfo!!.phones[i].number}"
                }
            }
            data += "~"
            if (barcode!!.contactInfo!!.emails.isNotEmpty()) {
                data += barcode!!.contactInfo!!.emails[0].address
                for (i in 1 until barcode!!.contactInfo!!.emails.size) {
                    data = "$data, ${barcode!!.contactInfo!!.emails[i].address}"
                }
            }
            data += "~"
            if (barcode!!.contactInfo!!.addresses.isNotEmpty()) {
                // Only the first address is used; its lines are joined with ", ".
                data += barcode!!.contactInfo!!.addresses[0].addressLines[0]
                for (i in 1 until barcode!!.contactInfo!!.addresses[0].addressLines.size) {
                    data = "$data, ${barcode!!.contactInfo!!.addresses[0].addressLines[i]}"
                }
            }
            data += "~"
            if (barcode!!.contactInfo!!.organization != null) {
                data += barcode!!.contactInfo!!.organization
            }
            data += "~"
            if (barcode!!.contactInfo!!.title != null) {
                data += barcode!!.contactInfo!!.title
            }
            BarcodeUtil.formatCodeText(context, data, type)
        }

        2 -> {
            // With a geo point, the text is "lat~lng", for example "48.1~11.5". Otherwise it is
            // the display value as shown.
            data = if (barcode!!.geoPoint != null) {
                "${barcode!!.geoPoint!!.lat}~${barcode!!.geoPoint!!.lng}"
            } else {
                barcode!!.displayValue.toString()
            }
            // This replaces the whole shared array with a single entry, discarding whatever an
            // earlier screen left there.
            AppUtils.fields = arrayOf<String?>(data)
            val first = AppUtils.fields[0]
            // When the maps search prefix is present, it is removed from the shared copy and each
            // "+" becomes a space, so "query=Main+Street" remains as "query=Main Street". data and
            // the formatted text keep the original value.
            if (first != null && first.startsWith("https://www.google.com/maps/search/?api=1&")) {
                AppUtils.fields[0] = AppUtils.fields[0]?.replace("https://www.google.com/maps/search/?api=1&", "")
                AppUtils.fields[0] = AppUtils.fields[0]?.replace("\\+".toRegex(), " ")
            }
            BarcodeUtil.formatCodeText(context, data, type)
        }

        // Event text is summary~location, then start and end when both raw values exist, then
        // the description if present. A timed value is written as "dd/MM/yyyy :T: HH:mm", the form
        // addCalendarEvent splits.
        3 -> {
            val summary = barcode!!.calendarEvent?.summary
            data = "$summary~${barcode!!.calendarEvent!!.location}"
            // Dates are added only when both the start and end raw values exist. If either is
            // null, the text stays summary~location, plus the description if present.
            if (barcode!!.calendarEvent!!.start!!.rawValue != null && barcode!!.calendarEvent!!.end!!.rawValue != null) {
                if (barcode!!.calendarEvent!!.start!!.rawValue!!.contains("T")) {
                    val parts = barcode!!.calendarEvent!!.start!!.rawValue!!.split("T")
                    // The sides of "T" are the date (yyyyMMdd) and the time (HHmmss, a "Z" after it is
                    // left out). Text that is not such a date or time falls back to the epoch start.
                    val date = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).parse(parts[0], ParsePosition(0)) ?: Date(0L)
                    // Example: "20240305T143000Z" splits into "20240305" and "143000Z". Parsing
                    // stops before "Z", giving "05/03/2024 :T: 14:30".
                    val time = SimpleDateFormat("HHmmss", Locale.ENGLISH).parse(parts[1], ParsePosition(0)) ?: Date(0L)
                    val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    val timeFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                    data = data + "~" + dateFormat.format(date) + " :T: " + timeFormat.format(time)
                } else {
                    // A value without "T" is written as day/month/year. %02d only sets a minimum
                    // width, so 5, 3, 2024 prints "05/03/2024".
                    data = "$data~${
                        String.format(
                            Locale.ENGLISH,
                            "%02d/%02d/%02d",
                            barcode!!.calendarEvent!!.start!!.day,
                            barcode!!.calendarEvent!!.start!!.month,
                            barcode!!.calendarEvent!!.start!!.year,
                        )
                    }"
                }
                // The end value goes through the same two paths as the start.
                if (barcode!!.calendarEvent!!.end!!.rawValue!!.contains("T")) {
                    val parts = barcode!!.calendarEvent!!.end!!.rawValue!!.split("T")
                    val date = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).parse(parts[0], ParsePosition(0)) ?: Date(0L)
                    val time = SimpleDateFormat("HHmmss", Locale.ENGLISH).parse(parts[1], ParsePosition(0)) ?: Date(0L)
                    val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                    val timeFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
                    data = data + "~" + dateFormat.format(date) + " :T: " + timeFormat.format(time)
                } else {
                    data = "$data~${
                        String.format(
                            Locale.ENGLISH,
                            "%02d/%02d/%02d",
                            barcode!!.calendarEvent!!.end!!.day,
                            barcode!!.calendarEvent!!.end!!.month,
                            barcode!!.calendarEvent!!.end!!.year,
                        )
                    }"
                }
            }
            // The description comes after the dates, so its position in the split text shifts with
            // whether dates were written.
            if (barcode!!.calendarEvent!!.description != null) {
                data = "$data~${barcode!!.calendarEvent!!.description}"
            }
            BarcodeUtil.formatCodeText(context, data, type)
        }

        5 -> {
            // This case uses the raw value, not the display value. A null value becomes the text
            // "null" through toString.
            val raw = barcode?.rawValue.toString()
            data = raw
            BarcodeUtil.formatCodeText(context, raw, type)
        }

        6 -> {
            data = barcode?.displayValue.toString()
            BarcodeUtil.formatCodeText(context, barcode?.displayValue.toString(), type)
        }

        7 -> {
            data = "${barcode?.sms?.phoneNumber}~${barcode?.sms?.message}"
            BarcodeUtil.formatCodeText(context, data, type)
        }

        9 -> {
            data = barcode?.email?.address.toString()
            if (barcode?.email?.subject != null) {
                // A subject made only of characters at or below a space is skipped, so "  " adds
                // no field.
                if (barcode!!.email!!.subject!!.trim { it <= ' ' }.isNotEmpty()) {
                    data = "$data~${barcode?.email?.subject}"
                }
            }
            // The body is always appended. For example, "addr~Hi~body" has a subject, and
            // "addr~body" has a blank one.
            data = "$data~${barcode?.email?.body}"
            BarcodeUtil.formatCodeText(context, data, type)
        }

        10 -> {
            // The encryption type is the integer constant from Barcode.WiFi, written as a number.
            val encryptionType = barcode!!.wifi!!.encryptionType
            data = "$encryptionType~${barcode!!.wifi!!.ssid}"
            // An open network stores only type~ssid. Every other type adds the password as a third
            // field.
            if (barcode!!.wifi!!.encryptionType != Barcode.WiFi.TYPE_OPEN) {
                data = "$data~${barcode!!.wifi!!.password}"
            }
            BarcodeUtil.formatCodeText(context, data, type)
        }

        21 -> {
            val raw = barcode?.rawValue.toString()
            data = raw
            BarcodeUtil.formatCodeText(context, raw, type)
        }

        else -> {
            // A missing or empty display value shows "Code Not Recognized" instead of formatted text.
            if (barcode?.displayValue?.isNotEmpty() == true) {
                // data and the formatted text both come from the display value.
                data = barcode?.displayValue.toString()
                BarcodeUtil.formatCodeText(context, barcode?.displayValue.toString(), type)
            } else {
                // In this path data stays "", so the scan is saved with empty text, and the
                // literal below becomes the formatted text.
                Log.e("scanned555", "Code Not Recognized..")
                "Code Not Recognized"
            }
        }
    }

    val scrollState = rememberScrollState()
    // System back dismisses the screen the same way as the top bar arrow.
    BackHandler {
        onDismissRequest()
    }
    val configuration = LocalConfiguration.current
    val isLargeScreen = isLargeScreen()

    ResultScaffold(
        activity,
        topBar = {
            IconButton(onClick = onDismissRequest) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = theme.background,
    ) {
        // ResultSheetContent receives all state built above. This function keeps none of its own
        // beyond these locals.
        ResultSheetContent(
            isLargeScreen,
            configuration,
            theme,
            context,
            scrollState,
            iconId,
            titleRes,
            formattedData,
            type,
            scope,
            snackbarHostState,
            barcode,
            isPremium,
            activity,
        )
    }
}

@Composable
fun actionButton(
    iconRes: Int,
    iconSize: Float,
    onClick: () -> Unit,
) {
    val themeColor = LocalThemeColors.current
    // The whole 54dp circle is the click target. The icon inside is sized from iconSize in dp and
    // tinted white over the theme's primary color.
    Surface(
        modifier = Modifier.size(54.dp).clickable { onClick() },
        shape = CircleShape,
        color = themeColor.primary,
        tonalElevation = 4.dp,
        shadowElevation = 4.dp,
    ) {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(iconSize.dp),
                tint = Color.White,
            )
        }
    }
}

/**
 * Opens the system calendar's insert screen, filled from AppUtils.fields by position. The number
 * of entries selects how much is set: two or fewer give title and location only; three add a
 * description; four add start and end; five or more add start, end and the description at index 4.
 */
fun addCalendarEvent(context: Context) {
    // Both calendars start at the current moment. Setting only year, month and day keeps the
    // current time of day, and the five-argument set keeps the current seconds.
    val calendarBeginTime = Calendar.getInstance()
    val calendarEndTime = Calendar.getInstance()

    try {
        val intent = Intent(Intent.ACTION_INSERT)
        intent.setData(CalendarContract.Events.CONTENT_URI)
        // The first two entries are read before any size check.
        intent.putExtra(CalendarContract.Events.TITLE, AppUtils.fields[0])
        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, AppUtils.fields[1])
        val fields = AppUtils.fields

        if (fields.size <= 2) {
            context.startActivity(intent)
            return
        } else if (fields.size == 3) {
            intent.putExtra(CalendarContract.Events.DESCRIPTION, fields[2])
            context.startActivity(intent)
            return
        } else if (fields.size == 4) {
            // Slashes become colons so one split yields every part. For example, "05/03/2024 :T:
            // 14:30" becomes "05:03:2024 :T: 14:30", which splits into "05", "03", "2024 ", "T", "
            // 14", "30".
            fields[2] = fields[2]!!.replace("/".toRegex(), ":")
            fields[3] = fields[3]!!.replace("/".toRegex(), ":")
            val startParts = fields[2]!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val endParts = fields[3]!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // Parts are day, month, year and, when a time is present, "T", hour, minute
            if (!fields[2]!!.contains("T") && !fields[3]!!.contains("T")) {
                // The event is marked all-day only when neither the start nor the end contains
                // "T". For example, "05/03/2024" sets the calendar to 2024, month 2, day 5, which
                // is 5 March.
                intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                // The year part is trimmed because a timed value leaves a trailing space before "
                // :T: ". Calendar counts months from zero, hence the month less one.
                calendarBeginTime.set(
                    Integer.parseInt(startParts[2].trim { it <= ' ' }),
                    Integer.parseInt(startParts[1]) - 1,
                    Integer.parseInt(startParts[0]),
                )
                calendarEndTime.set(
                    Integer.parseInt(endParts[2].trim { it <= ' ' }),
                    Integer.parseInt(endParts[1]) - 1,
                    Integer.parseInt(endParts[0]),
                )
            } else {
                intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
                // Indexes 4 and 5 hold hour and minute. The hour is trimmed because the split
                // leaves a leading space before it.
                calendarBeginTime.set(
                    Integer.parseInt(startParts[2].trim { it <= ' ' }),
                    Integer.parseInt(startParts[1]) - 1,
                    Integer.parseInt(startParts[0]),
                    Integer.parseInt(startParts[4].trim { it <= ' ' }),
                    Integer.parseInt(startParts[5]),
                )
                calendarEndTime.set(
                    Integer.parseInt(endParts[2].trim { it <= ' ' }),
                    Integer.parseInt(endParts[1]) - 1,
                    Integer.parseInt(endParts[0]),
                    Integer.parseInt(endParts[4].trim { it <= ' ' }),
                    Integer.parseInt(endParts[5]),
                )
            }
            // Begin and end are passed as epoch milliseconds taken from the calendars.
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calendarBeginTime.timeInMillis)
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, calendarEndTime.timeInMillis)

            context.startActivity(intent)
            return
        }

        // Five or more entries reach this point. Parsing repeats the four-entry case, then the
        // entry at index 4 is added as the description.
        fields[2] = fields[2]!!.replace("/".toRegex(), ":")
        fields[3] = fields[3]!!.replace("/".toRegex(), ":")
        val startParts = fields[2]!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val endParts = fields[3]!!.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        if (!fields[2]!!.contains("T") && !fields[3]!!.contains("T")) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
            calendarBeginTime.set(
                Integer.parseInt(startParts[2].trim { it <= ' ' }),
                Integer.parseInt(startParts[1]) - 1,
                Integer.parseInt(startParts[0]),
            )
            calendarEndTime.set(
                Integer.parseInt(endParts[2].trim { it <= ' ' }),
                Integer.parseInt(endParts[1]) - 1,
                Integer.parseInt(endParts[0]),
            )
        } else {
            intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
            calendarBeginTime.set(
                Integer.parseInt(startParts[2].trim { it <= ' ' }),
                Integer.parseInt(startParts[1]) - 1,
                Integer.parseInt(startParts[0]),
                Integer.parseInt(startParts[4].trim { it <= ' ' }),
                Integer.parseInt(startParts[5]),
            )
            calendarEndTime.set(
                Integer.parseInt(endParts[2].trim { it <= ' ' }),
                Integer.parseInt(endParts[1]) - 1,
                Integer.parseInt(endParts[0]),
                Integer.parseInt(endParts[4].trim { it <= ' ' }),
                Integer.parseInt(endParts[5]),
            )
        }
        intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calendarBeginTime.timeInMillis)
        intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, calendarEndTime.timeInMillis)
        intent.putExtra(CalendarContract.Events.DESCRIPTION, AppUtils.fields[4])

        context.startActivity(intent)
        return
    } catch (e: Exception) {
        // Any exception thrown above, from parsing or indexing as well as from startActivity, ends
        // here with this toast.
        Toast.makeText(context, "Calendar App is not Installed ", Toast.LENGTH_LONG).show()
    }
}

/**
 * Opens the query in a browser. Text that looks like a web address is opened directly, and
 * anything else becomes a web search.
 */
fun openUrlOrSearch(context: Context, query: String?) {
    try {
        var data = query
        if (data != null) {
            if (!data.contains("www.") && !data.contains("http://") && !data.contains("https://")) {
                data = "https://www.google.com/search?q=${Uri.encode(data)}"
            } else {
                if (data.contains("www.")) {
                    data = data.replace("www.", "")
                }
                if (!data.startsWith("https://") && !data.startsWith("http://")) {
                    data = "https://$data"
                }
            }
        }
        // A null query skips both rewrites above. Errors are only printed, and the user sees
        // nothing.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data)))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
