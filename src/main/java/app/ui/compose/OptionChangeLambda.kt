/*
 * Handles a pick from the Wi-Fi security menu: the untyped value is written to the shown-option
 * state and then turned into a number by its place among the three localized option strings.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.runtime.H0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.W0_2
import androidx.compose.runtime.X_2
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * The Wi-Fi form's encryption pick (kind 5) as FormContentLambda makes it: the picked option's text into
 * [selectedOption] and its number (no password 1, WPA 2, WEP 3) into [selected]. The network name and password states it is given stay as they are.
 */
class OptionChangeLambda(
    private val context: Context,
    private val selectedOption: W0_2<*>,
    private val selected: H0_2,
    private val ssid: X_2<*>,
    private val password: X_2<*>,
    private val kind: Int,
) : P4.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // A non-String value throws ClassCastException, and a null one NullPointerException,
        // before either state changes.
        val option = value as String
        (selectedOption as MutableState<String>).value = option
        val options = listOf(
            context.getString(R.string.security_type_nopass),
            context.getString(R.string.security_type_wpa),
            context.getString(R.string.security_type_wep),
        )
        // indexOf plus one: the WEP string at index 2 stores 3, and a string that matches none of
        // the three gives -1, storing 0.
        selected.intValue = options.indexOf(option) + 1
        return B4.p_2.a
    }
}
