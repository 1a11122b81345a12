/*
 * Holds one plain var; writes to it are not observed, so nothing recomposes by itself when it
 * changes.
 */
package by.syvetia.transport.presentation.viewmodel

/**
 * The main screen map's state (MainViewModel.mapState): loading until MapReadyCallback has placed
 * the camera on the ready map.
 */
class MainMapState {
    var isLoading: Boolean = true
}
