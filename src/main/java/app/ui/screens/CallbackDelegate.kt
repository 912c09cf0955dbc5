package app.ui.screens

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.widget.Toast
import android.view.View
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.concurrent.futures.CallbackToFutureAdapter
import capture.CapturedImage
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import app.ui.compose.BarcodeActionLambda
import app.ui.compose.BarcodeFeedbackAction
import imaging.ImageAvailableListener
import imaging.ImageSource
import logging.Logger
import app.util.AppUtils
import app.qrcode.QrCodeViewModel
import app.util.AdsConfig
import prefs.AppPrefs
import prefs.onLikeUsSubmitted
import com.briletia.qr.barcode.scanner.reader.generator.R

// Shared callback object; [kind] selects which behaviour each callback runs.
class CallbackDelegate(
    val target: Any,
    val kind: Int,
) : OnSuccessListener<Any?>,
    CallbackToFutureAdapter.Resolver<Any?>,
    ImageAvailableListener,
    OnFailureListener,
    OnCompleteListener<Any?>,
    ImageAnalysis.Analyzer,
    () -> String {

    /**
     * Kind 14 is the text source QrCodeViewModel gives the styled-QR drawable: the view model's QR data.
     */
    override fun invoke(): String = (target as QrCodeViewModel).qrCodeData

    /**
     * Kind 15 is the analyzer callback ImageAnalysis.setAnalyzer installs (`image -> analyzer.analyze(image)`):
     * each frame goes to the analyzer held in target.
     */
    override fun analyze(image: ImageProxy) = (target as ImageAnalysis.Analyzer).analyze(image)

    /**
     * Kinds 0, 6 and 9 each cast target to a different lambda type; every other kind expects a
     * SwitchCallbackLambda, so a mismatched target throws ClassCastException.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            0 -> {
                // This value is read but never used.
                val isDebugMode = MainActivity.isDebugMode
                // DispatchLambda and SwitchCallbackLambda are both called as the one-argument function they are.
                (target as (Any?) -> Any?).invoke(o)
            }
            6 -> (target as BarcodeActionLambda).invoke(o)
            9 -> (target as BarcodeFeedbackAction).invoke(o)
            else -> (target as (Any?) -> Any?).invoke(o)
        }
    }

    // InputConnectionCompat's commit-content listener: the content goes to ViewCompat.performReceiveContent.
    fun commitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var opts = opts
        val sdkInt = Build.VERSION.SDK_INT
        // On API 25+ with flag bit 1 set, read permission on the content URI must be granted
        // before the content is handed on; if the request fails, nothing is inserted and false is
        // returned.
        if (sdkInt >= 25 && flags and 1 != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = inputContentInfo.unwrap() as Parcelable
            opts = if (opts == null) {
                Bundle()
            } else {
                // The caller's bundle is copied rather than modified, so adding the extra leaves
                // the original untouched.
                Bundle(opts)
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val holder = inputContentInfo
        val clip = ClipData(holder.description, ClipData.Item(holder.contentUri))
        // API 31+ uses the platform-backed builder and older levels use the legacy one; both get
        // the same clip and a source value of 2.
        // (ContentInfoCompat.Builder makes that choice itself.)
        val contentInfoCompatBuilder = ContentInfoCompat.Builder(clip, 2)
        contentInfoCompatBuilder.setLinkUri(holder.linkUri)
        contentInfoCompatBuilder.setExtras(opts)
        val payload = contentInfoCompatBuilder.build()
        val remainingContent = ViewCompat.performReceiveContent(target as View, payload)
        // Success means the receiver consumed the whole payload; any remaining content counts as
        // not inserted.
        return remainingContent == null
    }

    override fun onFailure(it: Exception) {
        Toast.makeText(target as Context, R.string.scan_hint, Toast.LENGTH_SHORT).show()
    }

    /**
     * Kind 10 only releases the held resource and ignores the task result; every other kind
     * expects an Activity target.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            10 -> (target as AutoCloseable).close()
            else -> {
                val utils: AdsConfig = AppPrefs.instance
                val activity: Activity = target as Activity
                utils.updateLikeUsState(activity, false)
                utils.onLikeUsSubmitted(activity)
                val preferences: SharedPreferences = utils.preferences!!
                // The flag is written whether the task succeeded or failed, since the task is
                // never inspected.
                preferences.edit().putBoolean("SUBMIT_DATA_LIKE_US", true).apply()
            }
        }
    }

    // Both kinds are CameraX reader listeners whose classes are not public (camera2's package-private
    // ZslControlImpl with its image ring buffer; a capture processor's lock, image count and processing),
    // and nothing in the app builds them: they do nothing here.
    override fun onImageAvailable(image: ImageSource) {
    }

    /**
     * The returned string is only a debug label for the future; the completer is either passed to
     * work on the holder's executor or stored to be completed later.
     */
    // Both kinds are camera2 bodies whose classes and completer fields are not public (the session-config
    // update and the request-complete listener), and nothing in the app builds them: they only name their
    // futures here.
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        when (kind) {
            2 -> {
                return "updateSessionConfigAsync"
            }
            else -> {
                return "RequestCompleteListener[" + target + "]"
            }
        }
    }
}
