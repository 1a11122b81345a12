/*
 * Marker subtype of BaseCallback adding no methods, for action events.
 */
package app.callbacks;

public interface ActionCallback extends BaseCallback {
}
