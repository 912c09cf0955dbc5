package app.ui

import android.app.Activity
import androidx.compose.runtime.Composable

// The Spotify and Wi-Fi create dialogs' header (SpotifyDialog, WifiDialog), written from their calls
// with the create dialogs' form widgets (FormWidgets).

// The dialogs' header: the create dialogs' close button.
@Composable
fun DialogTopBar(activity: Activity, onDismissRequest: () -> Unit) = AdvanceCloseButton(activity, onDismissRequest)
