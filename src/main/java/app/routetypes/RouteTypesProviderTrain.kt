package app.routetypes

import app.preferences.flow.PreferenceStore
import filters.RouteTypesProvider

/** The train types of the railway timetable, as the graph builds them for id 40 (see [RouteTypesProvider]). */
class RouteTypesProviderTrain(preferences: PreferenceStore) : RouteTypesProvider(preferences)
