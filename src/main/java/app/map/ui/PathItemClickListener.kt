/*
 * Handles a tap in the variants gallery. It builds a PathInfoFragment whose arguments are the
 * tapped route plus the host's language and arrival-day strings, swaps it into the path_info
 * container, shows the worker view and expands the sheet.
 */
package app.map.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import app.stopinfo.PathInfoFragment
import by.syvetia.transport.R
import by.syvetia.transport.data.utils.path.OptimumRoutesList
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A tap on a path variant in [PathGroupInfoFragment]'s gallery opens that path's legs
 * ([PathInfoFragment]) in the sheet's path_info area and expands the sheet.
 */
class PathItemClickListener(
    private val fragment: PathGroupInfoFragment,
    private val routesList: OptimumRoutesList
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val pathInfo = PathInfoFragment()
        pathInfo.arguments = Bundle().apply {
            // position indexes optimumRoutes directly, so the gallery's items must be in the same
            // order as this list.
            putParcelable("PathInfoFragmentArguments", routesList.optimumRoutes[position])
            // A missing key becomes an empty string, not null.
            putString("LANGUAGE_CODE", fragment.requireArguments().getString("LANGUAGE_CODE", ""))
            putString("ARRIVAL_DAY", fragment.requireArguments().getString("ARRIVAL_DAY", ""))
        }
        fragment.childFragmentManager.beginTransaction()
            .replace(R.id.path_info, pathInfo)
            .commit()
        fragment.binding!!.worker.visibility = View.VISIBLE
        fragment.bottomSheetPath.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
