/*
 * Marker interface with no members.
 */
package app.presentation.coroutines;

public interface StopsMarker {}
