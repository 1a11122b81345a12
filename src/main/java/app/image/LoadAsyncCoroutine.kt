/*
 * Starts loadImage in the given scope on the main dispatcher and suspends until its result is
 * ready.
 */
package app.image

import app.image.request.ImageRequest
import app.repository.Repositories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

suspend fun loadAsync(scope: CoroutineScope, loader: Repositories, request: ImageRequest): Any? {
    // Main.immediate runs the block without redispatch when the caller is already on the main
    // thread; any exception from loadImage is rethrown by await.
    val deferred = scope.async(Dispatchers.Main.immediate) {
        loadImage(loader, request)
    }
    return deferred.await()
}
