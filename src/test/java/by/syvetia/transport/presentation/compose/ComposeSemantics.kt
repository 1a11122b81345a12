/*
 * Finds the Compose host view inside an Android view tree and drives its semantics tree the way a
 * user would, for Robolectric tests that set up no compose test rule. A search starts at the root
 * SemanticsNode that composeRoot returns and goes depth-first for a node by text or by content
 * description. click then walks up from that node to the first ancestor with an OnClick action and
 * runs it. The roots are unmerged, so a label and its click action can sit on different nodes, and
 * the upward walk is what joins them.
 */
package by.syvetia.transport.presentation.compose

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The root semantics node of the composition an activity shows (the tests' shared lookup). */
fun composeRoot(activity: Activity): SemanticsNode =
    findComposeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

/**
 * Depth-first and pre-order, so it returns the first ViewRootForTest found. If a tree holds two
 * compositions, the one whose branch comes first in child order wins; the result is null when
 * there is none.
 */
internal fun findComposeRoot(view: View): ViewRootForTest? {
    if (view is ViewRootForTest) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) findComposeRoot(view.getChildAt(i))?.let { return it }
    }
    return null
}

/** Clicks the nearest clickable node around the text [text]. */
fun clickText(root: SemanticsNode, text: String) = click(findText(root, text) ?: error("no \"$text\" on the screen"))

/** Clicks the nearest clickable node around the [index]-th node described as [description]. */
fun clickDescription(root: SemanticsNode, description: String, index: Int = 0) =
    click(findDescribed(root, description).getOrNull(index) ?: error("no \"$description\" #$index on the screen"))

/**
 * The walk starts at start itself, so a node that is clickable is clicked directly. If no node up
 * to the root has OnClick, node ends as null and the !! throws.
 */
private fun click(start: SemanticsNode) {
    var node: SemanticsNode? = start
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * A node matches when any of its content description entries contains description as a substring.
 * Results come in pre-order, which is the order that index in clickDescription counts.
 */
private fun findDescribed(node: SemanticsNode, description: String): List<SemanticsNode> =
    (if (node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true) listOf(node) else emptyList()) +
        node.children.flatMap { findDescribed(it, description) }

/**
 * The match must be exact against one of the node's text entries, and the first match in pre-order
 * wins.
 */
private fun findText(node: SemanticsNode, text: String): SemanticsNode? {
    if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
    return node.children.firstNotNullOfOrNull { findText(it, text) }
}

/** The root semantics node of the composition under [view] (a fragment's or a dialog's view). */
fun composeRoot(view: View): SemanticsNode = findComposeRoot(view)!!.semanticsOwner.unmergedRootSemanticsNode
