package app.components

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.scaffold.DialogScaffold

/** The create dialogs' scaffold (DialogScaffold) under the name and parameter names these callers use. */
@Composable
fun CustomDialog(
    activity: Activity,
    header: @Composable () -> Unit,
    backgroundColor: Color,
    content: @Composable () -> Unit
) = DialogScaffold(activity, header, backgroundColor, content)
