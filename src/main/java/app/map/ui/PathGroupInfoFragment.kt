/*
 * Shows the optimum route variants passed in the arguments as a horizontal gallery inside a bottom
 * sheet, and asks the hosting activity to draw the selected variant. That activity must implement
 * DrawPathController. The instance registers with EventBus at construction and unregisters in
 * onDestroy, and in between each MapCameraEvent collapses the sheet. onViewCreated takes the sheet
 * behavior from the layout, fills the gallery, sizes the two side views around the centered item
 * and starts the sheet hidden.
 */
package app.map.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import app.callbacks.DrawPathController
import app.di2.DimenResources
import app.di2.LayoutIds
import app.handlers.RoutePointCleanupAction
import app.ui.binding.PathGroupBinding
import app.ui.stops.PathGalleryAdapter
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.data.utils.path.OptimumRoutesList
import by.syvetia.transport.utils.ScreenUtils
import by.syvetia.transport.utils.extensions.dpToPx
import by.syvetia.transport.utils.listener.OnItemSelectedListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import events.MapCameraEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * A [SearchPanelFragment] subclass that presents the optimum route
 * variants in a bottom sheet.
 *
 * Responsibilities:
 *  - Pins the [PathGalleryAdapter] in the horizontal Gallery control.
 *  - Subscribes to [MapCameraEvent] via EventBus to collapse the bottom
 *    sheet on camera movement.
 */
class PathGroupInfoFragment : SearchPanelFragment(LayoutIds.path_group_layout) {

    lateinit var bottomSheetPath: BottomSheetBehavior<FrameLayout>

    /**
     * Set in onCreateView and cleared in onDestroy; hideBottomSheet reads it with safe calls,
     * while the other methods assert it is non-null.
     */
    var binding: PathGroupBinding? = null

    /** True while the paths sheet shows (set by [PathBottomSheetCallback]). */
    var slidingStoresForPathGroupInfoFragmentBottomSheet = false

    init {
        searchHidden = true
        routeHidden = true
        // Registration happens at construction and onDestroy unregisters the instance.
        EventBus.getDefault().register(this)
    }

    /**
     * Returns `true` while the path-info bottom sheet is either
     * fully expanded or fully collapsed.
     */
    fun isBottomSheetOpen(): Boolean {
        return bottomSheetPath.state == BottomSheetBehavior.STATE_EXPANDED || bottomSheetPath.state == BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Collapses the bottom sheet and hides the worker view when the
     * camera is moved.
     */
    @Subscribe
    fun hideBottomSheet(movementEvent: MapCameraEvent) {
        // The sheet behavior is assigned in onViewCreated and the binding is null after onDestroy,
        // so events outside that window are ignored.
        if (!::bottomSheetPath.isInitialized) return
        // Collapsing keeps the sheet visible at its peek height rather than hiding it.
        bottomSheetPath.state = BottomSheetBehavior.STATE_COLLAPSED
        binding?.worker?.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PathGroupBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Cleared after unregistering, so no later event reaches it; the activity then runs the
        // route point cleanup once its map is ready.
        binding = null
        (activity as DrawPathController).runWhenMapReady(RoutePointCleanupAction.CLEANUP)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // BottomSheetBehavior.from throws IllegalArgumentException unless the callback view sits
        // in a CoordinatorLayout with a BottomSheetBehavior, so the layout must provide both.
        bottomSheetPath = BottomSheetBehavior.from<FrameLayout>(binding!!.callback)

        val statusBarHeight: Int = ScreenUtils.getStatusBarHeight(requireContext())
        val lp = binding!!.taskExecutor.layoutParams as ViewGroup.MarginLayoutParams
        binding!!.taskExecutor.requestLayout()

        val context = getContext()
        if (context != null) {
            // Without a route list the gallery and side buttons stay unset, but the sheet
            // callback, the hidden state and the executor click handler are still installed.
            val routesList = requireArguments()
                .getParcelable<OptimumRoutesList?>("PathGroupInfoFragmentArguments")
            if (routesList != null) {
                val selectedPathIndex = requireArguments()
                    .getInt("SelectedPathPosition", DEFAULT_INDEX)
                with(binding!!.processor) {
                    adapter = PathGalleryAdapter(
                        context,
                        viewLifecycleOwner.lifecycleScope,
                        routesList,
                        requireArguments().getString("LANGUAGE_CODE", "")
                    )
                    // Gallery spacing is in pixels and the animation lasts 2000 ms; unselected
                    // items keep full opacity.
                    setSpacing(16)
                    setUnselectedAlpha(1.0f)
                    setAnimationDuration(2000)
                    onItemClickListener = PathItemClickListener(this@PathGroupInfoFragment, routesList)
                    // Each selection shows the worker view unless the sheet was hidden, then
                    // collapses the sheet with a 256 px peek. If the overlap view is not visible,
                    // the activity draws the variant at the item view's key_position tag.
                    // Otherwise the list is stored in the overlap view's tag and nothing is drawn.
                    onItemSelectedListener = OnItemSelectedListener { _: Int?, view: View ->
                        if (bottomSheetPath.getState() != BottomSheetBehavior.STATE_HIDDEN) {
                            binding!!.worker.setVisibility(View.VISIBLE)
                        }
                        bottomSheetPath.setState(BottomSheetBehavior.STATE_COLLAPSED)
                        bottomSheetPath.setPeekHeight(256)
                        if (binding!!.overlap.getVisibility() != View.VISIBLE) {
                            (requireActivity() as DrawPathController)
                                .showPaths(routesList, view.getTag(R.id.key_position) as Int)
                        } else {
                            binding!!.overlap.setTag(routesList)
                        }
                    }
                    // Selected after the adapter and listeners are set, so the starting variant
                    // from the arguments lands in a fully configured gallery.
                    setSelection(selectedPathIndex)
                }

                val width = App.instance.resources.displayMetrics.widthPixels
                val coverageGalleryItemWidth = context.resources
                    .getDimension(DimenResources.width_path_item_small)
                    .toInt()
                val coverageGalleryItemHeight = context.resources
                    .getDimension(DimenResources.height_path_item_small)
                    .toInt()
                // Uses the full display width from the application, not the fragment's own width,
                // and splits what is left beside the centered item between the two side views. For
                // example, a 1080 px screen, a 600 px item and dpToPx(4) returning 8 give (1080 -
                // 600 - 8) / 2 = 236 px each.
                val coverageViewNewWidth = (width - coverageGalleryItemWidth - context.dpToPx(4)) / 2

                // toRight

                var res = ConstraintLayout.LayoutParams(coverageViewNewWidth, coverageGalleryItemHeight)

                // This view is pinned to the parent's right, and workSpecId to its left.
                res.rightToRight = ConstraintSet.PARENT_ID

                // The new params replace the layout's own, keeping only the item height and a
                // single parent-edge constraint per view.
                binding!!.tags.setLayoutParams(res)

                // toLeft

                res = ConstraintLayout.LayoutParams(coverageViewNewWidth, coverageGalleryItemHeight)

                res.leftToLeft = ConstraintSet.PARENT_ID

                binding!!.workSpecId.setLayoutParams(res)

                // Each clickable view gets its own PathButtonClickListener type: 1 for tags, 2 for
                // workSpecId and 0 for taskExecutor.
                binding!!.tags.setOnClickListener(PathButtonClickListener(this@PathGroupInfoFragment, 1))
                binding!!.workSpecId.setOnClickListener(PathButtonClickListener(this@PathGroupInfoFragment, 2))
            }

            bottomSheetPath.addBottomSheetCallback(PathBottomSheetCallback(this@PathGroupInfoFragment))
            // The callback is added first, so it is already registered when the sheet is set
            // hidden here.
            bottomSheetPath.setState(BottomSheetBehavior.STATE_HIDDEN)
            binding!!.taskExecutor
                .setOnClickListener(PathButtonClickListener(this@PathGroupInfoFragment, 0))
        }
    }

    companion object {
        /**
         * The gallery position used when the arguments carry no SelectedPathPosition.
         */
        const val DEFAULT_INDEX = 0
    }
}
