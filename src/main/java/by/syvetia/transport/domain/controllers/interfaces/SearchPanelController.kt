/*
 * Every method takes one boolean for the wanted state and returns nothing, so the host alone
 * decides how each change is carried out.
 */
package by.syvetia.transport.domain.controllers.interfaces

/**
 * The activity that hosts the map and its panels (MainActivity): the panels and sheets over the
 * map switch its routes button, its bottom navigation, its map mode and its search through it.
 */
interface SearchPanelController {
    fun setMapButtonVisible(visible: Boolean)

    fun setBottomNavVisible(isVisible: Boolean)

    fun setMapMode(isVisible: Boolean)

    fun showSearchPanel(isVisible: Boolean)
}
