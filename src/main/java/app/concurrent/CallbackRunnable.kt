/*
 * Runs one of three jobs chosen by kind: opening a form's full-screen dialog activity, rechecking
 * a runtime permission to close an activity, or loading EmojiCompat metadata. The constructor
 * fields are untyped, and each branch casts owner, callback and executor to what its job needs, so
 * a kind paired with the wrong objects throws ClassCastException at the first cast. Kinds 20 and
 * 15 return early; every other kind falls through to the emoji load.
 */
package app.concurrent

import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import java.util.concurrent.ThreadPoolExecutor
import android.content.Context
import android.content.Intent
import app.launcher.ActivityLauncher
import app.launcher.launch
import app.util.ScanSource
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity

/**
 * Kind 1 loads EmojiCompat's metadata on the given executor and hands the result to the callback;
 * the executor shuts down once the load has ended either way.
 */
class CallbackRunnable(
    val owner: Any?,
    val kind: Int,
    val callback: Any?,
    val executor: Any?,
) : Runnable {

    override fun run() {
        // Kind 20 (ActionRunnable kind 8, 500 ms after a Create-grid tap) opens the chosen form: the
        // full-screen dialog activity with owner (the form's ScanSource) through the launcher in callback.
        if (kind == 20) {
            // The form type travels through this static, not the Intent, which carries only the
            // target class.
            FullScreenDialogsActivity.dialogType = owner as ScanSource
            (callback as ActivityLauncher).launch(Intent(executor as Context, FullScreenDialogsActivity::class.java))
            return
        }
        // Kind 15 (PermissionEffectCallback's effect, 500 ms after it starts) checks again: the activity in
        // executor closes once the permission owner names (a ScreenState) is granted, as that callback's
        // settings result does.
        if (kind == 15) {
            val context = callback as Context
            // Any owner other than STORAGE, null included, selects the camera permission.
            val permission = if (owner == app.util.ScreenState.STORAGE) {
                "android.permission.WRITE_EXTERNAL_STORAGE"
            } else {
                "android.permission.CAMERA"
            }
            // 0 is PackageManager.PERMISSION_GRANTED; while the permission is still denied nothing
            // happens and the activity stays open.
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == 0) {
                (executor as android.app.Activity).finish()
            }
            return
        }
        // These casts sit outside the try, so a wrong callback, executor or owner throws out of
        // run without reaching any callback.
        val loaderCallback = callback as EmojiCompat.MetadataRepoLoaderCallback
        val pool = executor as ThreadPoolExecutor
        val context = (owner as app.storage.DatabaseProvider).context
        try {
            // create returns null when no emoji font provider is found; the throw sends that case
            // to onFailed through the catch below.
            val config = DefaultEmojiCompatConfig.create(context)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            // Loading is done on pool, the same executor that is shut down once a result arrives.
            config.setLoadingExecutor(pool)
            // The config's loader is protected in EmojiCompat.Config, so it is read reflectively.
            val loader = EmojiCompat.Config::class.java.getDeclaredMethod("getMetadataRepoLoader")
                .apply { isAccessible = true }.invoke(config) as EmojiCompat.MetadataRepoLoader
            // The wrapper forwards each result to the caller's callback and shuts the pool down in
            // finally, so the pool stops even if that callback throws.
            loader.load(object : EmojiCompat.MetadataRepoLoaderCallback() {
                override fun onLoaded(metadataRepo: MetadataRepo) {
                    try {
                        loaderCallback.onLoaded(metadataRepo)
                    } finally {
                        pool.shutdown()
                    }
                }

                override fun onFailed(throwable: Throwable?) {
                    try {
                        loaderCallback.onFailed(throwable)
                    } finally {
                        pool.shutdown()
                    }
                }
            })
        } catch (throwable: Throwable) {
            // A throw from create, the reflective lookup or load itself lands here; the caller
            // sees the failure and the pool is shut down directly, since the wrapper never got a
            // result.
            loaderCallback.onFailed(throwable)
            pool.shutdown()
        }
    }
}
