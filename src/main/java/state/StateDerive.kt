/*
 * Holds the event form's state and its pickers. Text, error and date/time states are remembered
 * here and handed to the form body, and taps on the read-only start and end fields arrive through
 * interaction sources that set a picker flag. While a flag holds, a two-step picker is composed
 * above the form; its result writes that end's date and time and clears the flag. The form also
 * gets refs for the event's code, text and timed flags, which start empty and false.
 */
package state

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.data.AppData
import app.scaffold.DialogScaffold
import app.theme.LocalAppColors
import app.ui.AdvanceCloseButton
import app.ui.ResultScreenContent3
import app.ui.getQrViewModel
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import ui.isLargeScreen as isTabletLayout

/**
 * The Event create form under the name ComposeRowLambda (kind 3) calls it by. The form's body is
 * ResultScreenContent3 (title and location with their errors, the start and end fields that open the date and
 * time pickers, the description, "Generate QR" and "Personalized", which are ShareBitmapAction's two modes over
 * app.dispatch.StateDerive.validate); this holds its state in the style of the other create dialogs
 * (BarcodeUtil.ShowTextDialog) and shows Material3's date picker, then its time picker, for the start and end.
 */
object StateDerive {
    /**
     * The three callbacks are invoked from plain lambdas, so the scaffold and the form receive
     * ordinary function types.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun DerivedStateDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2) {
        val context = LocalContext.current
        // The !! throws when no Activity is found, e.g. in a host that is not an activity.
        val activity = LocalActivity.current!!
        val colors = LocalAppColors.current
        val scrollState = rememberScrollState()
        // Collected as State, so the dialog recomposes and the unlock test reruns when premium
        // status changes.
        val isPremium = AppData.isPremium.collectAsState()
        val isTablet = isTabletLayout()
        // The personalized button reads unlocked for premium users, or after three or more recorded scans.
        val isUnlocked = isPremium.value || AppData.prefs.getSafeScanCount(context) >= 3
        val qrViewModel = getQrViewModel()
        // Tags crash reports with the screen that is open.
        FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "EventDialog")
        // Remembered, so entries survive recomposition but reset each time the dialog leaves and
        // re-enters composition.
        val title = remember { mutableStateOf("") }
        val titleError = remember { mutableStateOf("") }
        val location = remember { mutableStateOf("") }
        val locationError = remember { mutableStateOf("") }
        // Dates as "dd/MM/yyyy" ("" until picked), times as "HH:mm" (null until picked).
        val startDate = remember { mutableStateOf("") }
        val endDate = remember { mutableStateOf("") }
        // null rather than "" marks a missing time, which dateTimeText turns into the date alone.
        val startTime = remember { mutableStateOf<String?>(null) }
        val endTime = remember { mutableStateOf<String?>(null) }
        val description = remember { mutableStateOf("") }
        // Set by a tap on a field; cleared by a pick or by dismissing the date step.
        val showStartPicker = remember { mutableStateOf(false) }
        val showEndPicker = remember { mutableStateOf(false) }
        // One source per field, so a tap opens only that field's picker.
        val startInteraction = remember { MutableInteractionSource() }
        val endInteraction = remember { MutableInteractionSource() }
        // The start and end fields are read-only: a tap on either opens its picker.
        LaunchedEffect(startInteraction) {
            // Release, not Press: the picker opens when the finger lifts, and a cancelled press
            // ends in Cancel and opens nothing.
            startInteraction.interactions.collect { if (it is PressInteraction.Release) showStartPicker.value = true }
        }
        LaunchedEffect(endInteraction) {
            endInteraction.interactions.collect { if (it is PressInteraction.Release) showEndPicker.value = true }
        }
        // Filled by the check on each click: the event's code, the text shown with it, and whether the
        // start and end carry a time.
        val eventCode = Ref.ObjectRef<String>()
        // Set to "" because a fresh ObjectRef holds null.
        eventCode.element = ""
        val eventText = Ref.ObjectRef<String>()
        eventText.element = ""
        // A fresh BooleanRef is false, so neither end counts as timed until it is set.
        val startTimed = Ref.BooleanRef()
        val endTimed = Ref.BooleanRef()
        // Recomputed on every recomposition from the date and time states, so a new pick shows at
        // once.
        val startText = dateTimeText(startDate.value, startTime.value)
        val endText = dateTimeText(endDate.value, endTime.value)
        // The close button's action calls onDismissRequest; the scaffold takes the activity and
        // the theme background.
        DialogScaffold(activity, { AdvanceCloseButton(activity) { onDismissRequest.invoke() } }, colors.background) {
            // The body declares the date and time states with other types; they are handed on as it takes them.
            ResultScreenContent3(
                scrollState, colors, title, titleError, location, locationError, colors.primary, colors.text,
                startText, startInteraction, endText, endInteraction, showStartPicker, showEndPicker, description,
                isTablet, isUnlocked, eventCode, qrViewModel, eventText, { onShowResult.invoke() }, startTimed, context,
                endTimed, startDate as MutableState<Boolean>, endDate as MutableState<Boolean>,
                startTime as MutableState<Boolean>, endTime as MutableState<Int>,
                { code, text, type -> onPersonalizedQr.invoke(code, text, type) }, mutableStateOf(isPremium.value),
            )
        }
        // The picker is composed only while the flag holds, so clearing the flag discards its
        // remembered state and the next opening starts at the date step with nothing selected.
        if (showStartPicker.value) {
            EventDateTimePicker({ date, time ->
                startDate.value = date
                startTime.value = time
                // The trailing lambda handles a dismissed date step, closing the picker and
                // keeping the previous values.
                showStartPicker.value = false
            }) { showStartPicker.value = false }
        }
        if (showEndPicker.value) {
            // Same flow as the start, writing only the end's states.
            EventDateTimePicker({ date, time ->
                endDate.value = date
                endTime.value = time
                showEndPicker.value = false
            }) { showEndPicker.value = false }
        }
    }

    // The text a start or end field shows: "dd/MM/yyyy HH:mm", the date alone, or "" while not picked.
    private fun dateTimeText(date: String, time: String?): String =
        if (date.isEmpty()) "" else if (time == null) date else "$date $time"

    /**
     * The date picker, then the time picker, for one end of the event: [onPicked] gets the date
     * ("dd/MM/yyyy") and the time ("HH:mm", or null when the time step is cancelled: a whole day).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun EventDateTimePicker(onPicked: (String, String?) -> Unit, onDismissRequest: () -> Unit) {
        // Starts with no day selected on each opening, because the caller removes this composable
        // on close.
        val dateState = rememberDatePickerState()
        // null while on the date step; a confirmed date switches this composable to the time step.
        val pickedDate = remember { mutableStateOf<String?>(null) }
        val date = pickedDate.value
        if (date == null) {
            // With no day selected, OK does nothing and the dialog stays open; Cancel or an
            // outside tap calls onDismissRequest.
            DatePickerDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = {
                    TextButton(onClick = {
                        // The picker's day is midnight UTC of the chosen date.
                        dateState.selectedDateMillis?.let {
                            // Locale.ENGLISH keeps Western digits whatever the device locale; UTC
                            // formats the picker's millis as the chosen day, where a zone west of
                            // UTC would show the day before.
                            val format = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
                            format.timeZone = TimeZone.getTimeZone("UTC")
                            pickedDate.value = format.format(Date(it))
                        }
                    }) { Text(stringResource(R.string.ok)) }
                },
                dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.cancel)) } },
            ) {
                DatePicker(state = dateState)
            }
        } else {
            // Created fresh, not from the end's stored time.
            val timeState = rememberTimePickerState()
            // Cancel and an outside tap both keep the date and store no time; OK pads each part to
            // two digits, e.g. hour 9 minute 5 gives "09:05".
            AlertDialog(
                onDismissRequest = { onPicked(date, null) },
                title = { Text(stringResource(R.string.select_time)) },
                text = { TimePicker(state = timeState) },
                confirmButton = {
                    TextButton(onClick = {
                        onPicked(date, String.format(Locale.ENGLISH, "%02d:%02d", timeState.hour, timeState.minute))
                    }) { Text(stringResource(R.string.ok)) }
                },
                dismissButton = { TextButton(onClick = { onPicked(date, null) }) { Text(stringResource(R.string.cancel)) } },
            )
        }
    }
}
