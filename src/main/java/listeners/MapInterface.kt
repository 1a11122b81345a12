/*
 * One callback, with no arguments and no result, that asks for a reload.
 */
package listeners

/**
 * The screen that hosts the map: asked to load its data again.
 */
interface MapInterface {
    fun reloadData()
}
