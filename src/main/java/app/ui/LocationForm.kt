/*
 * Forwards the location form's check to QrActions.validateLocation. The two untyped refs are cast
 * to string refs on the way, so they must hold strings.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

/**
 * The location form's check under the name CreateDataAction (mode 1) calls: QrActions.validateLocation,
 * taking the refs as CreateDataAction holds them (untyped, cast back).
 */
@Suppress("UNCHECKED_CAST")
object LocationForm {
    /**
     * Returns whatever validateLocation returns. The callbacks, states and refs pass through as
     * the same objects, so anything written into geoUri or summary is visible to the caller.
     */
    @JvmStatic
    fun validateLocation(
        onLatitudeError: P4.c_2, onLongitudeError: P4.c_2, context: Context,
        latitude: MutableState<*>, longitude: MutableState<*>, address: MutableState<*>,
        geoUri: Ref.ObjectRef<*>, summary: Ref.ObjectRef<*>
    ): Boolean = QrActions.validateLocation(
        onLatitudeError, onLongitudeError, context, latitude, longitude, address,
        geoUri as Ref.ObjectRef<String>, summary as Ref.ObjectRef<String>
    )
}
