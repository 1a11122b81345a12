/*
 * Provides the map-navigation icon and the go-to-route button as standalone composable lambdas,
 * with the button wired to a click handler that does nothing.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R

internal object GoToRouteBtnComposables {

    /**
     * A null content description marks the icon as decorative for accessibility, and it is drawn
     * white at a fixed 22 by 22 dp.
     */
    internal val mapNavIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_map_nav),
            null,
            Modifier.width(22.dp).height(22.dp),
            Color.White,
        )
    }

    internal val goToRouteBtnContent: @Composable () -> Unit = {
        GoToRouteBtn({})
    }
}
