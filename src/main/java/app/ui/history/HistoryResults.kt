/*
 * Backs two full-screen history destinations. ScanHistoryResult rebuilds an ML Kit Barcode from
 * the row held in the barcode view model, reformatting Wi-Fi and contact rows through scannedText,
 * and then reuses the live scan's result sheet. FavoriteScreen reads both tables once through the
 * DAO, keeps only favourite rows in local state, and lists scanned rows before created ones using
 * the same row lambdas as the history lists.
 */
package app.ui.history

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.storage.DatabaseProvider
import app.ui.CreateDataContentLambda
import app.ui.ScanResultContent
import app.ui.escapeWifiField
import app.ui.getBarcodeViewModel
import app.ui.resultSheet
import app.util.BarcodeFormat2
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import com.google.mlkit.vision.barcode.common.Barcode

// The history's screens in the hub (FullScreenDialogsActivity): a scanned row's result and the favourites.

/**
 * SCAN_HISTORY_RESULT: the scanned row's result sheet (ScanResultScreen.resultSheet, as a fresh scan's
 * RESULT_DIALOG). The row's tap (ScanResultAction kind 3 / ResultActionRunner kind 4) put its type and
 * data in the barcode view model; the sheet reads the code from its scannedBarcode, so the row's data
 * goes there as the code's text, and the title follows the type as the scan path sets it.
 */
@Composable
fun ScanHistoryResult(onDismissRequest: () -> Unit) {
    val viewModel = getBarcodeViewModel()
    val type = viewModel.barcodeType.value
    // remember is used only for its side effect: the barcode and title are rewritten when content
    // or type changes, not on every recomposition, and the remembered value is discarded.
    remember(viewModel.content, type) {
        // Null content becomes an empty string. The format is always FORMAT_QR_CODE, whatever the
        // stored type.
        viewModel.scannedBarcode.value = Barcode(scannedText(type, viewModel.content ?: ""), Barcode.FORMAT_QR_CODE, null)
        viewModel.loadTitle(type)
    }
    resultSheet(onDismissRequest)
}

/**
 * A history row keeps the sheet's "~"-joined fields; the sheet reads a Wi-Fi network's and a contact's
 * fields from the code, so those two are written back as the code text they came from.
 */
fun scannedText(type: BarcodeFormat2, data: String): String {
    // split always returns at least one element ("" gives [""]), so fields[0] exists even for
    // empty data; later fields fall back to "" through getOrElse.
    val fields = data.split("~")
    // Any type other than Wi-Fi and contact keeps the stored text as it is.
    return when (type) {
        // For example, "2~Home~pw" gives T:WPA, with Home as S and pw as P, each first passed
        // through escapeWifiField. A first field of "1", or anything other than "2" or "3", gives
        // nopass.
        BarcodeFormat2.TYPE_WIFI -> {
            // The fields are the encryption type (ML Kit: 1 open, 2 WPA, 3 WEP), the network and the password.
            val encryption = when (fields[0]) {
                "2" -> "WPA"
                "3" -> "WEP"
                else -> "nopass"
            }
            "WIFI:T:$encryption;S:${escapeWifiField(fields.getOrElse(1) { "" })};P:${escapeWifiField(fields.getOrElse(2) { "" })};;"
        }
        // Empty fields are dropped, fields past the sixth are ignored, and the record always ends
        // with an extra ";". For example, "Ann~555~~~Acme" gives MECARD:N:Ann;TEL:555;ORG:Acme;;.
        BarcodeFormat2.TYPE_CONTACT -> {
            // Name, phones, e-mails, address, organization and title, in the sheet's order.
            val keys = listOf("N", "TEL", "EMAIL", "ADR", "ORG", "TITLE")
            "MECARD:" + keys.indices.joinToString("") { i ->
                val value = fields.getOrElse(i) { "" }
                if (value.isEmpty()) "" else "${keys[i]}:$value;"
            } + ";"
        }
        else -> data
    }
}

/**
 * FAVORITE_SCREEN: the scanned and created codes marked as favourites (FavoriteToggleAction,
 * FavoriteToggleAction2), each drawn with the history rows' own content; Back closes it.
 */
@Composable
fun FavoriteScreen(onDismissRequest: () -> Unit) {
    val context = LocalContext.current
    // Any back press closes the screen through onDismissRequest.
    BackHandler(onBack = onDismissRequest)
    var scanned by remember { mutableStateOf(emptyList<ScanDataModal>()) }
    var created by remember { mutableStateOf(emptyList<CreateDataModal>()) }
    // Keyed on Unit, so the load runs once each time the screen enters composition. Both tables
    // are read in full and filtered in memory, and favourites changed while the screen is open
    // appear only when it is shown again.
    LaunchedEffect(Unit) {
        val dao = DatabaseProvider(context, 2).getDao()
        scanned = dao.getAllScanData().filter { it.isFavorite }
        created = dao.getAllData().filter { it.isFavorite }
    }
    Surface(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize()) {
            Text(stringResource(R.string.history_favourites), modifier = Modifier.padding(16.dp), fontSize = 22.sp)
            // Shows only when both lists are empty, which includes the moment before the first
            // load finishes, since both start empty.
            if (scanned.isEmpty() && created.isEmpty()) {
                Text(stringResource(R.string.no_records_found), modifier = Modifier.padding(16.dp))
            }
            // weight(1f) gives the scrolling part the height left under the title, so the title
            // stays fixed while rows scroll.
            Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                // Each ListItem slot calls the row lambda with kind 3 for the headline, 4 for the
                // supporting text and 5 for the leading content, passing the current composer and
                // a changed mask of 0. Created favourites follow with the same kinds.
                for (item in scanned) {
                    ListItem(
                        headlineContent = { ScanResultContent(item, 3).invoke(currentComposer, 0) },
                        supportingContent = { ScanResultContent(item, 4).invoke(currentComposer, 0) },
                        leadingContent = { ScanResultContent(item, 5).invoke(currentComposer, 0) }
                    )
                    HorizontalDivider()
                }
                for (item in created) {
                    ListItem(
                        headlineContent = { CreateDataContentLambda(item, 3).invoke(currentComposer, 0) },
                        supportingContent = { CreateDataContentLambda(item, 4).invoke(currentComposer, 0) },
                        leadingContent = { CreateDataContentLambda(item, 5).invoke(currentComposer, 0) }
                    )
                    HorizontalDivider()
                }
            }
        }
    }
}
