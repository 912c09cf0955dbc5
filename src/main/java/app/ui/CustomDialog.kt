package app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable

/** material3's AlertDialog under the name the dismiss dialog (QrDialogs.dismissibleDialog) uses. */
@Composable
fun CustomDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit
) = AlertDialog(onDismissRequest = onDismissRequest, confirmButton = confirmButton, icon = icon, title = title, text = text)
