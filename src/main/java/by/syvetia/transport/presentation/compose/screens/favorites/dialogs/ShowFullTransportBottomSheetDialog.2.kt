/*
 * Renders a bottom sheet that lists the routes at one favourite stop, under a header with the stop
 * name, an optional label icon and a close button. FavoriteShowFullTransportBottomSheet draws that
 * header, then a lazy list: routes whose isFavorite value is true come first and the rest follow.
 * Each row is drawn by FavoriteStopItemRouteV2, which passes taps on to openStaticTimetable. A
 * button row in the same Box has a path action that calls createPath and then onClose. createPath
 * goes back, stores the stop as MainActivity's end point and switches the bottom navigation to the
 * route tab.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.dialogs

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import by.syvetia.transport.presentation.compose.components.FavoriteIcon
import by.syvetia.transport.presentation.compose.components.StopItemRouteViewEntity
import by.syvetia.transport.presentation.compose.screens.favorites.components.FavoriteStopItemRouteV2
import by.syvetia.transport.presentation.compose.screens.favorites.state.RouteFavoriteForStopViewEntity
import by.syvetia.transport.presentation.compose.screens.favorites.state.StopFavoriteViewEntity
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.StopInfoCollapsedButtons
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import resources.R
import app.favorite.model.NamedPoint
import paths.emptyPathPoint

/**
 * Stacks three parts: a centred drag-handle image, a row with the stop name and a close button,
 * and a row for the label icon. onClose is only called from the close button.
 */
@Composable
fun FavoriteFullTimetableItemHeader(
    stopName: String,
    stopLabel: String,
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    Column(
        modifier = modifier.background(TransportTheme.colors.stopInfoElementBg)
    ) {
        // Drag handle
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.swipe_icon),
                contentDescription = null
            )
        }
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This row takes 80% of the width, so the close button always keeps room at the
                // end. Inside it, the name Text with weight(1f) fills the rest of the row and
                // wraps instead of pushing the button off.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(0.8f)
                        .padding(start = 16.dp)
                        .background(TransportTheme.colors.stopInfoElementBg),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stopName,
                        modifier = Modifier.weight(1f),
                        color = TransportTheme.colors.textMain,
                        style = TransportTheme.typography.mediumH3,
                    )
                }
                IconButton(
                    onClick = { onClose() },
                    modifier = Modifier.padding(end = 4.dp)
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null
                    )
                }
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 4.dp, bottom = 16.dp)
        ) {
            // An empty label draws no icon, but the padded row is still laid out and adds its 20dp
            // of top and bottom padding.
            if (stopLabel.isNotEmpty()) {
                FavoriteIcon(stopLabel)
            }
        }
    }
}

/**
 * activity may be null, as in the previews; then the path button only closes the sheet.
 */
@Composable
fun FavoriteShowFullTransportBottomSheet(
    stopState: StopFavoriteViewEntity,
    listOfRoutes: List<RouteFavoriteForStopViewEntity>,
    activity: FragmentActivity? = null,
    openStaticTimetable: (StopItemRouteViewEntity) -> Unit,
    onClose: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(TransportTheme.colors.createRouteBg)
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
    ) {
        FavoriteFullTimetableItemHeader(
            stopName = stopState.stopName,
            stopLabel = stopState.label,
            modifier = Modifier.fillMaxWidth(),
            onClose,
        )

        Divider(color = MaterialTheme.colors.onSurface.copy(alpha = 0.08f))

        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 72.dp)
                    .animateContentSize()
            ) {
                // Favourite routes come first. Their first row gets a 4dp gap above it and later
                // rows get 1dp. With three favourites the gaps are 4, 1 and 1 above the rows, then
                // 4 after the third.
                itemsIndexed(listOfRoutes.filter { it.isFavorite.value }) { item, route ->
                    if (item == 0) {
                        Spacer(Modifier.height(4.dp))
                    } else {
                        Spacer(Modifier.height(1.dp))
                    }
                    FavoriteStopItemRouteV2(
                        item = route,
                        stopName = stopState.stopName,
                        openStaticTimetable = openStaticTimetable
                    )
                    // The list is filtered again on each row to find the last favourite index. For
                    // three favourites that index is 2, so only the third row gets the trailing
                    // 4dp.
                    if (item == listOfRoutes.filter { it.isFavorite.value }.lastIndex) {
                        Spacer(Modifier.height(4.dp))
                    }
                }
                // Non-favourite routes use the same gaps but have no trailing spacer. If there are
                // no favourites, the first non-favourite row still gets the 4dp top gap.
                itemsIndexed(listOfRoutes.filter { !it.isFavorite.value }) { item, route ->
                    if (item == 0) {
                        Spacer(Modifier.height(4.dp))
                    } else {
                        Spacer(Modifier.height(1.dp))
                    }
                    FavoriteStopItemRouteV2(
                        item = route,
                        stopName = stopState.stopName,
                        openStaticTimetable = openStaticTimetable
                    )
                }
            }
            // Laid over the list in the same Box. onClose runs after createPath, so the sheet
            // closes whether or not the route tab was opened.
            StopInfoCollapsedButtons(
                false,
                modifier = Modifier.padding(top = 4.dp),
                createPathClick = {
                    createPath(activity, stopState)
                    onClose.invoke()
                }
            )
        }
    }
}

/**
 * Does nothing when activity is null.
 */
private fun createPath(activity: FragmentActivity?, entity: StopFavoriteViewEntity) {
    if (activity != null) {
        // Back is pressed before the state check, so it happens even when the end point and tab
        // switch are skipped.
        activity.onBackPressed()
        val namedPoint = NamedPoint(entity.latitude, entity.longitude, entity.stopName)
        // The end point, the via point and the tab switch are set only while the fragment manager
        // has not saved its state.
        if (!activity.supportFragmentManager.isStateSaved) {
            // MainActivity's static fields pass the destination to the route tab. The via point is
            // reset so that no earlier stop remains. The cast below throws if activity is some
            // other FragmentActivity.
            MainActivity.endPoint = namedPoint
            MainActivity.viaPoint = emptyPathPoint()
            ((activity as MainActivity).mainBinding.content.bottomNavigation as BottomNavigationView)
                .setSelectedItemId(R.id.navigation_route)
        }
    }
}

/**
 * Blank name and label, so only the drag handle, an empty title and the close button show.
 */
@Preview
@Composable
private fun PreviewFavoriteFullTimetableItemHeader() {
    TransportTheme {
        FavoriteFullTimetableItemHeader(

            "",
            "",
            Modifier,
        ) {

        }
    }
}

@Preview
@Composable
private fun PreviewFavoriteShowFullTransportBottomSheet() {
    TransportTheme {
        FavoriteShowFullTransportBottomSheet(
            StopFavoriteViewEntity.PREVIEW,
            emptyList(),
            null,
            {},
            {},
        )
    }
}

@Preview
@Composable
private fun PreviewFavoriteShowFullTransportBottomSheetV2() {
    TransportTheme {
        FavoriteShowFullTransportBottomSheet(
            StopFavoriteViewEntity.PREVIEW,
            emptyList(),
            null,
            {},
            {},
        )
    }
}
