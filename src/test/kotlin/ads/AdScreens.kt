/*
 * Test helpers that walk the view tree of every window and collect the text of every Compose
 * semantics node in it. windowViews starts from each root that WindowManagerGlobal holds.
 * windowTexts keeps only the views that are Compose roots and reads their unmerged semantics.
 */
package ads

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.gms.ads.AdView

// What the ad tests read: every view of every window, and the texts of every Compose view among them (the
// assets of a native ad are Compose views of their own inside the ad's slot).

fun allViews(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()

fun windowViews(): List<View> =
    WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }.flatMap { allViews(it) }

/**
 * Walks one level at a time: each step replaces the list with all children of the previous level,
 * and ifEmpty ends the sequence at the first level with no children.
 */
private fun nodes(root: ViewRootForTest): List<SemanticsNode> =
    generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { l -> l.flatMap { it.children }.ifEmpty { null } }.flatten().toList()

/**
 * A node without a Text property adds nothing; a node with several texts adds each of them.
 */
fun windowTexts(): List<String> =
    windowViews().filterIsInstance<ViewRootForTest>().flatMap { nodes(it) }
        .flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }

/** The banners (the stand-in's AdView, its placeholder labelled "Ad") under [view]. */
fun banners(view: View): List<AdView> = allViews(view).filterIsInstance<AdView>()
    .filter { banner -> allViews(banner).any { it is TextView && it.text == "Ad" } }

/** The stand-in's native ad: headline, body and call to action. */
val NATIVE_AD = listOf("Placeholder ad", "No ads are served here.", "Open")
