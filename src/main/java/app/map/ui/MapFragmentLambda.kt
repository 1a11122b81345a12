/*
 * Runs one of several jobs picked by a kind code fixed at construction. Kind 0 inflates the map
 * layout and builds its binding. Kind 2 handles a camera-idle event by broadcasting the visible
 * region and starting a nearest-place lookup. Every other kind returns a ViewModelStoreOwner. That
 * owner is the host activity for kinds 3 and 5, so view models obtained through it are shared
 * across the activity, and is the fragment otherwise. Results come back as Any, so each caller
 * must cast to what its kind yields.
 */
package app.map.ui

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import app.di2.R
import app.presentation.coroutines.NearestPlaceUpdate
import app.ui.binding.MainMapBinding
import app.ui.binding.MapBinding
import app.ui.PanelBinding
import by.syvetia.transport.data.utils.AppLogKt.debugLog
import by.syvetia.transport.data.utils.events.VisibleRegionEvent
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.util.ViewFinder
import org.greenrobot.eventbus.EventBus

public class MapFragmentLambda(private val fragment: MapFragment, private val kind: Int) : Function0<Any> {
  public override fun invoke(): Any {
    when (kind) {
      0 -> {
        // The view is inflated with no parent and not attached, so the caller decides where the
        // root goes.
        val view = fragment.layoutInflater.inflate(
          R.layout.fragment_map,
          null,
          false,
        )
        // This container is only checked for presence; like every lookup below, a missing view
        // throws with its resource name.
        ViewFinder.findChildViewById(R.id.bottom_info_container, view) as CoordinatorLayout? ?: throw
            NullPointerException("Missing required view with ID: "
            + view.resources.getResourceName(R.id.bottom_info_container))
        val bottomInfoPanel = ViewFinder.findChildViewById(R.id.bottom_info_panel, view) as FragmentContainerView? ?: throw
            NullPointerException("Missing required view with ID: "
            + view.resources.getResourceName(R.id.bottom_info_panel))
        // The cast is unchecked, so the layout's top element must be a ConstraintLayout or this
        // throws ClassCastException.
        val rootView = view as ConstraintLayout
        val mapContent: View = ViewFinder.findChildViewById(R.id.map_fragment_content, view) ?: throw
            NullPointerException("Missing required view with ID: "
            + view.resources.getResourceName(R.id.map_fragment_content))
        val mapContentBinding = MainMapBinding.bind(mapContent)
        val topInfoPanel = ViewFinder.findChildViewById(R.id.top_info_panel, view) as FrameLayout? ?: throw
            NullPointerException("Missing required view with ID: "
            + view.resources.getResourceName(R.id.top_info_panel))
        val topInfoPanelBinding = PanelBinding(15, topInfoPanel, topInfoPanel)
        // rootView fills two argument slots of MapBinding.
        return MapBinding(rootView, bottomInfoPanel, rootView, mapContentBinding, topInfoPanelBinding)
      }
      1 -> {
        return owner()
      }
      2 -> {
        // Region and zoom are read from the map again at each use rather than held in a variable.
        debugLog("Visible region changed. Zoom level:${fragment.map.zoomLevel()}")
        EventBus.getDefault().post(
          VisibleRegionEvent(
            fragment.map.visibleRegion(),
            fragment.map.zoomLevel(),
          ),
        )
        val center = fragment.map.visibleRegion().bounds.center()
        val mainViewModel = fragment.mainViewModel
        // launch returns at once, so the camera callback does not wait for the lookup; the work
        // runs in the main view model's scope.
        mainViewModel.scope.launch { NearestPlaceUpdate(center.latLng, mainViewModel, this) }
        // The first commit launched `FeedbackViewModel(fragment, 24_000)` here in the fragment's
        // lifecycle scope; no class of the tree takes (fragment, 24000) as a suspend block (the
        // tree's FeedbackViewModel is the feedback screen's view model), so the launch stays out.
        return Unit
      }
      5 -> {
        return owner()
      }
      3 -> {
        return owner()
      }
      6 -> {
        return owner()
      }
      else -> {
        return owner()
      }
    }
  }

  /**
   * Any kind but 3 and 5, including 0 and 2, falls back to the fragment.
   */
  public fun owner(): androidx.lifecycle.ViewModelStoreOwner = when(kind) {
    5 -> fragment.requireActivity()
    3 -> fragment.requireActivity()
    else -> fragment
  }
}
