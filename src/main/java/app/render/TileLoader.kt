/*
 * Turns a tile coordinate into a PlacementResult. It shifts each axis by the captured offset,
 * passes each axis with the seed through z2_2, and hands both values to the delegate of the
 * source. The source must be a StopDaoImpl, or the cast throws ClassCastException.
 */
package app.render

import app.layout.PlacementResult
import app.state.StopDao
import app.state.StopDaoImpl
import kotlin.jvm.internal.Lambda
import messages.z2_2

class TileLoader(
    val source: StopDao,
    val seed: Long,
    val offsetX: Int,
    val offsetY: Int,
    val mode: Int,
) : Lambda<PlacementResult>(ARITY), Function3<Int, Int, Function1<Any?, Unit>, PlacementResult> {
    /**
     * ARITY of 3 matches the three invoke parameters.
     */
    companion object {
        const val ARITY: Int = 3
    }
    // Every mode sizes the result from the offset tile position and places it with no extra entries.
    override operator fun invoke(tileX: Int, tileY: Int, c_: Function1<Any?, Unit>): PlacementResult = when (mode) {
        0 -> {
            // The offset is added before the seed is applied, so tile (2, 3) with offsets (10, 20)
            // queries positions 12 and 23.
            val queryX = z2_2.Z(tileX + offsetX, seed)
            val queryY = z2_2.Y(tileY + offsetY, seed)
            (source as StopDaoImpl).delegate.place(queryX, queryY, emptyMap(), c_)
        }
        1 -> {
            val queryX = z2_2.Z(tileX + offsetX, seed)
            val queryY = z2_2.Y(tileY + offsetY, seed)
            (source as StopDaoImpl).delegate.place(queryX, queryY, emptyMap(), c_)
        }
        else -> {
            val queryX = z2_2.Z(tileX + offsetX, seed)
            val queryY = z2_2.Y(tileY + offsetY, seed)
            (source as StopDaoImpl).delegate.place(queryX, queryY, emptyMap(), c_)
        }
    }
}
