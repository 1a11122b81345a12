package app.presentation.coroutines

import android.content.Context
import by.syvetia.transport.R
import by.syvetia.transport.presentation.viewmodel.PathViewModel
import by.syvetia.transport.utils.utils.checkIsNotMyLocationPoints
import by.syvetia.transport.utils.utils.checkIsNotOriginPoints
import by.syvetia.transport.utils.utils.checkIsNullPoints

/**
 * Контроллер, проверяющий точки маршрута и подключение к сети перед построением маршрута.
 */
class PathMyLocationChecker(
    private val viewModel: PathViewModel,
    private val context: Context,
) {

    /**
     * Проверяет точки маршрута и интернет-подключение и запускает построение маршрутов.
     */
    suspend fun check() {
        val constructPath = viewModel.constructPath
        val startPoint = constructPath.state.value.from
        val endPoint = constructPath.state.value.to
        val myPosition = context.resources.getString(R.string.my_location_label)

        // Прерывание функции если нет подключения к сети.
        if (viewModel.networkReceiver.checkNetworkConnection(context).not()) return

        // The non-null assertions below rely on this check, which passes only when both points are
        // present; otherwise the else branch marks firstLoad.
        if (checkIsNullPoints(startPoint, endPoint)) {
            // When the origin points check fails, building stops and only firstLoad is set.
            if (!checkIsNotOriginPoints(startPoint!!, endPoint!!)) {
                viewModel.firstLoad = true
                return
            }

            // Построение маршрутов, если ни одна из точек не является "Мое местоположение".
            if (checkIsNotMyLocationPoints(
                    startPoint,
                    endPoint,
                    myPosition,
                )
            ) {
                // With neither point being the current location label, routes are loaded directly,
                // without the loading state being emitted first.
                constructPath.loadRoutes()
            } else {
                // Включает состояние загрузки и очищает список маршрутов.
                viewModel.state.emit(
                    viewModel.state.value.copy(
                        routes = null,
                        isLoading = true,
                    ),
                )
                // Обновляет состояние построения маршрута.
                constructPath.reduceState()
            }
        } else {
            viewModel.firstLoad = true
        }
    }
}
