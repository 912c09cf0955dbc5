/*
 * Reads a Context's device id, and creates a Context tied to another device id, as static calls;
 * both members need API 34.
 */
package device

import android.content.Context
import androidx.annotation.RequiresApi

// Context's device-id members (API 34), as the compiled-form code calls them statically.
@RequiresApi(34)
object ConfigurationHelper {
    @JvmStatic
    fun getDeviceId(context: Context): Int = context.deviceId

    @JvmStatic
    fun createDeviceContext(context: Context, deviceId: Int): Context = context.createDeviceContext(deviceId)
}
