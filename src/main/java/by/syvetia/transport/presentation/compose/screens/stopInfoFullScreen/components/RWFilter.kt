/*
 * Renders a collapsible filter over railway train types. A header row shows how many of the given
 * elements are selected out of the total and flips an open flag held in RwFilter. While that flag
 * is set, a two-column grid shows one RailwayFilterElement per element. Selection comes in only
 * through each element's isSelected and changes go out through onChangeFilter, so the caller must
 * pass a new list for the counts and grid to change.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme

import by.syvetia.transport.utils.types.TrainTypes
import model.PaddingItem

/**
 * Gives each element its own grid cell, padded by that element's own padding value, and hands
 * every cell the same change callback.
 */
@Composable
private fun FilterPart(
    filterElements: List<PaddingItem<TrainTypes>>,
    onChangeFilter: (TrainTypes) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = TransportTheme.colors.backgroundFilter)
            .padding(
                top = 4.dp,
                bottom = 8.dp
            ),
    ) {
        // With two fixed columns, five elements fill three rows and the last row holds one cell;
        // user scrolling is turned off, so the grid cannot be scrolled by hand.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            userScrollEnabled = false,
        ) {
            // One grid item per filter element
            filterElements.forEachIndexed { _, trainFilterElementViewEntity ->
                item {
                    RailwayFilterElement(
                        trainFilterElementViewEntity,
                        Modifier.padding(trainFilterElementViewEntity.padding),
                        onChangeFilter,
                    )
                }
            }
        }
    }
}


/**
 * Header row whose full 36dp-high width is clickable and reports the click without changing any
 * state itself.
 */
@Composable
private fun OpenRWFilterButton(
    isOpen: Boolean,
    filterElementsAllSize: Int,
    filterElementsEnableSize: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(36.dp)
            .background(color = TransportTheme.colors.backgroundFilter)
            .padding(horizontal = 16.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The selected count is passed as the first format argument and the total as the second.
        Text(
            text = stringResource(
                R.string.route_types_filter_title,
                filterElementsEnableSize,
                filterElementsAllSize,
            ),
            color = TransportTheme.colors.textListDisable,
            style = TransportTheme.typography.regularP5,
        )
        // Animates the switch between the two arrow orientations whenever isOpen changes.
        AnimatedContent(
            targetState = isOpen,
            modifier = Modifier.padding(start = 10.dp),
            label = "OpenRWFilterButtonAnimatedContent",
        ) {
            if (isOpen) {
                Image(
                    painter = painterResource(R.drawable.dropdown_arrow),
                    contentDescription = null,
                )
            } else {
                // The closed state reuses the same drawable turned 180 degrees, so one image
                // serves both states.
                Image(
                    painter = painterResource(R.drawable.dropdown_arrow),
                    contentDescription = null,
                    modifier = Modifier.rotate(180f),
                )
            }
        }
    }
}


/**
 * Owns the open flag and derives both header counts from the incoming list on every recomposition.
 */
@Composable
fun RwFilter(
    filterElements: List<PaddingItem<TrainTypes>>,
    onChangeFilter: (TrainTypes) -> Unit,
) {
    // Plain remember, so the filter starts collapsed whenever this composable enters composition
    // again.
    var isOpenFilter by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = TransportTheme.colors.background),
    ) {
        val size = filterElements.size
        // Collects the selected elements only to count them; four elements with two selected give
        // the header 2 and 4.
        val list = mutableListOf<PaddingItem<TrainTypes>>()
        filterElements.forEach { element ->
            if (element.isSelected) list.add(element)
        }
        val size1 = list.size
        OpenRWFilterButton(
            isOpen = isOpenFilter,
            filterElementsAllSize = size,
            filterElementsEnableSize = size1,
            onClick = {
                isOpenFilter = !isOpenFilter
            },
        )
        // The grid is composed only while open, and is removed once its exit animation ends.
        AnimatedVisibility(visible = isOpenFilter) {
            FilterPart(
                filterElements = filterElements,
                onChangeFilter = onChangeFilter,
            )
        }
    }
}


@Preview
@Composable
private fun PreviewRwFilter() {
    TransportTheme {
        // With an empty list the header gets 0 and 0, and opening shows an empty grid.
        RwFilter(
            filterElements = emptyList(),
            onChangeFilter = { },
        )
    }
}
