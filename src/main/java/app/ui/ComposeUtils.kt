package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The shared string, text and spacer helpers, one object so callers name them ComposeUtils.x.
object ComposeUtils {
@Suppress("unused")
@JvmStatic
fun hashWithObject(result: Int, Value: Int, obj: TextStyleSpec): Int =
    (obj.hashCode() + result) * Value

/**
 * Example: with result 0 and Value 31 this is strId.hashCode() * 31; the multiplication can
 * overflow and wrap silently as Int arithmetic.
 */
@JvmStatic
fun hashWithString(result: Int, Value: Int, strId: String): Int =
    (strId.hashCode() + result) * Value

@JvmStatic
fun getStringResource(context: Context, i: Int): String {
    return context.resources.getString(i)
}

/**
 * resName is not used; the lookup goes by resId alone, so an unknown id throws as getString does.
 */
@JvmStatic
fun getStringResourceChecked(context: Context, resId: Int, resName: String): String {
    return context.resources.getString(resId)
}

/**
 * value is placed first and may be null, which prints as "null"; both suffixes follow in order.
 */
@JvmStatic
fun concatWithObject(suffix: String, value: Any?, suffix2: String): String {
    return "$value$suffix$suffix2"
}

@JvmStatic
fun concatFour(part1: String, part2: String, part3: String, part4: String): String {
    return "$part1$part2$part3$part4"
}

@Suppress("unused")
@JvmStatic
fun appendAndJoin(buffer: StringBuilder, suffix: Int, connector: String): String {
    val result = buffer.append(suffix).append(connector).toString()
    return result
}

/** Emits a spacer, then opens a replace group keyed by [index] that the caller closes. */
@Composable
@JvmStatic
fun addSpacerAndSetKey(spacerModifier: Modifier, heightDp: Float, index: Int) {
    Spacer(modifier = spacerModifier.height(heightDp.dp))
    // The group stays open on return; it must be closed later by addSpacerAfterToggle with flag
    // false, or the composition slot table is left unbalanced.
    currentComposer.startReplaceGroup(index)
}

/** Closes the open node ([flag]) or replace group, then emits a spacer. */
@Composable
@JvmStatic
fun addSpacerAfterToggle(flag: Boolean, spacerModifier: Modifier, heightDp: Float) {
    // flag must match what was opened: true closes a node, false closes a replace group; a
    // mismatch corrupts composition.
    if (flag) currentComposer.endNode() else currentComposer.endReplaceGroup()
    Spacer(modifier = spacerModifier.height(heightDp.dp))
}
}
