/*
 * Sends the stored request through the controller, which must be a DefaultController, then
 * disposes the optional handle once send returns.
 */
package app.mapstate

import d0.Controller
import d0.DefaultController
import d0.Request
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle

class JobRunner(val controller: Controller, val request: Request, val label: DisposableHandle?) {

    suspend fun run(coroutine: CoroutineScope) {
        (controller as DefaultController).send(request)
        label?.dispose()
    }
}
