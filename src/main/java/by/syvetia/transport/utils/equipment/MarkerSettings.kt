package by.syvetia.transport.utils.equipment

import app.preferences.flow.FeatureFlag
import by.syvetia.transport.App

/*
 * What a vehicle's marker shows, from the map settings (FeatureFlag preferences).
 */

/** The equipment icons, when the vehicle has equipment and the setting is on. */
fun isShowEquipmentOnMarker(equipment: Int): Boolean =
    equipment != 0 && App.instance.settingsPreferences.isEnabled(FeatureFlag.SHOW_EQUIPMENT_ON_MAP)

/** The T-Pay badge, when the vehicle takes it and the setting is on. */
fun isShowPaymentSystemOnMarker(isPaymentSystem: Boolean): Boolean =
    isPaymentSystem && App.instance.settingsPreferences.isEnabled(FeatureFlag.SHOW_TPAY)

/** The traffic-category letter after the route number. */
fun isShowTrafficCategoryOnMarker(): Boolean =
    App.instance.settingsPreferences.isEnabled(FeatureFlag.SHOW_TRAFFIC_CATEGORY_INFO)

/**
 * A badge (tag NEW_YEAR_TS or BANK_TS) for the vehicles listed under that tag in the preferences,
 * as comma-separated vehicle ids; none are listed unless something stores them.
 */
fun isHighlightedTransport(tag: String, transportId: Long): Boolean =
    App.instance.settingsPreferences.preferences.preferences.getString(tag, "").orEmpty()
        .split(',').any { it.trim() == transportId.toString() }

/** The equipment labels on the route card (RouteInfo), when the same map setting is on. */
fun isShowEquipmentOnFragment(): Boolean =
    App.instance.settingsPreferences.isEnabled(FeatureFlag.SHOW_EQUIPMENT_ON_MAP)
