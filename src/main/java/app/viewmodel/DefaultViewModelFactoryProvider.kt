/*
 * Computes one value on each call, chosen by kind. Nothing is cached, so the arguments are read
 * again every time.
 */
package app.viewmodel

import androidx.fragment.app.Fragment
import app.di2.ProviderWrapper
import dagger.hilt.android.lifecycle.withCreationCallback

/**
 * The lazy values of [ChangeFavoritesStopInfoBottomSheet] by kind: 0 the view model's creation
 * extras (the fragment's default ones, which carry its arguments, STOP_ID and LABEL, as the
 * default args, with the creation callback that hands the stop id to the view model's assisted
 * factory), 1 the stop id, 2 the stop's label.
 */
class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> fragment.defaultViewModelCreationExtras.withCreationCallback<ProviderWrapper> {
                // Builds a kind-1 provider to read the stop id when the view model is created. The
                // cast holds because kind 1 returns a Long.
                it.createChangeFavoritesStopInfoViewModel(DefaultViewModelFactoryProvider(fragment, 1)() as Long)
            }
            // An absent STOP_ID reads as 0. Any kind other than 0 and 1 gives the label, which is
            // empty when absent.
            1 -> fragment.requireArguments().getLong("STOP_ID")
            else -> fragment.requireArguments().getString("LABEL", "")
        }
}
