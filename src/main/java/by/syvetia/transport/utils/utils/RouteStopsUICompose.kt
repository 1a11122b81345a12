/*
 * Builds display strings inside composition: a route name from its number and type, a stop title
 * from its type code, and a name chosen by the configuration's first locale.
 */
package by.syvetia.transport.utils.utils

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.di2.R_strings

// The composable forms of RouteStopsUIUtilsKt's routeNameCompose, stationTitleByType and
// nameByLocale (that Java file holds them only in their compiled shape, with an explicit composer,
// which Kotlin callers cannot call); the route type text comes from its getRouteTypeText.

/** "number + short type code" of a route, e.g. "12А", in the current composition's resources. */
@Composable
fun routeNameCompose(routeNumber: String, trafficId: Int): String {
    val resources = LocalContext.current.resources
    // The format takes the route number first and the type text second.
    return stringResource(
        R_strings.routeName,
        routeNumber,
        RouteStopsUIUtilsKt.getRouteTypeText(trafficId.toString(), resources)
    )
}

/** Receiver form used by the stop lists: `number.routeNameCompose(trafficCategory)`. */
@JvmName("routeNameComposeOf")
@Composable
fun String.routeNameCompose(trafficId: Int): String = routeNameCompose(this, trafficId)

@Composable
fun stationTitleByType(type: Int): String {
    // Types 2 and 200003 share the metro title, and 3 and 200004 share the railway title; any
    // other value gets the generic stop title.
    val titleResId = when (type) {
        2, 200003 -> R_strings.metro_stop
        3, 200004 -> R_strings.railway_stop
        else -> R_strings.transport_stop
    }
    return stringResource(titleResId)
}

/** The name in the app's language: be -> national, en -> English, anything else the default. */
@Composable
fun nameByLocale(name: String, nameEn: String, nameNational: String): String {
    // Only the language of the first configured locale counts, so a locale such as be-BY still
    // selects the national name.
    val line = LocalContext.current.resources.configuration.locales.get(0).language
    // Logs all three names on every call, including each recomposition.
    Log.d("myTag", "Name: $name, NameEn: $nameEn, NameNational: $nameNational")
    // Any other language, or an empty one, falls back to the default name.
    return when (line) {
        "be" -> nameNational
        "en" -> nameEn
        else -> name
    }
}
