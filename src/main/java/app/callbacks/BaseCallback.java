/*
 * Single-method callback; implementers react to an event in onEvent.
 */
package app.callbacks;

public interface BaseCallback {

    void onEvent();
}
