package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** a_2.k (padding(all)) with the padding given as an Int, as CardContentLambda passes it. */
fun a_2.k(modifier: Modifier, all: Int): Modifier = k(modifier, all.toFloat())

/** a_2.l (padding(horizontal, vertical)) with the vertical padding given as an Int, as HomeContentLambda passes it. */
fun a_2.l(modifier: Modifier, horizontal: Float, vertical: Int): Modifier = l(modifier, horizontal, vertical.toFloat())
