/*
 * Holds an hour, a minute and a day value together as one immutable record.
 */
package by.syvetia.transport.data.utils

data class PrefTime(val hour: Int, val minute: Int, val day: Int)
