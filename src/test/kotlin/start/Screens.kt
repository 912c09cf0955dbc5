/*
 * Gathers every Compose semantics node under a view tree, so tests can read texts and tap by text.
 * View groups are walked child by child. Each Compose root is read level by level: the root, then
 * all its children, then theirs, until a level comes out empty.
 */
package start

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

// What the screen tests read and tap: the Compose semantics nodes under an activity's window.

fun screenNodes(view: View): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList()
    is ViewGroup -> (0 until view.childCount).flatMap { screenNodes(view.getChildAt(it)) }
    else -> emptyList()
}

fun screenTexts(activity: Activity) =
    screenNodes(activity.window.decorView).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

/** Taps the last node showing [text] (the bottom bar comes after the page content), then lets the app run. */
fun tapText(activity: Activity, text: String, idle: () -> Unit) {
    // The node that holds the text may not be clickable itself, so the loop climbs its parents to
    // the first one that has a click action.
    var node: SemanticsNode? = screenNodes(activity.window.decorView).last { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
    while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}
