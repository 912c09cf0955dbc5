/*
 * Exposes validateSkypeInput, loadDrawableResource and showQrImage as static members that take raw
 * types. Function and state arguments are cast to their typed forms before each call is delegated.
 * Every loader name ends in the single load implementation.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import app.qrcode.QrContentViewModel
import kotlin.jvm.internal.Ref

/**
 * IconResourcesLoader.kt's functions under the class name and member names their callers use: the
 * compiled-form code calls the drawable loader with its composer under four names (load, loadPainter,
 * painter, iconPainter), showQrImage as bitmapContent(…, composer, changed), and the Skype validator.
 */
object IconResourcesLoader {
    /**
     * Both callbacks must accept a nullable String, and both states must hold Strings at runtime.
     * The Boolean result is passed straight through from the top-level validator.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun validateSkypeInput(
        onError: Function1<*, *>,
        onEmail: Function1<*, *>,
        context: Context,
        skypeName: MutableState<*>,
        email: MutableState<*>,
        qrText: Ref.ObjectRef<String>,
        skypeLink: Ref.ObjectRef<String>
    ): Boolean = app.ui.validateSkypeInput(
        { (onError as (String?) -> Any?).invoke(it) },
        { (onEmail as (String?) -> Any?).invoke(it) },
        context, skypeName as MutableState<String>, email as MutableState<String>, qrText, skypeLink
    )

    /** loadDrawableResource(resId) with the caller's composer. */
    @JvmStatic
    fun load(resId: Int, composer: Composer): Painter {
        // The painter is set inside the block and read after it; if the block did not run, the !!
        // below throws NullPointerException.
        var painter: Painter? = null
        B0.runComposable(composer) { painter = loadDrawableResource(resId) }
        return painter!!
    }

    /**
     * loadPainter, painter and iconPainter are plain aliases of load.
     */
    @JvmStatic
    fun loadPainter(resId: Int, composer: Composer): Painter = load(resId, composer)

    @JvmStatic
    fun painter(resId: Int, composer: Composer): Painter = load(resId, composer)

    @JvmStatic
    fun iconPainter(resId: Int, composer: Composer): Painter = load(resId, composer)

    /** showQrImage(context, align, qrBitmap, content) in its compiled form. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun bitmapContent(
        context: Context,
        align: Boolean,
        qrBitmap: Bitmap?,
        content: QrContentViewModel?,
        composer: Composer,
        changed: Int
    ) {
        // The composable lambda is cast to its (Composer, Int) form so it can be called directly
        // with the caller's composer and changed mask.
        val c: @androidx.compose.runtime.Composable () -> Unit = { showQrImage(context, align, qrBitmap, content) }
        (c as (Composer, Int) -> Unit)(composer, changed)
    }
}
