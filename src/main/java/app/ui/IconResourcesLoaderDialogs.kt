/*
 * Provides the dialog headers, a tabbed two-choice pager, the URL form's layout and its QR image,
 * and the view models these dialogs read. Each header puts a close icon at the end of a full-width
 * box; one variant adds a title at the start, and another hands off to AdvanceCloseButton. The tab
 * row and the pager share selectedPage and pagerState, and the caller supplies both along with the
 * scope that animates the pager. QrContentViewModel and ContactViewModel are kept in static
 * instance fields from their first fetch, while getQrImageViewModel asks the current owner every
 * time.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import app.qrcode.QrCodeViewModel
import app.qrcode.QrContentViewModel
import app.util.BarcodeFormat2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.ThemeColors

// The headers and bodies of IconResourcesLoader.kt's dialogs (the more-apps header, the allow/don't-allow choice,
// the URL form) and the view-model accessors they use, written from their calls there in the style of
// BarcodeUtilDialogs and FormWidgets.

/** The plain dialog header: a close button. */
@Composable
fun DialogHeader(onDismissRequest: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        IconButton(onClick = onDismissRequest, modifier = Modifier.align(Alignment.CenterEnd)) {
            // The tint comes from LocalThemeColors, so the icon follows whatever theme is provided
            // above it rather than a passed colour.
            Icon(Icons.Filled.Close, contentDescription = null, tint = theme.LocalThemeColors.current.text)
        }
    }
}

/** The create dialogs' header (the close button of the forms). */
@Composable
fun DialogHeader(activity: Activity, onDismissRequest: () -> Unit) = AdvanceCloseButton(activity, onDismissRequest)

/** A header with a title on the left and the close button on the right. */
@Composable
fun DialogHeader(title: String, onDismissRequest: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        Text(title, color = theme.LocalThemeColors.current.text, fontSize = 20.sp,
            modifier = Modifier.align(Alignment.CenterStart).padding(start = 8.dp))
        IconButton(onClick = onDismissRequest, modifier = Modifier.align(Alignment.CenterEnd)) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = theme.LocalThemeColors.current.text)
        }
    }
}

/** The two choices ([itemsList]) as tabs over a pager; [selectedPage] follows the tab chosen. */
@Composable
fun ChoiceDialogContent(
    colors: ThemeColors,
    pagerState: PagerState,
    selectedPage: MutableIntState,
    itemsList: List<String>,
    scope: CoroutineScope
) {
    Column {
        // In this code selectedPage changes only when a tab is tapped. The tap sets the index at
        // once, then animates the pager to the same page on the caller's scope.
        TabRow(selectedTabIndex = selectedPage.intValue, containerColor = colors.background, contentColor = colors.primary) {
            itemsList.forEachIndexed { index, label ->
                Tab(
                    selected = selectedPage.intValue == index,
                    onClick = {
                        selectedPage.intValue = index
                        scope.launch { pagerState.animateScrollToPage(index) }
                    },
                    text = { Text(label, color = colors.text) }
                )
            }
        }
        // Each page shows its own label. pagerState's page count must not exceed the size of
        // itemsList, or itemsList[page] throws IndexOutOfBoundsException.
        HorizontalPager(state = pagerState) { page ->
            Text(itemsList[page], color = colors.text, modifier = Modifier.padding(16.dp))
        }
    }
}

/** The QR content view model the forms fill: the first one obtained is kept in QrContentViewModel.instance. */
@Composable
fun loadQrContent(): QrContentViewModel {
    // getQrContentViewModel writes this same static field, so both accessors share a single
    // instance.
    if (QrContentViewModel.instance == null) {
        QrContentViewModel.instance = viewModel<QrContentViewModel>()
    }
    return QrContentViewModel.instance as QrContentViewModel
}

/** The type of the code the view model holds. */
val QrContentViewModel.qrType: BarcodeFormat2?
    get() = barcodeType

/** The URL form's state: the text typed in. */
class ContactViewModel : ViewModel() {
    companion object {
        /**
         * Holds the first ContactViewModel fetched. getContactViewModel fills it and returns it
         * from then on, whatever the owner.
         */
        var instance: ContactViewModel? = null
    }
    /**
     * Starts empty. Because the instance is cached, the text stays the same across every dialog
     * that uses getContactViewModel.
     */
    val name: MutableState<String> = mutableStateOf("")
}

@Composable
fun getContactViewModel(): ContactViewModel {
    // Follows the same first-fetch caching rule as the other accessors.
    if (ContactViewModel.instance == null) {
        ContactViewModel.instance = viewModel<ContactViewModel>()
    }
    return ContactViewModel.instance as ContactViewModel
}

/** The dialog title: the text held in [text] when it is not blank, else the string [titleRes]. */
@Composable
fun rememberTextState(text: State<String>, @StringRes titleRes: Int): String {
    val title = stringResource(titleRes)
    // Example: text "  " is blank, so the resource title is returned; text "Home" returns "Home".
    return text.value.ifBlank { title }
}

/** The URL form: the type icon, the field, and beside it on wide screens the QR drawn from the content. */
@Composable
fun ContactDialogContent(
    scrollState: ScrollState,
    colors: ThemeColors,
    contactViewModel: ContactViewModel,
    context: Context,
    qrContent: QrContentViewModel,
    secondScrollState: ScrollState,
    iconRes: Int,
    contactName: String,
    activity: Activity,
    isPremium: State<Boolean>,
    isLandscape: Boolean,
    qrBitmap: Bitmap?
) {
    // Both columns take weight 1, so when a bitmap is present the form gets half the width.
    // Without one, the form column fills the row alone.
    Row {
        Column(modifier = Modifier.weight(1f).verticalScroll(scrollState)) {
            Image(painter = painterResource(iconRes), contentDescription = null,
                modifier = Modifier.padding(16.dp).size(48.dp))
            AdvanceMediumTitle(contactName)
            VSpace(12)
            // The field gets the view model's state, so the typed text is held in
            // contactViewModel.name and not in this composable.
            AdvanceTextField(context, contactViewModel.name)
            VSpace(20)
        }
        // The second column, with its own scroll state, is composed only when a bitmap is passed
        // in.
        if (qrBitmap != null) {
            Column(modifier = Modifier.weight(1f).verticalScroll(secondScrollState)) {
                Image(bitmap = qrBitmap.asImageBitmap(), contentDescription = null,
                    modifier = Modifier.padding(16.dp).fillMaxWidth())
            }
        }
    }
}

/** The view model of the styled QR the image screen shows. */
@Composable
fun getQrImageViewModel(): QrCodeViewModel = viewModel<QrCodeViewModel>()

/** The QR image: [qrBitmap], else the content's bitmap, centred when [align] is set. */
@Composable
fun QrImageContent(
    context: Context,
    content: QrContentViewModel?,
    qrImageViewModel: QrCodeViewModel,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    align: Boolean,
    qrBitmap: Bitmap?
) {
    // The explicit bitmap is preferred, then the view model's. When both are null the function
    // returns early and composes nothing.
    val bitmap = qrBitmap ?: content?.bitmap ?: return
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = if (align) Alignment.Center else Alignment.TopStart
    ) {
        Image(bitmap = bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.padding(16.dp))
    }
}
