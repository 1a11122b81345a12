/*
 * Shorter variant of ResIdList holding one T per mode, without pedestrian or train subtypes.
 */
package by.syvetia.transport.utils.ui

import androidx.compose.runtime.Immutable

@Immutable
data class ShortResIdList<T>(
    val busResId: T,
    val trolleybusResId: T,
    val tramResId: T,
    val routeTaxiResId: T,
    val trainResId: T,
    val metroResId: T,
)
