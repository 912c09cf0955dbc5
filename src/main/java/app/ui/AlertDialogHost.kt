package app.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.scaffold.DialogScaffold

/**
 * The create dialogs' scaffold (DialogScaffold) under the name the My Card, Snapchat and WhatsApp
 * dialogs use: [onDismissButton] is the header with the close button, [onConfirmButton] the form.
 */
@Composable
fun AlertDialogHost(
    activity: Activity,
    onDismissButton: @Composable () -> Unit,
    colorState: Color,
    onConfirmButton: @Composable () -> Unit
) = DialogScaffold(activity, onDismissButton, colorState, onConfirmButton)
