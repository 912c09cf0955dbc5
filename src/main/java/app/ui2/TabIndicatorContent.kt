/*
 * pagerState.h() picks the entry in tabPositions, which is cast to x5_2 and passed through W1_2.c
 * to W1_2.b.a with colour q_2.e.
 */
package app.ui2

import B0.a
import B0.W1_2
import B0.x5_2
import Y0.q_2
import Y0.e
import androidx.compose.runtime.Composer
import androidx.compose.runtime.H0_2
import androidx.compose.runtime.h

fun TabIndicatorContent(
    tabPositions: List<*>,
    composer: Composer,
    pagerState: H0_2
) {
    val selectedIndex = pagerState.h()
    // An index outside tabPositions throws IndexOutOfBoundsException, and an entry that is not an
    // x5_2 throws ClassCastException.
    W1_2.b.a(W1_2.c(tabPositions[selectedIndex] as x5_2), 0.0f, q_2.e, composer, 384, 2)
}
