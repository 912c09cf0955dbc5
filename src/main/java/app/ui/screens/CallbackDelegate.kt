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
import androidx.appcompat.widget.z_2
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.concurrent.futures.CallbackToFutureAdapter
import capture.CaptureProcessor
import capture.CapturedImage
import capture.ResourceHolder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import compat.ContentInfoBuilderApi31
import app.ui.compose.BarcodeActionLambda
import app.ui.compose.BarcodeFeedbackAction
import app.ui.compose.DispatchLambda
import app.ui.compose.SwitchCallbackLambda
import contentinfo.ContentInfoBuilder
import contentinfo.ContentInfoBuilderLegacy
import contentinfo.ContentInfoUtil
import imaging.ImageAvailableListener
import imaging.ImageSource
import inputcontent.InputContentHolder
import logging.Logger
import app.util.AppUtils
import app.qrcode.QrCodeViewModel
import prefs.UtilsProvider
import session.CompleterHolder
import session.SessionConfigHolder
import session.ZslControl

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
                (target as DispatchLambda).invoke(o)
            }
            6 -> (target as BarcodeActionLambda).invoke(o)
            9 -> (target as BarcodeFeedbackAction).invoke(o)
            else -> (target as SwitchCallbackLambda).invoke(o)
        }
    }

    fun commitContent(inputContentInfo: ContentInfoBuilderApi31, flags: Int, opts: Bundle?): Boolean {
        var opts = opts
        val sdkInt = Build.VERSION.SDK_INT
        // On API 25+ with flag bit 1 set, read permission on the content URI must be granted
        // before the content is handed on; if the request fails, nothing is inserted and false is
        // returned.
        if (sdkInt >= 25 && flags and 1 != 0) {
            try {
                (inputContentInfo.delegate as InputContentHolder).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = (inputContentInfo.delegate as InputContentHolder).inputContentInfo() as Parcelable
            opts = if (opts == null) {
                Bundle()
            } else {
                // The caller's bundle is copied rather than modified, so adding the extra leaves
                // the original untouched.
                Bundle(opts)
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val holder = inputContentInfo.delegate as InputContentHolder
        val clip = ClipData(holder.getDescription(), ClipData.Item(holder.contentUri()))
        // API 31+ uses the platform-backed builder and older levels use the legacy one; both get
        // the same clip and a source value of 2.
        val contentInfoCompatBuilder: ContentInfoBuilder =
            if (sdkInt >= 31) ContentInfoBuilderApi31(clip, 2) else ContentInfoBuilderLegacy().apply {
                this.clip = clip
                source = 2
            }
        contentInfoCompatBuilder.setLinkUri(holder.linkUri())
        contentInfoCompatBuilder.setExtras(opts)
        val payload = contentInfoCompatBuilder.build()
        val remainingContent = ContentInfoUtil.performReceiveContent(target as z_2, payload)
        // Success means the receiver consumed the whole payload; any remaining content counts as
        // not inserted.
        return remainingContent == null
    }

    override fun onFailure(it: Exception) {
        Toast.makeText(target as Context, 2131755058, Toast.LENGTH_SHORT).show()
    }

    /**
     * Kind 10 only releases the held resource and ignores the task result; every other kind
     * expects an Activity target.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            10 -> (target as ResourceHolder).close()
            else -> {
                val utils: AppUtils = UtilsProvider.instance
                val activity: Activity = target as Activity
                utils.updateState(activity, false)
                utils.refresh(activity)
                val preferences: SharedPreferences = utils.preferences!!
                // The flag is written whether the task succeeded or failed, since the task is
                // never inspected.
                preferences.edit().putBoolean("SUBMIT_DATA_LIKE_US", true).apply()
            }
        }
    }

    override fun onImageAvailable(image: ImageSource) {
        when (kind) {
            4 -> {
                val target: ZslControl = target as ZslControl
                try {
                    // A null result means no image is ready yet and nothing is queued;
                    // IllegalStateException is logged and swallowed so the listener keeps running.
                    val capturedImage: CapturedImage? = image.acquireLatestImage()
                    capturedImage?.also(target.imageBuffer::enqueue)
                } catch (e: IllegalStateException) {
                    Logger.warn("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.message)
                    return
                }
            }
            else -> {
                val target: CaptureProcessor = target as CaptureProcessor
                val lock = target.lock
                // Only the counter increment is done under the lock; processImage runs outside it.
                synchronized(lock) {
                    target.imageCount += 1
                }
                target.processImage(image)
            }
        }
    }

    /**
     * The returned string is only a debug label for the future; the completer is either passed to
     * work on the holder's executor or stored to be completed later.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        when (kind) {
            2 -> {
                val target = target as SessionConfigHolder
                target.executor.execute(com.google.common.cache.a_2(6, target, completer))
                return "updateSessionConfigAsync"
            }
            else -> {
                val target = target as CompleterHolder
                target.completer = completer
                return "RequestCompleteListener[" + target + "]"
            }
        }
    }
}
