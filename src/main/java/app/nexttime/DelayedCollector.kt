/*
 * Turns each number from an upstream flow into the cached places for that number, read from the
 * loader's places repository on its io dispatcher, and emits them downstream; whatever field
 * holds, both branches run the same lookup.
 */
package app.nexttime

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class DelayedCollector(
    private val downstream: FlowCollector<Any?>,
    private val loader: PlacesLoader,
    private val field: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (field) {
            0 -> {
                // A non-Number value throws here, and a Double such as 3.7 is cut to 3.
                val number = (value as Number).toLong()
                val repository = loader.placesRepository
                val intermediateValue = withContext(repository.dispatchers.io) {
                    repository.getCachedPlaces(number)
                }
                downstream.emit(intermediateValue)
            }

            else -> {
                val x = (value as Number).toLong()
                val repository = loader.placesRepository
                val changed = withContext(repository.dispatchers.io) {
                    repository.getCachedPlaces(x)
                }
                downstream.emit(changed)
            }
        }
    }
}
