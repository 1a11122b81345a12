/*
 * Marker subtype of BaseCallback with no extra methods, for closing.
 */
package app.callbacks;

public interface CloseCallback extends BaseCallback {}
