/*
 * Run as a suspend block, it reads the common_shopping_words string array from resources and
 * passes it as a list to setItems on the view model's words.
 */
package app.ui

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class LoadStringArrayTask(
    val context: Context,
    val viewModel: ContentViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resId = com.briletia.qr.barcode.scanner.reader.generator.R.array.common_shopping_words
        val list = context.getResources().getStringArray(resId).toList()
        viewModel.words.setItems(list)
    }
}
