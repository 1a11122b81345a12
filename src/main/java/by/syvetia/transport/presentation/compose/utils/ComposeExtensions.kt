/*
 * Helpers for Compose screens: a layout wrapper that reports its single child's measured width, a
 * pixel-to-dp conversion, two scroll-position checks on LazyListState, lookup of a view model in
 * an activity-scoped store, and a remembered launcher for runtime permission requests. The
 * functions share no state.
 */
package by.syvetia.transport.presentation.compose.utils

import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Composable
fun MeasureWidthOf(
    setWidth: (Number) -> Unit,
    content: @Composable () -> Unit
) {
    // The policy is remembered against setWidth, so a new callback lambda rebuilds it; check fails
    // with IllegalStateException unless exactly one child is passed, and the width is pushed in
    // pixels on every measure pass before the wrapper takes the child's exact size.
    val measurePolicy: MeasurePolicy = remember(setWidth) {
        MeasurePolicy { measurables, constraints ->
            check(measurables.size == 1)
            val measuredWidget = measurables.first().measure(constraints)
            setWidth(measuredWidget.width)
            layout(measuredWidget.width, measuredWidget.height) {
                measuredWidget.placeRelative(0, 0)
            }
        }
    }

    Layout(measurePolicy = measurePolicy, content = content)
}

fun asPxtoDP(px: Float, density: Float) = px / density

/**
 * For an empty list lastOrNull gives null and the total minus one is -1, so the result is false;
 * with 10 items and item 9 visible it is true.
 */
fun LazyListState.isScrolledToTheEnd() =
    layoutInfo.visibleItemsInfo.lastOrNull()?.index == layoutInfo.totalItemsCount - 1
fun LazyListState.isScrollInInitialState() =
    firstVisibleItemIndex == 0 && firstVisibleItemScrollOffset == 0

// Without an explicit owner the view model is taken from the hosting activity's store
@Composable
inline fun <reified VM : ViewModel> singleViewModel(
    key: String? = null,
    viewModelStoreOwner: ViewModelStoreOwner = when (val context = LocalContext.current) {
        is FragmentActivity -> context
        is ComponentActivity -> context
        else -> error("No ViewModel store owner found")
    }
): VM {
    // The provider hands back the instance already held in the owner's store, so recomposition and
    // other callers sharing the owner and key get the same object; a null key falls back to the
    // class-based default key.
    return remember(key, viewModelStoreOwner) {
        val provider = ViewModelProvider(viewModelStoreOwner)
        if (key != null) provider[key, VM::class.java] else provider[VM::class.java]
    }
}

/**
 * The caller must call launch with a permission string, and onResult then receives whether it was
 * granted.
 */
@Composable
fun getPermission(
    onResult: (Boolean) -> Unit = { }
): ManagedActivityResultLauncher<String, Boolean> {
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { onResult.invoke(it) }

    return launcher
}
