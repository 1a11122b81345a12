/*
 * Lists the boolean settings with the value each reads as while unset. The constant's name is its
 * preference key, so renaming a constant leaves the value stored under the old name unread.
 */
package app.preferences.flow

/**
 * A setting kept as a boolean preference under its own name (see FeatureFlagsReader.isEnabled);
 * [defaultValue] is what an unset setting reads as. ROUTES_TYPES tags the route-type rows of the
 * schedule settings sheet (RoutesSettingsStore), which keep their own keys.
 */
enum class FeatureFlag(@JvmField val defaultValue: Boolean) {
    SHOW_ONLY_FAVORITE_ROUTES(false),
    SHOW_EQUIPMENT_ON_MAP(true),
    SHOW_TPAY(true),
    SHOW_TRAFFIC_CATEGORY_INFO(true),
    SHOW_TRANSPORT_ON_MAP(true),
    SHOW_TRAFFIC_ON_MAP(false),
    SHOW_RW_STOPS(true),
    SHOW_OBJECTS_ON_MAP(true),
    ROUTES_TYPES(false),
}
