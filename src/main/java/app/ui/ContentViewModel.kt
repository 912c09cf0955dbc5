/*
 * Keeps one WordList for the view model's lifetime; its items flow starts empty and each setItems
 * call swaps in a whole list in one assignment, so collectors see complete lists.
 */
package app.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model whose word list LoadStringArrayTask fills from the common shopping words array
 * (R.array.common_shopping_words).
 */
class ContentViewModel : ViewModel() {
    val words = WordList()

    /** A list of words as a state flow; setItems replaces it. */
    class WordList {
        val items = MutableStateFlow<List<String>>(emptyList())

        fun setItems(items: List<String>) {
            this.items.value = items
        }
    }
}
