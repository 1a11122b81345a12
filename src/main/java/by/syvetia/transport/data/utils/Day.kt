/*
 * Holds a weekday's display name together with its index in the weekday list.
 */
package by.syvetia.transport.data.utils

data class Day(val name: String, val number: Int)
