package app

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.lang.reflect.InvocationTargetException
import org.junit.Assume.assumeTrue

/**
 * Reaches the app's classes by name, so that a test compiles before they are in the build: a test that needs a
 * class still left out (build/excluded.txt) is skipped until it comes in.
 */
object Landed {
    fun type(name: String): Class<*> {
        val type = runCatching { Class.forName(name) }.getOrNull()
        assumeTrue("$name is not in the build yet", type != null)
        return type!!
    }

    /** The instance of a Kotlin object. */
    fun instance(name: String): Any = type(name).getField("INSTANCE").get(null)

    fun create(name: String): Any = type(name).getConstructor().newInstance()

    fun format(name: String): Any = type("app.util.BarcodeFormat2").enumConstants.first { (it as Enum<*>).name == name }

    /** Calls a method by name and argument count, on target or, for a class name, statically. */
    fun call(target: Any, name: String, vararg args: Any?): Any? {
        val type = if (target is String) type(target) else target.javaClass
        val method = type.methods.first { it.name == name && it.parameterCount == args.size }
        try {
            return method.invoke(if (target is String) null else target, *args)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }

    /** The text ZXing reads from the bitmap. */
    fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        val hints = mapOf(DecodeHintType.TRY_HARDER to true, DecodeHintType.RETURN_CODABAR_START_END to true)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints).text
    }
}
