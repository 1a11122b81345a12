/*
 * Runs an endless suspending loop. After each receive on redrawChannel, and only while a handler
 * is set, it waits for a frame and then updates the handler.
 */
package app.mapstate

import d9.awaitFrame

class MessageLoop(val owner: MapStateOwner) {

    suspend fun run() {
        owner.redrawChannel?.receive()
        while (true) {
            owner.handler.also { handler ->
                if (handler != null) {
                    awaitFrame(FrameCallbacks.onFrame)

                    (owner.handler as DefaultHandler?)?.update()
                }
            }

            owner.redrawChannel?.receive()
        }
    }
}
