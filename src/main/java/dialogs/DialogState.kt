/*
 * Holds a dialog host's two observable values: which dialog is open and which image Uri goes with
 * it. Both start null, and rememberDialogState keeps one instance per call site across
 * recompositions.
 */
package dialogs

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.util.ScanSource

/**
 * The share hub's dialog state (R8 t4.q1_2, made by [rememberDialogState]): the dialog it shows,
 * cleared when the hub finishes, and the shared image's Uri.
 */
class DialogState {
    /**
     * Null means no dialog is shown; writing either value makes the composables that read it
     * recompose.
     */
    val currentDialog: MutableState<ScanSource?> = mutableStateOf(null)
    val imageUri: MutableState<Uri?> = mutableStateOf(null)
}

/** The dialog state, remembered across recompositions (R8 t4.q1_2.l). */
@Composable
fun rememberDialogState(): DialogState = remember { DialogState() }
