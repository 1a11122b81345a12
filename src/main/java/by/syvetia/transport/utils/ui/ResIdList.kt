/*
 * Generic holder of one T per transport mode. Beside the general train and metro slots, it adds
 * one slot for each of the six train subtypes.
 */
package by.syvetia.transport.utils.ui

import androidx.compose.runtime.Immutable

@Immutable
data class ResIdList<T>(
    val busResId: T,
    val trolleybusResId: T,
    val tramResId: T,
    val pedestrianResId: T,
    val routeTaxiResId: T,
    val trainResId: T,
    val regionalEconomyResId: T,
    val regionalBusinessResId: T,
    val interRegionalEconomyResId: T,
    val interRegionalBusinessResId: T,
    val cityLineResId: T,
    val internationalLineResId: T,
    val metroResId: T,
)
