package by.syvetia.transport.data.grpc.response

/** A point of a found path's track. */
data class PathTrack(val lat: Double, val lon: Double)
