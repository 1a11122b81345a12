package app.map.ui

import android.content.Intent
import app.di2.AnimationResourceIds
import by.syvetia.transport.presentation.ui.RoutePointSearchActivity

/**
 * A delegate used by `RoutePathFragment`.
 *
 * On invocation it either launches the `RoutePointSearchActivity`
 * result launcher with the appropriate point-type extra:
 *  - `type = 0` launches with point type 1,
 *  - `type = 1` launches with point type 2,
 * or, for any other type, returns the hosting activity.
 */
class RoutePointClickAction(
    private val fragment: RoutePathFragment,
    private val type: Int
) : () -> Any {
    /**
     * Both launch branches return Unit through the when expression, and the fallback returns the
     * activity only to satisfy the () -> Any type.
     */
    override fun invoke(): Any = when (type) {
        0 -> {
            // POINT_TYPE is the type plus one: 0 maps to 1 and 1 maps to 2.
            fragment.routePointLauncher.launch(
                Intent(fragment.activity, RoutePointSearchActivity::class.java)
                    .putExtra("POINT_TYPE", 1)
                    .putExtra("NEED_CHECK_EMPTY_DOT", false)
            )
            // The transition override follows the launch so the fade applies to the activity just
            // started.
            fragment.requireActivity().overridePendingTransition(AnimationResourceIds.fade_in,
                AnimationResourceIds.fade_out
            )
        }

        1 -> {
            fragment.routePointLauncher.launch(
                Intent(fragment.activity, RoutePointSearchActivity::class.java)
                    .putExtra("POINT_TYPE", 2)
                    .putExtra("NEED_CHECK_EMPTY_DOT", false)
            )
            fragment.requireActivity().overridePendingTransition(AnimationResourceIds.fade_in,
                AnimationResourceIds.fade_out
            )
        }

        else -> fragment.requireActivity()
    }
}
