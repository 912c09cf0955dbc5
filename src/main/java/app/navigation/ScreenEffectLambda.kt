/*
 * Groups screen-level callbacks in one function object whose four untyped slots, first to fourth,
 * are cast in each kind to what that branch needs. The branches navigate for a back stack entry,
 * register the four composable routes, load a picked image for cropping, derive flags from the
 * language version, fill a lazy row with language icons and track single-finger drags. The default
 * branch pushes a format to the barcode view model and starts a storage task on an IO scope. A
 * slot holding the wrong type for the chosen kind throws ClassCastException when it is first used.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import androidx.compose.runtime.H0_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import app.ui.LazyItemContent
import components.StopEffectResult
import app.ui.StorageResetTask
import composables.KeyedComposableLambda
import destinations.DestinationBuilders
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import launchers.ActivityLauncher
import androidx.compose.foundation.ScrollState
import lazylist.ItemListScope
import app.ui.screens.ListItemLambda
import app.ui.screens.NoOpListener
import screens.ScanRouteContent
import app.ui.screens.ScreenRouteContent
import app.ui.screens.SettingsRouteContent
import theme.ThemeColors
import app.util.AppUtils
import app.util.ScanSource
import app.qrcode.MainViewModel
import app.qrcode.BarcodeViewModel
import app.qrcode.QrCodeViewModel
import app.qrcode.QrContentViewModel

class ScreenEffectLambda(
	val first: Any?,
	val second: Any?,
	val third: Any?,
	val fourth: Any?,
	val kind: Int
) : (Any?) -> Any? {
  override fun invoke(arg: Any?): Any? = when (kind) {
  // Sets the shared flag before navigating, so any code holding the same BooleanRef sees true once
  // this runs. Navigation receives an empty list as its last argument.
  0 -> {
    val entry = arg as NavBackStackEntry
    (first as Ref.BooleanRef).element = true
    (second as BackStackHolder).navigate(third as NavDestination, fourth as Bundle?, entry, emptyList())
    Unit
  }
  // Registers the routes Scan, Create, History and Settings. Create and History share
  // ScreenRouteContent and differ only in its last argument, 0 or 1. Settings also receives the
  // ScrollState held in fourth.
  1 -> {
    val navGraphBuilder = arg as NavGraphBuilder
    val appViewModel = first as MainViewModel
    val context = second as Context
    val scanContent = ScanRouteContent(appViewModel, context, 0)
    DestinationBuilders.composable(navGraphBuilder, "Scan", KeyedComposableLambda(-1896695029, scanContent, true))
    val navController = third as NavHostController
    val createContent = ScreenRouteContent(appViewModel, context, navController, 0)
    DestinationBuilders.composable(navGraphBuilder, "Create", KeyedComposableLambda(1749156020, createContent, true))
    val historyContent = ScreenRouteContent(appViewModel, context, navController, 1)
    DestinationBuilders.composable(navGraphBuilder, "History", KeyedComposableLambda(-1374602605, historyContent, true))
    val settingsContent = SettingsRouteContent(appViewModel, fourth as ScrollState, context, navController)
    DestinationBuilders.composable(navGraphBuilder, "Settings", KeyedComposableLambda(-203393934, settingsContent, true))
    Unit
  }
  2 -> {
    val context = second as Context
    val qrCodeViewModel = third as QrCodeViewModel
    val activityLauncher = fourth as ActivityLauncher
    val uri = arg as Uri?
    val selectedUri = first as MutableState<Uri?>
    // The picked Uri is stored even when it is null, so a null result clears the previous
    // selection.
    selectedUri.value = uri
    try {
      val value = selectedUri.value
      if (value != null) {
        // Decodes on the calling thread. A stream that cannot be decoded gives a null bitmap, and
        // nothing is launched.
        val bitmap = BitmapFactory.decodeStream(context.contentResolver.openInputStream(value))
        if (bitmap != null) {
          qrCodeViewModel.qrBitmap = bitmap
          FullScreenDialogsActivity.mode = ScanSource.CROP_IMAGE
          activityLauncher.launch(Intent(context, FullScreenDialogsActivity::class.java))
        }
      }
    } catch (e: Exception) {
      // Any failure while opening or decoding the stream is printed and swallowed, and selectedUri
      // keeps the new value.
      e.printStackTrace()
    }
    Unit
  }
  3 -> {
    val isRtlLayout = second as MutableState<Boolean>
    // True when the language version is 3 or higher. The flag in fourth then becomes true if
    // either this flag or the flag in third is true.
    isRtlLayout.value = AppUtils.languageManager.getLanguageVersion(first as Context) >= 3
    val languageVersion = third as MutableState<Boolean>
    val isRtlLayout2 = fourth as MutableState<Boolean>
    isRtlLayout2.value = languageVersion.value || isRtlLayout.value
    NoOpListener()
  }
  4 -> {
    val lazyRow = arg as ItemListScope
    val languageIcons = AppUtils.languageIcons
    val size = languageIcons.size
    val itemType = ListItemLambda(languageIcons, 9)
    val itemContent = LazyItemContent(languageIcons, first as ThemeColors, second as Context, third as H0_2, fourth as H0_2, 0)
    // Adds one item per language icon. ListItemLambda with kind 9 supplies the item type,
    // LazyItemContent draws each item, and no keys are passed.
    lazyRow.items(size, null, itemType, KeyedComposableLambda(-1091073711, itemContent, true))
    Unit
  }
  // Single-pointer drag: accumulates the movement into the offsets
  5 -> {
    val event = arg as MotionEvent
    // Multi-touch events are consumed without changing any state.
    if (event.pointerCount != 1) {
      true
    } else {
      val startX = first as MutableFloatState
      val startY = second as MutableFloatState
      // Raw action 0 is ACTION_DOWN and 2 is ACTION_MOVE. For example, a down at x 100 followed by
      // a move to x 130 adds 30 to third and resets the start x to 130, so each move adds only the
      // distance since the last event.
      when (event.getAction()) {
        0 -> {
          startX.floatValue = event.getX()
          startY.floatValue = event.getY()
          Unit
        }
        2 -> {
          val dx = event.getX() - startX.floatValue
          val dy = event.getY() - startY.floatValue
          val rotation = third as MutableFloatState
          rotation.floatValue = rotation.floatValue + dx
          val rotation2 = fourth as MutableFloatState
          rotation2.floatValue = rotation2.floatValue + dy
          startX.floatValue = event.getX()
          startY.floatValue = event.getY()
          Unit
        }
        else -> Unit
      }
      // Every single-pointer event is reported as handled, including actions other than down and
      // move.
      true
    }
  }
  else -> {
    // Copies a non-null format to the barcode view model, resolves the string resource whose id
    // third holds, and starts StorageResetTask in a new CoroutineScope on Dispatchers.IO. The
    // branch returns StopEffectResult(3).
    val qrContentViewModel = first as QrContentViewModel
    val format = qrContentViewModel.format
    if (format != null) {
      (second as BarcodeViewModel).setFormat(format)
    }
    // The state value must be a Number. It is narrowed to an Int resource id, and getString throws
    // Resources.NotFoundException if no such resource exists.
    val resId = ((third as MutableState<*>).value as Number).toInt()
    val context = fourth as Context
    val string = context.getString(resId)
    CoroutineScope(Dispatchers.IO).launch(block = StorageResetTask(qrContentViewModel, context, string, null))
    StopEffectResult(3)
  }
}
}
