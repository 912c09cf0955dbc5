/*
 * Validates a product-barcode form and, when the checks pass, fills an ImageHolder with encoded
 * data and a rendered bitmap. One invoke call checks the optional URL, the required product, the
 * GTIN and the optional notes in turn. Each check sets or clears its own error state and appends a
 * labelled line to errorLog. The product flag, the URL flag and the shared inputValid ref then
 * decide whether to generate or to clear the collected text. On success the holder is filled and
 * onSuccess is called; on failure the GTIN error and focusRequester are set.
 */
package app.ui

import com.briletia.qr.barcode.scanner.reader.generator.R
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.barcode.BarcodeBitmaps
import app.barcode.BarcodeFormatter
import app.util.BarcodeFormat2 as BarcodeFormat
import androidx.compose.runtime.h
import app.qrcode.ImageHolder
import kotlin.jvm.internal.Ref
import java.util.regex.Pattern

/**
 * errorLog and inputValid are refs owned by the caller, so their values outlive this call and can
 * be read afterwards.
 */
class SubmitAction(
  private val barcodeData: ImageHolder,
  private val errorLog: Ref.ObjectRef<String>,
  private val onSuccess: () -> Unit,
  private val context: Context,
  private val firstFieldError: MutableState<String?>,
  private val thirdFieldError: MutableState<String?>,
  private val urlError: MutableState<String?>,
  private val inputValid: Ref.BooleanRef,
  private val urlInput: MutableState<String>,
  private val secondInput: MutableState<String>,
  private val thirdInput: MutableState<String>,
  private val focusRequester: MutableState<Boolean>,
  private val notesInput: MutableState<String>,
  private val formOptions: androidx.compose.runtime.H0_2,
) : Function0<Unit> {
  /**
   * All the checks always run before generation is decided, so every field's error state is
   * refreshed in one pass, even when an earlier field fails.
   */
  override fun invoke() {
        var urlValid: Boolean
        val tempBitmap: Bitmap?

        urlValid = true

        // Validate URL
        if (!urlInput.value.trim().isNullOrEmpty()){
                // An empty or blank URL skips this check and leaves urlValid true, so the URL is
                // optional.
                if (android.util.Patterns.WEB_URL.matcher(urlInput.value.trim()).matches()) {
                        urlError.value = null
                        // Unlike the later fields, only the URL value is trimmed here; the label
                        // is joined to it as it is.
                        errorLog.element = errorLog.element + context.getString(R.string.url) + urlInput.value.trim() + "\n"
                        urlValid = true
                } else{
                        urlError.value = context.getString(R.string.invalid_url)
                        urlValid = false
                }
        }

        var productValid: Boolean
        val renderedBitmap: Bitmap?

        // Validate product
        if (secondInput.value.trim().isNullOrEmpty()) {
                // A blank product sets productValid false, and this alone blocks barcode
                // generation below.
                firstFieldError.value = context.getString(R.string.product_missing)
                productValid = false
        } else {
                // Trim applies to the joined label and value, so only leading space of the label
                // and trailing space of the value are removed.
                errorLog.element = errorLog.element + (context.getString(R.string.product) + secondInput.value).trim() + "\n"
                firstFieldError.value = null
                productValid = true
        }

        var tempData: String

        // Validate GTIN
        if (!thirdInput.value.trim().isNullOrEmpty()){
                // Length is checked on the trimmed text, and the later digit check also uses the
                // trimmed value.
                if (thirdInput.value.trim().length >= 12) {
                        // A value such as "0123456789012" has 13 characters, passes this check and
                        // is appended to the text.
                        inputValid.element = true
                        thirdFieldError.value = null
                        errorLog.element = errorLog.element + (context.getString(R.string.gtin) + thirdInput.value).trim() + "\n"
                } else {
                        // With 11 characters, for example "12345678901", the GTIN is rejected and
                        // a focus request is raised.
                        focusRequester.value = true
                        inputValid.element = false
                        thirdFieldError.value = context.getString(R.string.malformed_gtin)
                }
        } else {
                // A blank GTIN sets the mandatory-field error but does not write inputValid, so
                // the ref keeps whatever value it held before.
                focusRequester.value = true
                thirdFieldError.value = context.getString(R.string.mandatory_field)
        }

        // Validate notes
        if (notesInput.value.trim().isNullOrEmpty()){
        } else {
                // Notes never set an error; they only add a line when they are not blank.
                errorLog.element = errorLog.element + (context.getString(R.string.notes) + notesInput.value).trim() + "\n"
        }

        // Generate the barcode only when all fields are valid
        if (productValid && inputValid.element && urlValid){
                // Generation needs a trimmed GTIN longer than 11 characters made only of digits.
                // "12345678901a" passes the earlier length check but fails this regex, so neither
                // onSuccess nor an error message is set.
                if (thirdInput.value.trim().length > 11 && Pattern.compile("^\\d*$").matcher(thirdInput.value.trim()).matches()) {
                        try {
                                tempData =
                                        BarcodeFormatter.formatBarcode(
                                                BarcodeFormat.TYPE_PRODUCT_BARCODE,
                                                thirdInput.value.trim(),
                                                false
                                        )

                                // Data, text, format and size are assigned before the bitmap is
                                // built, so an exception thrown later leaves these fields already
                                // updated.
                                barcodeData.data = tempData
                                barcodeData.text = errorLog.element
                                barcodeData.format =
                                        BarcodeFormat.TYPE_PRODUCT_BARCODE
                                barcodeData.size = formOptions.h()
                                tempBitmap =
                                        BarcodeUtil.createBarcodeBitmap(
                                                tempData,
                                                BarcodeFormat.TYPE_PRODUCT_BARCODE,
                                                formOptions.h()
                                        )
                                renderedBitmap =
                                        if (tempBitmap != null) {
                                                BarcodeBitmaps.renderBarcode(
                                                        BarcodeFormat.TYPE_PRODUCT_BARCODE,
                                                        tempBitmap,
                                                        tempData,
                                                        formOptions.h()
                                                )
                                        } else {
                                                null
                                        }
                                // If either bitmap step returns null, the holder keeps its
                                // previous bitmap, but onSuccess is still called.
                                if (renderedBitmap != null) {
                                        barcodeData.bitmap = renderedBitmap
                                }
                                onSuccess()
                        } catch (e: Exception) {
                                // Any exception from formatting or rendering is shown as an
                                // incorrect-barcode error on the GTIN field.
                                focusRequester.value = true
                                thirdFieldError.value =
                                        context.getString(R.string.incorrect_barcode)
                        }
                }
        } else {
                // Invalid input: discard the collected text
                errorLog.element = ""
                // The collected text is cleared so that the next submit starts from an empty log.
                focusRequester.value = true
        }
  }
}
