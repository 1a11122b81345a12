/*
 * Holds prebuilt composable lambdas for the place list. Two of them draw the same check-mark icon
 * with 19dp of end padding, and their AnimatedVisibilityScope receiver lets them serve as
 * AnimatedVisibility content. The third draws PlaceItem for a fixed, unselected Minsk place.
 * Because they are object fields, each lambda is created once and then reused.
 */
package by.syvetia.transport.presentation.compose.screens.selectCity.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.screens.selectCity.PlaceViewEntity

internal object PlaceItemComposableSingletons {
    /**
     * contentDescription is null, so accessibility services pass over the check mark.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_check_black_24dp),
            contentDescription = null,
            modifier = Modifier.padding(end = 19.dp)
        )
    }
    val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_check_black_24dp),
            contentDescription = null,
            modifier = Modifier.padding(end = 19.dp)
        )
    }
    /**
     * PlaceItem gets only a place here, so every other parameter keeps its default.
     */
    val lambda3: @Composable () -> Unit = {
        PlaceItem(
            place = PlaceViewEntity(
                name = "Минск",
                nameNational = "Менск",
                nameEn = "Minsk",
                country = "Беларусь",
                id = 0,
                isSelect = false
            )
        )
    }
}
