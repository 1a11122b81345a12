/*
 * Launches MainActivity on Robolectric and shows ChangeFavoritesStopInfoBottomSheet over it. It
 * then finds the Compose node inside the dialog's window that carries a Dismiss semantics action,
 * invokes that action and checks that the fragment is gone from the fragment manager.
 * ensureAppMembers, AvmMobileStandIn.ensureStarted and holdInfiniteAnimations all run before the
 * activity is built. The search uses idleUntil because the dialog's Compose content appears only
 * after the main looper runs.
 */
package app.viewmodel

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import by.syvetia.transport.App
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.presentation.ui.ensureAppMembers
import by.syvetia.transport.presentation.ui.holdInfiniteAnimations
import by.syvetia.transport.presentation.ui.idleUntil
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A sheet dialog whose sheet is swiped shut closes itself (DismissOnStateAction, SheetDismissAction,
 * SheetConfirmAction), leaving no empty full-screen dialog over the app.
 */
@RunWith(RobolectricTestRunner::class)
class SheetDismissTest {

    @Test
    fun theLabelSheetSwipedShutClosesItsDialog() {
        val app = ApplicationProvider.getApplicationContext<App>()
        ensureAppMembers(app)
        stubs.AvmMobileStandIn.ensureStarted()
        holdInfiniteAnimations()
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // as the favourites tab's label button opens it
        val dialog = ChangeFavoritesStopInfoBottomSheet.newInstance(101L, "Home")
        dialog.show(main.supportFragmentManager, "CHANGE_LABEL_DIALOG_TAG")
        var sheet: SemanticsNode? = null
        // Each idle pass walks the dialog's views to the first ViewRootForTest, then its unmerged
        // semantics tree, until a dismissible node turns up; the safe calls absorb a dialog or
        // window that does not exist yet.
        idleUntil { sheet = dialog.dialog?.window?.decorView?.let(::composeRoot)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::dismissible); sheet != null }

        // the sheet's own dismiss (a swipe down) takes it to Hidden
        sheet!!.config[SemanticsActions.Dismiss].action!!.invoke()
        // Advances the main looper two seconds so the work posted by the dismiss action runs
        // before the tag is looked up.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertNull(main.supportFragmentManager.findFragmentByTag("CHANGE_LABEL_DIALOG_TAG"))
    }

    /**
     * Pre-order depth-first search: returns the node itself when it has a Dismiss action, else the
     * first match among its children in order, or null when no node in the subtree has one.
     */
    private fun dismissible(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsActions.Dismiss) != null } ?: node.children.firstNotNullOfOrNull { dismissible(it) }

    /**
     * The same depth-first search over views, returning the first view implementing
     * ViewRootForTest; this is how the Compose root inside the dialog's decor view is reached.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }
}
