/*
 * Compares the stored stops version with the server's and queues a load only when the server's
 * version is newer.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.MainViewModel

/**
 * Queues the stops loader when the server's stops version is newer than the stored one; the loader
 * shows its progress as a notification (MainViewModel.initNotifications runs it once the
 * notification permission is answered).
 */
suspend fun MainViewModel.loadOutdatedStops() {
    // A null result queues nothing. Otherwise the returned value becomes the id of the queued
    // work.
    stopsRepository.findOutdatedStopsVersion()?.let {
        workManager.enqueue(id = it)
    }
}
