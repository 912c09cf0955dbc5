/*
 * Checks the product QR form's four inputs in one pass and, when they all pass, leaves the code's
 * text in codeRef. Every field is checked even after an earlier one fails, so all error lines
 * update on a single press. codeRef and gtinValid are output holders the caller reads after the
 * Boolean result.
 */
package app.ui

import android.content.Context
import android.util.Patterns
import androidx.compose.runtime.MutableState
import com.briletia.qr.barcode.scanner.reader.generator.R
import kotlin.jvm.internal.Ref

/**
 * The Product QR form's check, under the name ProductShareAction calls it by, written from its call there and
 * from the product barcode form's field checks (SubmitAction): the website is optional but must match WEB_URL,
 * the product is required, the GTIN is required and at least 12 characters, the notes are optional. Each
 * accepted field adds its labelled line to codeRef (the code's text); each checked field's error setter gets the
 * message, or "" when it passes.
 */
object PermissionHelper {
    @JvmStatic
    fun validate(
        codeRef: Ref.ObjectRef<String>,
        context: Context,
        gtinValid: Ref.BooleanRef,
        urlInput: MutableState<String>,
        productInput: MutableState<String>,
        gtinInput: MutableState<String>,
        notesInput: MutableState<String>,
        setProductError: (String) -> Unit,
        setGtinError: (String) -> Unit,
        setUrlError: (String) -> Unit,
    ): Boolean {
        // Cleared first so a previous run's text never carries into this one.
        codeRef.element = ""

        var urlValid = true
        val url = urlInput.value.trim()
        if (url.isNotEmpty()) {
            if (Patterns.WEB_URL.matcher(url).matches()) {
                setUrlError("")
                // An empty website is allowed and adds no line; a matching one adds its labelled
                // line.
                codeRef.element = codeRef.element + context.getString(R.string.url) + url + "\n"
            } else {
                setUrlError(context.getString(R.string.invalid_url))
                urlValid = false
            }
        } else {
            setUrlError("")
        }

        val productValid: Boolean
        if (productInput.value.trim().isEmpty()) {
            setProductError(context.getString(R.string.product_missing))
            productValid = false
        } else {
            setProductError("")
            // Label and value are trimmed as one string, so the value's trailing spaces go but any
            // leading ones stay after the label.
            codeRef.element = codeRef.element + (context.getString(R.string.product) + productInput.value).trim() + "\n"
            productValid = true
        }

        val gtin = gtinInput.value.trim()
        if (gtin.isEmpty()) {
            gtinValid.element = false
            setGtinError(context.getString(R.string.mandatory_field))
        } else if (gtin.length >= 12) {
            gtinValid.element = true
            setGtinError("")
            codeRef.element = codeRef.element + context.getString(R.string.gtin) + gtin + "\n"
        } else {
            gtinValid.element = false
            setGtinError(context.getString(R.string.malformed_gtin))
        }

        val notes = notesInput.value.trim()
        if (notes.isNotEmpty()) {
            codeRef.element = codeRef.element + context.getString(R.string.notes) + notes + "\n"
        }

        // Example: no website, product "Milk" and GTIN "123456789012" give the product line and
        // the GTIN line joined by one newline, with the final newline trimmed off.
        if (urlValid && productValid && gtinValid.element) {
            codeRef.element = codeRef.element.trim()
            return true
        }
        // Any failure empties codeRef, so the caller never sees a partial code.
        codeRef.element = ""
        return false
    }
}
