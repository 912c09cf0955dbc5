package app.ui.compose

import android.content.Context
import android.graphics.RectF
import android.media.MediaPlayer
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import androidx.compose.runtime.MutableState
import com.google.mlkit.vision.barcode.common.Barcode
import graphics.ColorFactory
import graphics.ColorValue
import kotlin.jvm.internal.Ref
import scan.BarcodeHandling
import scanner.ScanSession
import settings.ScanSettings
import app.qrcode.BarcodeViewModel
import style.AccentColor
import style.argb
import scanner.handleDetection
import functions.OneArgFunction

/**
 * Shared one-argument lambda.
 *
 * [kind] 0 adds one item per month of the year range to a lazy list; any other [kind] handles
 * a list of detected barcodes: it vibrates and plays a sound when enabled, updates the
 * highlight color and processes the first barcode.
 */
class BarcodeFeedbackAction(
  val context: Any?,
  val mediaPlayer: Any?,
  val feedbackConfig: Any?,
  val hapticHandle: Any?,
  val drawBox: Any?,
  val overlayState: Any?,
  val barcodeOverlay: Any?,
  val pending: Any?,
  val boxState: Any?,
  val kind: Int,
) : OneArgFunction {
  override fun invoke(arg: Any?): Any {
    when (kind) {
      // Kind 0 is material3's DatePicker month list (one page per month of the year range), which
      // R8 merged in here; the calendar model, month and picker classes it reaches are internal to
      // material3, and nothing in the app builds this kind.
      0 -> throw UnsupportedOperationException("material3-internal date picker body")

      else -> {
        val barcodes = arg as List<*>
        // An empty detection list only resets the highlight color and gives no vibration, sound or
        // handling.
        val empty = barcodes.isEmpty()
        @Suppress("UNCHECKED_CAST")
        val effectState = overlayState as MutableState<Any?>
        if (!empty) {
          val settings = ScanSettings
          val androidContext = context as Context
          if (settings.isVibrationEnabled(androidContext)) {
            val sdk = Build.VERSION.SDK_INT
            val vibrator: Vibrator
            // From SDK 31 the vibrator is obtained through VibratorManager; earlier releases use
            // the plain vibrator service.
            if (sdk >= 31) {
              vibrator = (androidContext.getSystemService("vibrator_manager") as VibratorManager).defaultVibrator
            } else {
              vibrator = androidContext.getSystemService("vibrator") as Vibrator
            }
            // From SDK 26 a vibration effect object is used; older releases take a duration of 100
            // ms.
            if (sdk >= 26) {
              vibrator.vibrate(com.google.android.gms.internal.ads.b_2.i())
            } else {
              @Suppress("DEPRECATION")
              vibrator.vibrate(100L)
            }
          }
          if (settings.isSoundEnabled(androidContext)) {
            (mediaPlayer as MediaPlayer).start()
          }
          val highlight = (feedbackConfig as AccentColor).argb
          effectState.value = ColorValue(highlight)
          (hapticHandle as ScanSession).handleDetection()
          val size = barcodes.size
          val drawBox_ = drawBox as (Any?, Any?) -> Any?
          val store = barcodeOverlay as BarcodeViewModel
          val resultRef = pending as Ref.ObjectRef<*>
          val dialogState = boxState as MutableState<*>
          // Only the first detected barcode is handled.
          if (size > 1) {
            val iterator = barcodes.iterator()
            if (iterator.hasNext()) {
              val bcode = iterator.next() as Barcode
              val ebox = RectF(bcode.boundingBox)
              // The box is shown as highlighted while the barcode is handled and cleared
              // afterwards.
              drawBox_.invoke(ebox, true)
              BarcodeHandling.handle(store, androidContext, resultRef, dialogState, bcode)
              drawBox_.invoke(ebox, false)
            } else {
              val bcode = barcodes[0] as Barcode
              val ebox = RectF(bcode.boundingBox)
              drawBox_.invoke(ebox, true)
              BarcodeHandling.handle(store, androidContext, resultRef, dialogState, bcode)
              drawBox_.invoke(ebox, false)
            }
          } else {
            val bcode = barcodes[0] as Barcode
            val ebox = RectF(bcode.boundingBox)
            drawBox_.invoke(ebox, true)
            BarcodeHandling.handle(store, androidContext, resultRef, dialogState, bcode)
            drawBox_.invoke(ebox, false)
          }
        } else {
          val effect = ColorFactory.argb(4294940160L)
          effectState.value = ColorValue(effect)
        }
        return kotlin.Unit
      }
    }
  }
}
