/*
 * Nested objects repeat the strings/images layout of the shared holder, so MR.strings.to_station
 * and MR.images.ic_arrow_left keep the shape they have in shared code.
 */
package resources

import by.syvetia.transport.R

/**
 * The shared resources' generated holder (strings and images) as the screens name it, resolved to
 * the app's own resources of the same names; read with androidx stringResource / painterResource.
 */
object MR {
    object strings {
        val to_station = R.string.to_station
        val to_station_railway = R.string.to_station_railway
        val metro_station = R.string.metro_station
        val content_description_tap_to_back = R.string.content_description_tap_to_back
    }

    object images {
        val ic_arrow_left = R.drawable.ic_arrow_left
    }
}
