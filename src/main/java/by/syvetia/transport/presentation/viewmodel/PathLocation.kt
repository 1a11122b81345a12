package by.syvetia.transport.presentation.viewmodel

import android.content.Context
import by.syvetia.transport.data.utils.Location
import app.favorite.model.NamedPoint
import app.location.LocationTracker
import by.syvetia.transport.R
import kotlinx.coroutines.flow.firstOrNull
import locale.LocaleManager

/** The first location the tracker hands on (the default city without permission or GPS). */
suspend fun LocationTracker.getLatestLocation(): Location? = requestLocation().firstOrNull()

/**
 * The device location as a route point, as LocationLookupJob builds it: id 0, kind 2, labelled
 * with the my-location string of the app's language; null when no location was had.
 */
fun Location?.toMyLocation(context: Context, localeManager: LocaleManager): NamedPoint? =
    this?.let { NamedPoint(0L, it.latitude, it.longitude, context.getString(R.string.my_location_label), 2) }
