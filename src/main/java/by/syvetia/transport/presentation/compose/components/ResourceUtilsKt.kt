/*
 * Picks theme colours for metro lines and transport types during composition. The metro functions
 * find a line type, from a stop id or a line id, and map it onto the theme's three metro colours.
 * The transport functions build a thirteen-entry colour list and let getResIdByType choose the
 * entry for a type code. Each function reads TransportTheme, so it must be called from composable
 * code.
 */
@file:JvmName("ResourceUtilsKt")

package by.syvetia.transport.presentation.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.ui.ResIdList
import by.syvetia.transport.utils.ui.ResTypeMethodsKt

/**
 * Each branch reads the metro line's colour from the theme.
 */
@Composable
fun getMetroBackgroundColorByStopId(stopId: Long): Color {
    // The when has no else branch, so it compiles only while these three cases cover every
    // MetroLineType; a new line type would need a branch here.
    val type = MetroLineType.getTypeByStopId(stopId)
    val theme = TransportTheme
    return when (type) {
        MetroLineType.BLUE -> theme.colors.metroBlueColor
        MetroLineType.GREEN -> theme.colors.metroGreenColor
        MetroLineType.RED -> theme.colors.metroRedColor
    }
}

/**
 * Same mapping as the stop-id version, but the metro line is looked up by line id.
 */
@Composable
fun getMetroBackgroundColorByLineId(lineId: Int): Color {
    // Unlike the stop-id version, the line type comes straight from the id, so the same colours
    // follow for either key.
    val type = MetroLineType.getTypeById(lineId)
    val theme = TransportTheme
    return when (type) {
        MetroLineType.BLUE -> theme.colors.metroBlueColor
        MetroLineType.GREEN -> theme.colors.metroGreenColor
        MetroLineType.RED -> theme.colors.metroRedColor
    }
}

/**
 * The list order must match the type indices expected by getResIdByType; regional and
 * inter-regional lines each fill two consecutive slots with the same color.
 */
@Composable
fun getTransportBackgroundColorByType(type: Int): Color {
    val theme = TransportTheme
    // Every color is read up front, so all theme reads happen on each call whatever the type.
    val color = ResTypeMethodsKt.getResIdByType(type, ResIdList(theme.colors.transportBusFill, theme.colors.transportTrolleybusFill, theme.colors.transportTramFill, theme.colors.background, theme.colors.transportShuttleFill, theme.colors.transportTrain, theme.colors.regionalLines, theme.colors.regionalLines, theme.colors.interRegionalLines, theme.colors.interRegionalLines, theme.colors.cityLines, theme.colors.internationalLines, theme.colors.transportUnderground))
    // What a type outside the list returns is left to getResIdByType.
    return color
}

/**
 * Stroke counterpart of the fill lookup; entries without a distinct stroke reuse the same
 * colors as the fill list.
 */
@Composable
fun getTransportStrokeColorByType(type: Int): Color {
    val theme = TransportTheme
    // Entry 3 is the screen background colour here as in the fill list, so that type's stroke
    // matches the background.
    val color = ResTypeMethodsKt.getResIdByType(type, ResIdList(theme.colors.transportBusStroke, theme.colors.transportTrolleybusStroke, theme.colors.transportTramStroke, theme.colors.background, theme.colors.transportShuttleStroke, theme.colors.transportTrain, theme.colors.regionalLines, theme.colors.regionalLines, theme.colors.interRegionalLines, theme.colors.interRegionalLines, theme.colors.cityLines, theme.colors.internationalLines, theme.colors.transportUnderground))
    return color
}
