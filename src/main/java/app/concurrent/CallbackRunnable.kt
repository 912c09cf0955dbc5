package app.concurrent

import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import java.util.concurrent.ThreadPoolExecutor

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
        val loaderCallback = callback as EmojiCompat.MetadataRepoLoaderCallback
        val pool = executor as ThreadPoolExecutor
        val context = (owner as app.storage.DatabaseProvider).context
        try {
            val config = DefaultEmojiCompatConfig.create(context)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            config.setLoadingExecutor(pool)
            // The config's loader is protected in EmojiCompat.Config, so it is read reflectively.
            val loader = EmojiCompat.Config::class.java.getDeclaredMethod("getMetadataRepoLoader")
                .apply { isAccessible = true }.invoke(config) as EmojiCompat.MetadataRepoLoader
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
            loaderCallback.onFailed(throwable)
            pool.shutdown()
        }
    }
}
