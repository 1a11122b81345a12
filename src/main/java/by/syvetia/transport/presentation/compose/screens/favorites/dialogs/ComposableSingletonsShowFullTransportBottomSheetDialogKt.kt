/*
 * Holds fixed composable lambdas as fields of one object, so each is built once and shared: a
 * close icon, a header with an empty label, and two bottom sheets built from preview stop data.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.dialogs

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import by.syvetia.transport.presentation.compose.screens.favorites.state.FavoriteStopsStateV2
import by.syvetia.transport.presentation.compose.screens.favorites.state.StopFavoriteViewEntity
import resources.R

object ComposableSingletonsShowFullTransportBottomSheetDialogKt {
    /**
     * A null content description marks the close icon as decorative, so accessibility services
     * skip it.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_close_rounded),
            contentDescription = null
        )
    }

    /**
     * Reads entry 1L of the map; the !! throws NullPointerException if that key is absent.
     */
    internal val lambda_4: @Composable () -> Unit = {
        FavoriteShowFullTransportBottomSheet(
            stopState = StopFavoriteViewEntity.PREVIEW,
            listOfRoutes = FavoriteStopsStateV2.PREVIEW_ROUTES_WITHOUT_FAVORITES[1L]!!,
            openStaticTimetable = {},
            onClose = {}
        )
    }

    /**
     * Empty stopLabel previews the header with a name only.
     */
    internal val lambda_2: @Composable () -> Unit = {
        FavoriteFullTimetableItemHeader(
            stopName = "Грушевская",
            stopLabel = "",
            onClose = {}
        )
    }

    /**
     * Same sheet and stop as lambda_4, but reads entry 1L of PREVIEW_ROUTES instead.
     */
    internal val lambda_3: @Composable () -> Unit = {
        FavoriteShowFullTransportBottomSheet(
            stopState = StopFavoriteViewEntity.PREVIEW,
            listOfRoutes = FavoriteStopsStateV2.PREVIEW_ROUTES[1L]!!,
            openStaticTimetable = {},
            onClose = {}
        )
    }
}
