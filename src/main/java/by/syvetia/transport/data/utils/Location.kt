package by.syvetia.transport.data.utils

/**
 * A point in degrees, as LocationUtilsKt computes and compares them.
 */
data class Location(val latitude: Double, val longitude: Double)
