package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** a_2.k (padding(all)) with the padding given as an Int, as CardContentLambda passes it. */
fun a_2.k(modifier: Modifier, all: Int): Modifier = k(modifier, all.toFloat())
