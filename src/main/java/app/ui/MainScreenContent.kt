/*
 * Lays out the main result screen as a centered, full-size column: an optional alert dialog driven
 * by the view model, then an elevated card whose body is ResultCardContent. The class only holds
 * values it forwards; the dialog uses the view model and the card takes its color from the theme
 * colors. Everything else passes straight to ResultCardContent in the same order.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.qrcode.BarcodeViewModel
import app.qrcode.ImageHolder
import app.ui.compose.ThemeColors
import app.util.BarcodeFormat2

class MainScreenContent(
    val viewModel: BarcodeViewModel,
    val scanner: ThemeColors,
    val listState: ImageHolder,
    val mode: Int,
    val screenState: MutableState<BarcodeFormat2>,
    val context: Context,
    val onBack: () -> Unit,
    val flagState: MutableState<BarcodeFormat2>,
    val activity: Activity,
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The dialog is part of the column only while showDialog holds true.
            if (viewModel.showDialog.value) {
                AlertDialog(
                    onDismissRequest = remember(viewModel) { DismissDialogAction(viewModel, 0) },
                    confirmButton = { DialogContent(viewModel, 0).Content() },
                    modifier = Modifier.fillMaxWidth(),
                    title = MainScreenSingletons.dialogTitle,
                    text = { DialogContent(viewModel, 1).Content() },
                    containerColor = Color.White,
                )
            }
            Card(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .sizeIn(minWidth = 100.dp, minHeight = 100.dp, maxWidth = 350.dp, maxHeight = 800.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(10),
                colors = CardDefaults.cardColors(containerColor = this@MainScreenContent.scanner.cardColor),
                elevation = CardDefaults.cardElevation(defaultElevation = 13.dp),
            ) {
                ResultCardContent(
                    listState,
                    this@MainScreenContent.mode,
                    viewModel,
                    screenState,
                    context,
                    onBack,
                    flagState,
                    activity
                ).Content()
            }
        }
    }
}
