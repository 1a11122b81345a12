package app.viewmodel

import androidx.fragment.app.Fragment

/**
 * The lazy values of [ChangeFavoritesStopInfoBottomSheet] by kind: 0 the view model's creation
 * extras (the fragment's default ones, which carry its arguments, STOP_ID and LABEL, as the
 * default args), 1 the stop id, 2 the stop's label.
 */
class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> fragment.defaultViewModelCreationExtras
            1 -> fragment.requireArguments().getLong("STOP_ID")
            else -> fragment.requireArguments().getString("LABEL", "")
        }
}
