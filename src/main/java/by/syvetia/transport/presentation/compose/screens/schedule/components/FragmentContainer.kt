/*
 * Embeds a FragmentContainerView in Compose through AndroidView so a FragmentManager can place
 * fragments into it. The view id and an initialized flag are both kept with rememberSaveable, so
 * after recreation the new view gets the same id and is not filled a second time. On the first
 * update the caller's lambda runs inside a committed transaction with that id; on later updates
 * the manager is told to reattach its fragments to the new view through a reflective call.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import android.view.View
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import java.lang.reflect.Method

@Composable
fun FragmentContainer(
    modifier: Modifier = Modifier,
    fragmentManager: FragmentManager,
    commit: FragmentTransaction.(containerId: Int) -> Unit,
) {

    // A fixed id matters because the manager finds a fragment's container by its id.
    val containerId by rememberSaveable { mutableStateOf(View.generateViewId()) }
    var initialized by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .background(TransportTheme.colors.background)
    ) {
        AndroidView(
            factory = { context ->
                val container = FragmentContainerView(context)
                container.id = containerId
                container
            },
            update = { view ->
                if (!initialized) {
                    fragmentManager.commit {
                        commit(view.id)
                    }
                    initialized = true
                } else {
                    fragmentManager.onContainerAvailable(view)
                }
            },
            modifier = modifier,
        )
    }
}

// Lets the fragment manager re-attach its fragments to a recreated container view.
fun FragmentManager.onContainerAvailable(view: FrameLayout) {
    // getDeclaredMethod throws NoSuchMethodException if FragmentManager has no method with this
    // name taking a FragmentContainerView.
    val declaredMethod: Method = FragmentManager::class.java
        .getDeclaredMethod("onContainerAvailable", FragmentContainerView::class.java)
    // Needed so invoke works when the method is not public.
    declaredMethod.isAccessible = true
    declaredMethod.invoke(this, view)
}
