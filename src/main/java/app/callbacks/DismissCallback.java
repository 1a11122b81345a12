/*
 * Marker subtype of BaseCallback with no added methods, for dismissal.
 */
package app.callbacks;

public interface DismissCallback extends BaseCallback {
}
