/*
 * Reads and taps a Compose screen by finding the Compose root inside an activity's views, flushing
 * the main looper and walking the unmerged semantics tree. The walk records each node together
 * with its path from the root. Reading texts takes each node's Text values in that walk order.
 * Clicking takes the first node whose texts hold the wanted string, then climbs its path toward
 * the root to the nearest node that has an OnClick action.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf

/** Reads and taps what a Compose screen shows, through its semantics tree (no ui-test library here). */
object ComposeSemantics {
    /**
     * Depth-first search of the view hierarchy for the first view that is a Compose root; it gives
     * null when the activity shows no Compose content.
     */
    private fun viewRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun root(activity: Activity): SemanticsNode {
        // Runs pending main-looper work first so that the tree reflects the latest composition.
        shadowOf(Looper.getMainLooper()).idle()
        // The `!!` throws when no Compose root is found. The unmerged tree keeps each text on its
        // own node instead of folding it into a clickable parent, which is why `click` has to look
        // upward for the action.
        return viewRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun walk(node: SemanticsNode, path: List<SemanticsNode>, out: MutableList<List<SemanticsNode>>) {
        // Each recorded entry is the list of nodes from the root down to this node, and entries
        // are added in pre-order.
        val here = path + node
        out += here
        node.children.forEach { walk(it, here, out) }
    }

    /** Every text on screen, in tree order. */
    fun texts(activity: Activity): List<String> {
        val paths = mutableListOf<List<SemanticsNode>>()
        walk(root(activity), emptyList(), paths)
        return paths.flatMap { it.last().texts() }
    }

    /** Taps the nearest clickable node holding [text]. */
    fun click(activity: Activity, text: String) {
        val paths = mutableListOf<List<SemanticsNode>>()
        walk(root(activity), emptyList(), paths)
        // The match is exact equality with one of the node's texts. `first` throws when no node
        // holds the text.
        val path = paths.first { text in it.last().texts() }
        // Reversing the path starts the search at the text's own node, so the node itself or its
        // closest clickable ancestor wins over any clickable node further up.
        val clickable = path.reversed().first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        clickable.config[SemanticsActions.OnClick].action!!.invoke()
        // Idles the looper again so that whatever the tap triggers has run before the caller
        // checks the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
