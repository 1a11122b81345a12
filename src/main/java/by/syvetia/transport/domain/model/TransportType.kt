/*
 * Holds one compile-time Int, RAILWAY, which is inlined wherever it is used.
 */
package by.syvetia.transport.domain.model

/**
 * Transport type codes as the screen states carry them (StaticTimetableState.transportType): codes
 * 26 until 32 are railway kinds (StaticTimetableState.isRailway), RAILWAY is the first of them.
 */
object TransportType {
    const val RAILWAY = 26
}
