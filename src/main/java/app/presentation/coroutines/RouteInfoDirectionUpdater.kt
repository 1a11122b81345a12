/*
 * Recomputes the route-info display flags from the current transport location and feature
 * settings, then emits a single new state into viewModel.state. Fields not named in the copy keep
 * their current values.
 */
package app.presentation.coroutines

import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel
import app.preferences.flow.FeatureFlag as SettingsKey

/**
 * Контроллер для обновления состояния RouteInfoViewModel по направлению маршрута и настройкам.
 */
class RouteInfoDirectionUpdater(
    private val viewModel: RouteInfoViewModel,
) {

    /**
     * Сбрасывает флаги оборудования и задаёт видимость TPay, категории движения и направление.
     */
    suspend fun update() {
        val settingsState = viewModel.state.value
        // isDirect is true only for Direction.Forward; any other direction gives false.
        val isRoundTrip = viewModel.transportLocation.direction == Direction.Forward
        // TPay is shown only when the location reports a payment system and SHOW_TPAY is enabled;
        // && skips the settings lookup when isPaymentSystem is false.
        val isTPayVisible = viewModel.transportLocation.isPaymentSystem &&
            viewModel.settingsPreferences.isEnabled(SettingsKey.SHOW_TPAY)
        val isTrafficCategoryPayVisible =
            viewModel.settingsPreferences.isEnabled(SettingsKey.SHOW_TRAFFIC_CATEGORY_INFO)

        // The four accessibility flags are reset to false here, so a flag such as isRamp set
        // earlier becomes false after this emit.
        viewModel.state.emit(
            settingsState.copy(
                isShowTPay = isTPayVisible,
                isShowTrafficCategory = isTrafficCategoryPayVisible,
                isKneeling = false,
                isLowFloor = false,
                isRamp = false,
                isWheelchairsPlace = false,
                isDirect = isRoundTrip,
                direction = viewModel.transportLocation.direction,
            ),
        )
    }
}
