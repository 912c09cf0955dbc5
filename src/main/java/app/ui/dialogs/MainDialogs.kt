/*
 * Holds stateless dialogs for the main screen: four AlertDialogs and one bare Dialog. Visibility
 * belongs wholly to the caller, and every closing path, including back presses and outside taps
 * through onDismissRequest, ends in onDismiss. The exit and store-page dialogs act on the Activity
 * or Context taken from composition locals. The filter dialog only reports choices through
 * callbacks and leaves closing to the caller.
 */
package app.ui.dialogs

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import ads.RewardAdGate
import app.util.AdsConfig
import app.util.BarcodeFormat2
import com.briletia.qr.barcode.scanner.reader.generator.R

// The main screen's dialogs. Each is shown while its caller's flag is set and closes through
// onDismiss.

/** Asks before leaving the app; confirming finishes the activity. */
@Composable
fun ExitDialog(onDismiss: () -> Unit) {
    // LocalActivity is null when the composition is not hosted by an Activity; the dialog still
    // shows, but the ad gate and finish() are skipped.
    val activity = LocalActivity.current
    // Confirm calls onDismiss before activity?.finish(), so the caller's flag is cleared and the
    // dialog closes even when no Activity is present.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.exit_title)) },
        text = {
            // The native ad MainContent loads while this dialog shows (a house ad until it is there),
            // from the launch canShowNativeFromLaunch names on, as the other native ad slots.
            val context = LocalContext.current
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(stringResource(R.string.exit_message))
                // The ad appears only once the stored launch count reaches the configured
                // threshold. For example, with a threshold of 3, launches 1 and 2 show the message
                // alone, and from launch 3 on the ad is added below it.
                if (activity != null && AdsConfig.getLaunchCount(context) >= AdsConfig.getCanShowNativeFromLaunch(context)) {
                    RewardAdGate(Modifier, context, activity, false)
                }
            }
        },
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                activity?.finish()
            }) { Text(stringResource(R.string.exit_title)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
        }
    )
}

/** Asks for a rating; "Rate us" opens the app's store page. */
@Composable
fun RateDialog(onDismiss: () -> Unit) =
    StorePageDialog(R.string.rate_us, R.string.settings_rate_us_subtitle, R.string.rate_us, onDismiss)

/** A dialog whose confirm button opens the app's store page (the rating and update dialogs). */
@Composable
fun StorePageDialog(title: Int, message: Int, confirm: Int, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // Confirm first closes the dialog and then fires ACTION_VIEW on a market: URI built from the
    // running package name, so the link follows whatever application id the app is installed
    // under.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(title)) },
        text = { Text(stringResource(message)) },
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                try {
                    // With no app on the device that handles market: links, startActivity throws
                    // ActivityNotFoundException. The catch only prints the stack trace, and the
                    // dialog is already closed at that point.
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }) { Text(stringResource(confirm)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
        }
    )
}

/**
 * The history filter: one row per code type; picking one calls [onSelect] with it, and "Show all"
 * ([onClear]) is offered while a filter is active.
 */
@Composable
fun FilterDialog(
    onDismiss: () -> Unit,
    onSelect: (BarcodeFormat2) -> Unit,
    isFilterActive: Boolean,
    selected: BarcodeFormat2,
    onClear: () -> Unit,
) {
    // Selection is controlled: the radio state comes from selected, and tapping either the row or
    // its button calls onSelect with the same type. The shown choice therefore changes only when
    // the caller passes a new selected value.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.filter_title)) },
        text = {
            Column(modifier = Modifier.heightIn(max = 400.dp).verticalScroll(rememberScrollState())) {
                // Rows follow the enum's declaration order, with TYPE_ALL left out because
                // clearing is the confirm button's job. The column is capped at 400 dp and scrolls
                // beyond that.
                for (type in BarcodeFormat2.entries) {
                    if (type == BarcodeFormat2.TYPE_ALL) continue
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onSelect(type) },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        RadioButton(selected = type == selected, onClick = { onSelect(type) })
                        // Labels come from the constant name rather than string resources, so
                        // TYPE_EAN_8 shows as "EAN 8" in every language.
                        Text(type.name.removePrefix("TYPE_").replace('_', ' '))
                    }
                }
            }
        },
        confirmButton = {
            if (isFilterActive) {
                // With no active filter the confirm slot stays empty, leaving Cancel as the only
                // button.
                TextButton(onClick = onClear) { Text(stringResource(R.string.filter_clear)) }
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
        }
    )
}

/** A progress dialog while something loads (the consent form). */
@Composable
fun LoadingDialog(onDismiss: () -> Unit) {
    // A bare Dialog has no buttons, so only a back press or an outside tap closes it, and both are
    // routed to onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The indicator is indeterminate; the dialog stays up until the caller clears its
            // flag.
            CircularProgressIndicator()
            Text(stringResource(R.string.loading))
        }
    }
}
