package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * The delete dialog's fixed slots on the scan history screen, in source form: the pieces the
 * shared lambda class draws as TimePickerScreen.deleteIcon (index 11) and the text after it
 * (index 12), which ThemeKeysSetOne keeps as deleteIconLambda and doneButtonLambda.
 */
object DeleteDialogSlots {
    val deleteIcon: @Composable () -> Unit = {
        Icon(painterResource(2131230921), "more", tint = Color(4286611584L))
    }
    val deleteTitle: @Composable () -> Unit = {
        Text(stringResource(2131755366))
    }
}

/**
 * HistoryDialog's fixed slots, in source form: the three pieces ThemeKeysSetOne keeps after the
 * delete dialog's two (TimePickerScreen indexes 13, 14 and 15), in that order.
 */
object HistoryDialogSlots {
    val icon: @Composable () -> Unit = {
        Icon(painterResource(2131230934), null, modifier = Modifier.size(25.dp))
    }
    val title: @Composable () -> Unit = {
        Text(stringResource(2131755511))
    }
    val text: @Composable () -> Unit = {
        Icon(painterResource(2131230911), null, modifier = Modifier.size(25.dp), tint = Color.DarkGray)
    }
}
