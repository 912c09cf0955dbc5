package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.qrcode.QrContentViewModel
import app.util.BarcodeFormat2
import B0.runComposable
import com.briletia.qr.barcode.scanner.reader.generator.R
import kotlin.jvm.internal.Ref
import theme.AppColors
import viewmodels.CreateQRViewModel

/**
 * j0_2 (R8 name): the Location form's content (QrActions.LocationDialog, kind 1), (composer, changed).
 * Latitude, longitude and address fields with their error lines, a create button ([CreateDataAction] mode 1:
 * validateLocation, then the code's bitmap into QrContentViewModel and onShowResult) and the personalized
 * button ([PersonalizedClickAction] type 1: validateLocation, then onPersonalizedQr(geo, summary, LOCATION)).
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
            val contentViewModel: QrContentViewModel = getQrViewModel()
            Column(modifier = Modifier.verticalScroll(scrollState)) {
                AdvanceMediumTitle(context.getString(R.string.title_location))
                VSpace(12)
                AdvanceTextField(context, latitude as MutableState<String>, KeyboardType.Number, label = context.getString(R.string.label_latitude))
                (latitudeError.value as String?)?.let { AdvanceErrorText(it) }
                VSpace(12)
                AdvanceTextField(context, longitude as MutableState<String>, KeyboardType.Number, label = context.getString(R.string.label_longitude))
                (longitudeError.value as String?)?.let { AdvanceErrorText(it) }
                VSpace(12)
                AdvanceTextField(context, address as MutableState<String>, singleLine = false, label = context.getString(R.string.label_address))
                VSpace(if (isTabletLayout) 30 else 20)
                AdvanceButton(context.getString(R.string.generate_qr)) {
                    CreateDataAction(
                        geoUri as Ref.ObjectRef<Any?>, contentViewModel, summary as Ref.ObjectRef<Any?>, { onShowResult.invoke() },
                        latitudeError as MutableState<Boolean>, longitudeError as MutableState<List<Int>>, context,
                        latitude as MutableState<Boolean>, longitude as MutableState<Boolean>, address as MutableState<Boolean>, 1,
                    ).invoke()
                }
                VSpace(12)
                AdvanceButton(context.getString(R.string.personalized_button)) {
                    PersonalizedClickAction(
                        context, { data, display, type -> onPersonalizedQr.invoke(data, display, type) }, geoUri, summary,
                        latitudeError as MutableState<String>, longitudeError as MutableState<String>,
                        latitude as MutableState<String>, longitude as MutableState<String>, address as MutableState<String>,
                        unlocked as State<Boolean>, 1,
                    ).invoke()
                }
                VSpace(if (isTabletLayout) 30 else 20)
            }
        }
        return Unit
    }
}
