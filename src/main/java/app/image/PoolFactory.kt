/*
 * Singleton factory that creates a new BufferPool on every invoke call.
 */
package app.image

import app.image.buffer.BufferPool

object PoolFactory : () -> Any {
    override fun invoke(): Any = BufferPool()
}
