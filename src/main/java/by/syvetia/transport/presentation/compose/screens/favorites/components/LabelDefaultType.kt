/*
 * Preset labels for a favourite stop, each holding a string resource id for its title. The list
 * property offers HOME, STUDIES and WORK and leaves EMPTY out.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.components

import androidx.annotation.StringRes
import resources.R

internal enum class LabelDefaultType(@StringRes val title: Int) {
    HOME(R.string.transport_on_stop_tag_default_home),
    STUDIES(R.string.transport_on_stop_tag_default_studies),
    WORK(R.string.transport_on_stop_tag_default_work),
    EMPTY(R.string.empty_string);

    companion object {
        val list: List<LabelDefaultType>
            get() = listOf(HOME, STUDIES, WORK)
    }

}
