/*
 * Builds its view in code as a single container and puts the route screen into it through the
 * child fragment manager, handing over its own argument bundle. newInstance turns a target and an
 * optional via point into that bundle.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import app.favorite.model.NamedPoint
import app.map.ui.RoutePathFragment
import by.syvetia.transport.R

/**
 * MainActivity's trip-planning tab. It hosts the route building screen (RoutePathFragment) as its
 * child and hands it its own arguments: PATH_DATA with LOAD_PATH for a link, or the points that
 * [newInstance] sets.
 */
class PathSearchFragment : Fragment() {

    /**
     * Set by MainActivity the first time the tab opens; while it is false the tabs are locked until
     * the screen has loaded.
     */
    var contentLoaded = false

    /**
     * The container needs a fixed id so the child manager can find and restore the child in it
     * after recreation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(requireContext()).apply { id = R.id.path_search_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored child is kept; only a first start adds the screen.
        if (childFragmentManager.findFragmentById(R.id.path_search_container) == null) {
            val screen = RoutePathFragment()
            screen.arguments = arguments
            // commitNow adds the child synchronously, so it exists when onViewCreated returns; the
            // transaction uses no back stack, which commitNow requires.
            childFragmentManager.beginTransaction().add(R.id.path_search_container, screen).commitNow()
        }
    }

    companion object {
        /**
         * [target] is the destination when [hasEnd] (an end point is set), otherwise the start; a
         * [via] point, when given, fills the start that the target leaves free.
         */
        @JvmStatic
        fun newInstance(via: NamedPoint?, target: NamedPoint?, hasEnd: Boolean): PathSearchFragment {
            val arguments = Bundle()
            // Example: a target with hasEnd true gives POINT_TO_KEY plus LOAD_POINT. A target with
            // hasEnd false gives POINT_FROM_KEY. With no target, neither key is written.
            if (target != null && hasEnd) {
                arguments.putParcelable("POINT_TO_KEY", target)
                arguments.putBoolean("LOAD_POINT", true)
            } else if (target != null) {
                arguments.putParcelable("POINT_FROM_KEY", target)
                arguments.putBoolean("POINT_FROM_SAVED_KEY", true)
            }
            // The via point becomes the start only if the target did not take it. A target with
            // hasEnd false plus a via keeps the target and drops the via. hasEnd true plus a via
            // sets both ends.
            if (via != null && !arguments.containsKey("POINT_FROM_KEY")) {
                arguments.putParcelable("POINT_FROM_KEY", via)
                arguments.putBoolean("POINT_FROM_SAVED_KEY", true)
            }
            return PathSearchFragment().apply { this.arguments = arguments }
        }
    }
}
