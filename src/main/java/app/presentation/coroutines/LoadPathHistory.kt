/*
 * Asks the view model's path constructor to collect the saved path history.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.PathViewModel

internal suspend fun PathViewModel.loadPathHistory() {

    constructPath.collectPathHistory()
}
