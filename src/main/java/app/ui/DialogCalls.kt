/*
 * Lets Java code reach the create dialogs and the one-callback screens: each function wraps its
 * P4.a_2 and P4.f_2 arguments in Kotlin lambdas that just call invoke, then calls the same-named
 * composable that takes Kotlin function types. The JvmName annotation makes Java see these
 * functions as static members of DialogCalls. Dismiss and result callbacks always pass through
 * unchanged; the third callback is either forwarded with its three arguments or replaced by a
 * lambda that writes to the shared CreateQRViewModel.
 */
@file:JvmName("DialogCalls")

package app.ui

import androidx.compose.runtime.Composable
import app.util.BarcodeFormat2

// The create dialogs and one-callback screens as the compiled-form restart lambdas (ComposeRowLambda,
// ComposeSwitchLambda3) call them from Java: their callbacks come as P4.a_2 (Function0<Any?>) and P4.f_2
// (Function3), and each hands on to the dialog's own @Composable, whose callbacks are Kotlin function types.
// The personalized-QR callback takes (code text, shown text, type) as the compiled forms pass it
// (ShareClickAction, ScanDialogForms). The My Card, Snapchat and WhatsApp dialogs have no personalized button: their
// one-text callback, called on "Generate" before createQRViewModel.generateAndSaveQRCode draws the code, gives the
// text the result shows under the code (My Card's readable summary, the others' link).

@Composable
fun ShowCreateMyCardDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2) {
    // The view model is fetched here during composition, because getCreateQrViewModel is
    // composable and cannot be called from inside the callback, which runs later on a click.
    val createQrViewModel = getCreateQrViewModel()
    ShowCreateMyCardDialog({ onDismissRequest.invoke() }, { onShowResult.invoke() }) { text ->
        createQrViewModel.shownText = text
    }
}

@Composable
fun ShowSnapchatDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2) {
    // As with My Card, the one-text callback stores its text in the shared view model's shownText.
    val createQrViewModel = getCreateQrViewModel()
    ShowSnapchatDialog({ onDismissRequest.invoke() }, { onShowResult.invoke() }) { text ->
        createQrViewModel.shownText = text
    }
}

@Composable
fun ShowWhatsAppDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2) {
    val createQrViewModel = getCreateQrViewModel()
    ShowWhatsAppDialog({ onDismissRequest.invoke() }, { onShowResult.invoke() }) { text ->
        createQrViewModel.shownText = text
    }
}

/**
 * The personalized callback reaches Java untouched: all three arguments go across in the dialog's
 * order, and whatever invoke returns is dropped.
 */
@Composable
fun telegramDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2) =
    telegramDialog({ onDismissRequest.invoke() }, { onShowResult.invoke() }) { code, text, type ->
        onPersonalizedQr.invoke(code, text, type)
    }

@Composable
fun xDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2) =
    xDialog({ onDismissRequest.invoke() }, { onShowResult.invoke() }) { code, text, type ->
        onPersonalizedQr.invoke(code, text, type)
    }

@Composable
fun SpotifyDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2) =
    SpotifyDialog({ onDismissRequest.invoke() }, { onShowResult.invoke() }) { code, text, type ->
        onPersonalizedQr.invoke(code, text, type)
    }

@Composable
fun WifiDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2) =
    WifiDialog({ onDismissRequest.invoke() }, { onShowResult.invoke() }) { code, text, type ->
        onPersonalizedQr.invoke(code, text, type)
    }

@Composable
fun showSkypeDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2) =
    showSkypeDialog({ onDismissRequest.invoke() }, { onShowResult.invoke() }) { code, text, type ->
        onPersonalizedQr.invoke(code, text, type)
    }

/**
 * One-callback screens: the Java callback becomes the trailing lambda and is invoked each time the
 * screen asks to close.
 */
@Composable
fun HistoryDialog(onDismissRequest: P4.a_2) = HistoryDialog { onDismissRequest.invoke() }

@Composable
fun dismissibleDialog(onDismissRequest: P4.a_2) = dismissibleDialog { onDismissRequest.invoke() }

@Composable
fun resultSheet(onDismissRequest: P4.a_2) = resultSheet { onDismissRequest.invoke() }

// The three one-callback dialogs of IconResourcesLoader.kt, under the names the compiled form gives them.

@Composable
fun showFileTypeDialog(onDismissRequest: P4.a_2) = showFileTypeDialog { onDismissRequest.invoke() }

@Composable
fun showChoiceDialog(onDismissRequest: P4.a_2) = showChoiceDialog { onDismissRequest.invoke() }

@Composable
fun showContactDialog(onDismissRequest: P4.a_2) = showContactDialog { onDismissRequest.invoke() }
