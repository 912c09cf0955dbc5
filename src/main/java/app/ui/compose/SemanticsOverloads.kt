package app.ui.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import functions.OneArgFunction

/** Modifier.semantics(mergeDescendants, properties) for a properties lambda held as the R8 one-argument function type. */
fun Modifier.semantics(mergeDescendants: Boolean = false, properties: OneArgFunction): Modifier =
    semantics(mergeDescendants) { properties.invoke(this) }
