package app.presentation.coroutines

import app.helpers.PreferencesHelper
import app.nexttime.RouteSelector
import by.syvetia.transport.data.utils.extensions.reduce
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.presentation.viewmodel.PathViewModel

internal suspend fun PathViewModel.reducePathsForMain() {
    // The slot is reduced with RouteSelector.select before saved paths are reloaded, so the reload
    // happens after that reduction.
    constructPath
        .slot
        .reduce(
            RouteSelector::select,
        )
    // Shared static cache read by MainActivity.
    MainActivity.savedPaths = PreferencesHelper.loadPaths()
}
