/*
 * Turns a picked option label into a numeric choice for the screen that owns these states. The
 * label is stored in selectedOption and compared against localized strings chosen by kind. The
 * resulting number goes to choiceState.i, and then the query text is cleared. Kind 0 and kinds 1
 * to 3 each compare two labels, and any other kind compares three.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.H0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.i
import com.briletia.qr.barcode.scanner.reader.generator.R

class OptionSelectCallback(
    private val context: Context,
    private val selectedOption: MutableState<String>,
    private val choiceState: H0_2,
    private val queryState: MutableState<String>,
    private val kind: Int,
) : (String) -> Unit {

    override fun invoke(option: String) {
        when (kind) {
            0 -> {
                selectedOption.value = option
                val firstOption = context.getString(R.string.option_kind0_first)
                val secondOption = context.getString(R.string.option_kind0_second)
                // Matching uses exact string equality against the current locale's text. The first
                // label gives 1 and the second gives 2, and a label that matches neither falls
                // back to 1.
                val choice = if (option == firstOption) {
                    1
                } else if (option == secondOption) {
                    2
                } else {
                    1
                }
                choiceState.i(choice)
                // The query is cleared after every pick, so text typed for the previous option
                // does not carry over to the new one.
                queryState.value = ""
            }
            1, 2, 3 -> {
                selectedOption.value = option
                val firstOption = context.getString(R.string.option_username)
                val secondOption = context.getString(R.string.option_url)
                val choice = if (option == firstOption) {
                    1
                } else if (option == secondOption) {
                    2
                } else {
                    1
                }
                choiceState.i(choice)
                queryState.value = ""
            }
            else -> {
                selectedOption.value = option
                val firstOption = context.getString(R.string.option_channel)
                val secondOption = context.getString(R.string.option_video)
                val thirdOption = context.getString(R.string.title_url)
                val choice = if (option == firstOption) {
                    1
                } else if (option == secondOption) {
                    2
                } else if (option == thirdOption) {
                    // For example, picking the title_url label yields 3, and only this branch can
                    // produce 3.
                    3
                } else {
                    1
                }
                choiceState.i(choice)
                queryState.value = ""
            }
        }
    }
}
