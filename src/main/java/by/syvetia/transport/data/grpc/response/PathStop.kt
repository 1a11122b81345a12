package by.syvetia.transport.data.grpc.response

/** A stop of a found path, where a path's line passes. */
data class PathStop(val lat: Double, val lon: Double)
