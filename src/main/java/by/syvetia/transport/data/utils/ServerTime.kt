/*
 * Groups a current start time, an offset start time and a PrefTime into one value.
 */
package by.syvetia.transport.data.utils

data class ServerTime(
    val currentStartTime: SettingsTimeData,
    val offsetStartTime: SettingsTimeData,
    val prefTime: PrefTime,
)
