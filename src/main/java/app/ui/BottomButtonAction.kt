package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * The language grid's bottom button (ContentSection): ResultSaveAction's language action, with the current
 * language code, the selected one, the names and the codes (parallel arrays) and what runs after.
 */
@Suppress("UNCHECKED_CAST")
fun BottomButtonAction(
    currentLanguage: String,
    selectedLanguage: MutableState<*>,
    context: Context,
    languageNames: Array<String>,
    languageTags: Array<String>,
    onDone: () -> Unit,
): () -> Unit = ResultSaveAction(currentLanguage, selectedLanguage as MutableState<String>, context, languageNames, languageTags, onDone)
