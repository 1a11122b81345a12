/*
 * Empty interface with no members, usable as a type tag.
 */
package app.handlers;

public interface UiEventMarker {}
