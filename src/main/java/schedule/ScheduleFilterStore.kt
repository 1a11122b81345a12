package schedule

import app.preferences.flow.PreferenceStore
import app.traffic.TrafficCategoryProvider

/** The schedule's transport-type filter (graph id 38), the store ScheduleViewModel gets as its traffic-category provider. */
class ScheduleFilterStore(preferences: PreferenceStore) : TrafficCategoryProvider(preferences)
