/*
 * A no-argument function whose result depends on kind. 0 returns to the map and 1 reads
 * TYPE_FRAGMENT, throwing if there are no arguments. 2 tests whether hideSheetAction holds 1, and
 * any other kind gives the activity.
 */
package app.stopinfo

import by.syvetia.transport.presentation.ui.MainActivity

class FragmentAccessor(
    private val kind: Int,
    private val fragment: RouteInfoFragment,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                (fragment.requireActivity() as MainActivity)
                    .returnToMap()
            }

            1 -> {
                checkNotNull(fragment.arguments) { "No TYPE_FRAGMENT parameter" }.getInt("TYPE_FRAGMENT")
            }

            2 -> {
                (fragment.hideSheetAction.value as Number).toInt() == 1
            }

            else -> {
                fragment.requireActivity()
            }
        }
}
