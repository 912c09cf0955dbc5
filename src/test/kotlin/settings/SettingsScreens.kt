package settings

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import start.screenNodes

// What the settings tests tap besides texts: the switches, in the screen's order.

fun switches(activity: Activity): List<SemanticsNode> =
    screenNodes(activity.window.decorView).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

fun tapNode(node: SemanticsNode, idle: () -> Unit) {
    node.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}
