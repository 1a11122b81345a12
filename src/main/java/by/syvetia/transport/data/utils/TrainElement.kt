/*
 * Pairs a train id with whether that train is selected.
 */
package by.syvetia.transport.data.utils

data class TrainElement(
    val id: Int,
    val isSelected: Boolean
)
