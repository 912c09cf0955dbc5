/*
 * Turns a Tab call with untyped slots into material3's typed Tab. It rebuilds onClick and the
 * label from the objects it is given and turns each packed colour back into a Color. The whole
 * call runs as a composable lambda cast to a (Composer, Int) function, which is how the caller's
 * composer and change mask reach it.
 */
package app.ui.compose

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * TabKt stands for material3's TabKt: Tab(selected, onClick, modifier, enabled, text, selectedContentColor,
 * unselectedContentColor, composer, changed) is material3's Tab in its compiled form, the text a composable
 * lambda taking (Composer, changed) and the colours packed longs. The code passes null and false for the
 * modifier and enabled it leaves at their defaults (Modifier, enabled).
 */
object TabKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Tab(
        selected: Boolean, onClick: P4.a_2, modifier: Modifier?, enabled: Boolean, text: Any,
        selectedContentColor: Long, unselectedContentColor: Long, composer: Composer, changed: Int,
    ) {
        // A text that is not a (Composer, Int) function throws ClassCastException here, before
        // anything is composed; the label is later called with a changed mask of 0.
        val label = text as (Composer, Int) -> Any?
        val c: @Composable () -> Unit = {
            Tab(
                selected = selected,
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                text = { label(currentComposer, 0) },
                selectedContentColor = Color(selectedContentColor.toULong()),
                unselectedContentColor = Color(unselectedContentColor.toULong()),
            )
        }
        (c as (Composer, Int) -> Unit)(composer, changed)
    }
}
