/*
 * Validates the Event form's title and location, and only when both are present builds an
 * iCalendar VEVENT and a display summary into the caller's refs. Each run first resets all four
 * outputs, then reports both field errors in one pass so the form can show them together. It then
 * reads the date and time states to choose which boundary lines to write and whether each carries
 * a time. A private helper turns a picked date and optional time into the DTSTART or DTEND value.
 */
package app.dispatch

import android.content.Context
import androidx.compose.runtime.MutableState
import com.briletia.qr.barcode.scanner.reader.generator.R
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The Event create form's check (ShareBitmapAction, both modes), written from its call there in the style
 * of the other create validators (QrActions.validateLocation, InputValidationUtil.validateEmailInput).
 * The form (state.StateDerive.DerivedStateDialog with ResultScreenContent3) holds: the title and location
 * (required, their errors through the two setters, "" for no error as the form's fields read them), the
 * start and end dates ("dd/MM/yyyy", "" while not picked) and times ("HH:mm", null while not picked), the
 * description, and the start and end texts it shows. On success [code] gets a VEVENT (a date without a
 * time is written as a whole day), [summary] the text shown with it, labelled as BarcodeUtil shows a
 * scanned event, and [startTimed] / [endTimed] whether the start and end carry a time.
 */
object StateDerive {
    @JvmStatic
    fun validate(
        code: Ref.ObjectRef<String>,
        startTimed: Ref.BooleanRef,
        summary: Ref.ObjectRef<String>,
        context: Context,
        endTimed: Ref.BooleanRef,
        startText: String,
        endText: String,
        title: MutableState<String>,
        location: MutableState<String>,
        startDate: MutableState<String>,
        endDate: MutableState<String>,
        startTime: MutableState<String?>,
        endTime: MutableState<String?>,
        description: MutableState<String?>,
        onTitleError: (Any?) -> Any?,
        onLocationError: (Any?) -> Any?,
    ): Boolean {
        // The outputs are reset first, so each run rebuilds them from the current fields alone.
        code.element = ""
        summary.element = ""
        startTimed.element = false
        endTimed.element = false
        // The title check does not return early, so the location is still checked and its error
        // set even when the title is blank.
        var valid = true
        if (title.value.trim { it <= ' ' }.isEmpty()) {
            onTitleError(context.getString(R.string.event_error_enter_title))
            valid = false
        } else {
            onTitleError("")
        }
        if (location.value.trim { it <= ' ' }.isEmpty()) {
            onLocationError(context.getString(R.string.event_error_enter_location))
            valid = false
        } else {
            onLocationError("")
        }
        if (!valid) return false
        val text = description.value?.trim { it <= ' ' } ?: ""
        // A picked time counts only with a date: a time with no date leaves the flag false and
        // writes no boundary line.
        startTimed.element = startDate.value.isNotEmpty() && startTime.value != null
        endTimed.element = endDate.value.isNotEmpty() && endTime.value != null
        val event = StringBuilder("BEGIN:VEVENT\n")
        event.append("SUMMARY:").append(title.value.trim { it <= ' ' }).append('\n')
        event.append("LOCATION:").append(location.value.trim { it <= ' ' }).append('\n')
        // An empty date skips its line, so an event with neither date holds only summary, location
        // and an optional description.
        if (startDate.value.isNotEmpty()) {
            event.append("DTSTART").append(eventDate(startDate.value, startTime.value)).append('\n')
        }
        if (endDate.value.isNotEmpty()) {
            event.append("DTEND").append(eventDate(endDate.value, endTime.value)).append('\n')
        }
        if (text.isNotEmpty()) {
            event.append("DESCRIPTION:").append(text).append('\n')
        }
        event.append("END:VEVENT")
        code.element = event.toString()
        // The shown text uses the same trimmed title and location as the VEVENT, while start and
        // end show the caller's display texts, not the parsed dates.
        var shown = context.getString(R.string.label_name) + " " + title.value.trim { it <= ' ' } + "\n" +
            context.getString(R.string.label_location) + " " + location.value.trim { it <= ' ' }
        if (startText.isNotEmpty()) shown += "\n" + context.getString(R.string.label_start) + " " + startText
        if (endText.isNotEmpty()) shown += "\n" + context.getString(R.string.label_end) + " " + endText
        if (text.isNotEmpty()) shown += "\n" + context.getString(R.string.label_description) + " " + text
        summary.element = shown
        return true
    }

    // ":yyyyMMdd'T'HHmmss" for a date with a time, ";VALUE=DATE:yyyyMMdd" for a whole day.
    private fun eventDate(date: String, time: String?): String {
        // parse throws ParseException when the text does not begin with a dd/MM/yyyy date; that
        // escapes validate with code and summary still empty.
        val day = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).parse(date)!!)
        // The time's colon is dropped and zero seconds appended, so "14:30" becomes "T143000"
        // after the eight-digit day.
        return if (time == null) ";VALUE=DATE:$day" else ":" + day + "T" + time.replace(":", "") + "00"
    }
}
