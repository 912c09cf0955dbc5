/*
 * Holds the location form's state and callbacks as fields. When invoked as a two-argument slot, it
 * builds ScannerFormContent from those fields inside the given composer and runs it. The fields
 * are stored in erased form and cast back to the element types ScannerFormContent takes, and the
 * P4.a_2 result callback is adapted to a Kotlin lambda.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import B0.runComposable
import kotlin.jvm.internal.Ref
import theme.AppColors
import viewmodels.CreateQRViewModel

/**
 * j0_2 (R8 name): the Location form's content (QrActions.LocationDialog, kind 1), (composer, changed): the first
 * commit's ScannerFormContent of the same arguments and variant, with the shared QR view model.
 */
@Suppress("UNCHECKED_CAST")
class j0_2(
    @JvmField val scrollState: ScrollState,
    @JvmField val colors: AppColors,
    @JvmField val context: Context,
    @JvmField val activity: Activity,
    @JvmField val latitude: MutableState<Any?>,
    @JvmField val latitudeError: MutableState<Any?>,
    @JvmField val longitude: MutableState<Any?>,
    @JvmField val longitudeError: MutableState<Any?>,
    @JvmField val address: MutableState<Any?>,
    @JvmField val unlocked: State<*>,
    @JvmField val isTabletLayout: Boolean,
    @JvmField val unlockedOrCounted: Boolean,
    @JvmField val geoUri: Ref.ObjectRef<String>,
    @JvmField val viewModel: CreateQRViewModel,
    @JvmField val summary: Ref.ObjectRef<String>,
    @JvmField val onShowResult: P4.a_2,
    @JvmField val onPersonalizedQr: P4.f_2,
    @JvmField val kind: Int,
) : P4.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runComposable(composer as Composer) {
            // The casts must match what was stored: unlocked is read as MutableState, so a
            // read-only State there throws ClassCastException. The view model comes from
            // getQrViewModel() at composition time, not from the viewModel field.
            ScannerFormContent(
                scrollState, colors, context, activity, latitude as MutableState<String>, latitudeError as MutableState<String>,
                longitude as MutableState<String>, longitudeError as MutableState<String>, address as MutableState<String>,
                unlocked as MutableState<Boolean>, isTabletLayout, unlockedOrCounted, geoUri as Ref.ObjectRef<Any?>,
                getQrViewModel(), summary as Ref.ObjectRef<Any?>, { onShowResult.invoke() }, onPersonalizedQr, kind,
            ).invoke()
        }
        return Unit
    }
}
