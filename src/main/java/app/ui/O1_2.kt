/*
 * Draws a contact-number QR form inside a scrolling column: a title, a country-code drop-down fed
 * from items, a number field with its error line, a generate button and a personalized button. The
 * generate button runs QrActions.validateViberContact. If that passes, it reads uri.element into
 * the content view model and calls onShowResult. The personalized button hands the same states and
 * uri to ShareClickHandler kind 1, with onPersonalizedQr as its callback.
 */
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
import app.qrcode.QrContentViewModel
import app.util.AppUtils
import app.util.BarcodeFormat2
import B0.runComposable
import com.briletia.qr.barcode.scanner.reader.generator.R
import kotlin.jvm.internal.Ref
import theme.AppColors
import viewmodels.CreateQRViewModel

/**
 * O1_2 (R8 name): the Viber form's content (QrActions.ViberDialog, kind 1), (composer, changed). The
 * country-code drop-down over [items], the number field with its error line, a create button
 * (validateViberContact, then the code's bitmap into QrContentViewModel and onShowResult) and the
 * personalized button ([ShareClickHandler] kind 1: validateViberContact, then onPersonalizedQr(uri, uri, VIBER)).
 */
@Suppress("UNCHECKED_CAST")
class O1_2(
    @JvmField val scrollState: ScrollState,
    @JvmField val colors: AppColors,
    @JvmField val context: Context,
    @JvmField val activity: Activity,
    @JvmField val items: State<*>,
    @JvmField val countryCode: MutableState<Any?>,
    @JvmField val phone: MutableState<Any?>,
    @JvmField val phoneError: MutableState<Any?>,
    @JvmField val unlocked: State<*>,
    @JvmField val isTabletLayout: Boolean,
    @JvmField val unlockedOrCounted: Boolean,
    @JvmField val uri: Ref.ObjectRef<String>,
    @JvmField val viewModel: CreateQRViewModel,
    @JvmField val onShowResult: P4.a_2,
    @JvmField val onPersonalizedQr: P4.f_2,
    @JvmField val kind: Int,
) : P4.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        runComposable(composer as Composer) {
            // Taken during composition because getQrViewModel is composable. The generate click
            // below uses this captured instance.
            val contentViewModel: QrContentViewModel = getQrViewModel()
            Column(modifier = Modifier.verticalScroll(scrollState)) {
                AdvanceMediumTitle(context.getString(R.string.title_viber))
                VSpace(12)
                // items must hold a list and countryCode a string, as the casts require.
                DropdownExposedDemo(items.value as List<Any?>, countryCode as MutableState<String>, context)
                VSpace(12)
                // phoneError is the same state the generate button's error callback writes, so the
                // field and the check share one error value.
                AdvanceErrorNumberTextField(context, phone as MutableState<String>, alternateError = phoneError as MutableState<String?>)
                // Tablet layouts leave 30 dp before the buttons instead of 20.
                VSpace(if (isTabletLayout) 30 else 20)
                AdvanceButton(context.getString(R.string.generate_qr)) {
                    val onError = object : P4.c_2 {
                        // Whatever the check reports, message or null, is stored in phoneError.
                        override fun invoke(p1: Any?): Any? {
                            (phoneError as MutableState<Any?>).value = p1
                            return Unit
                        }
                    }
                    // Only a passing check changes the content view model or calls onShowResult. A
                    // failing check leaves earlier content in place.
                    if (QrActions.validateViberContact(uri, context, countryCode, phone, onError)) {
                        contentViewModel.setBitmap(AppUtils.generateQrCode(uri.element))
                        // content is cleared, and the display and secondary texts both take
                        // uri.element. The type is set before onShowResult, so the result is
                        // complete when it is shown.
                        contentViewModel.content = ""
                        contentViewModel.setDisplayText(uri.element)
                        contentViewModel.setSecondaryText(uri.element)
                        contentViewModel.setBarcodeType(BarcodeFormat2.TYPE_VIBER)
                        onShowResult.invoke()
                    }
                }
                VSpace(12)
                AdvanceButton(context.getString(R.string.personalized_button)) {
                    // A new handler with kind 1 is built and run on each click. The lambda passes
                    // its three arguments to onPersonalizedQr unchanged.
                    ShareClickHandler(
                        context, { content, title, type -> onPersonalizedQr.invoke(content, title, type) }, uri,
                        phoneError as MutableState<String?>, countryCode as MutableState<Boolean>, phone as MutableState<Boolean>,
                        unlocked as MutableState<Boolean>, 1,
                    ).invoke()
                }
                VSpace(if (isTabletLayout) 30 else 20)
            }
        }
        return Unit
    }
}
