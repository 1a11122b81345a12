/*
 * A coroutine context element registered under CoroutineExceptionHandler.Key. Adding it to a
 * scope's context makes it the handler for uncaught exceptions of coroutines started there.
 */
package profile;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The view models' coroutine error handler: one class for every owner, kind says which view model
 * built it (3 clusters, 4 favourite routes, 6 main, 7 map, 8 places, 9 route points, 10 schedule,
 * 12 schedule city, 13 stops, 16 transport). A failing job is reported here instead of crashing
 * the app.
 */
public final class ProfileBuilder extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Only tags the owner; handleException never reads it, so every kind reacts the same way.
     */
    public final int kind;

    public ProfileBuilder(int kind) {
        super(CoroutineExceptionHandler.Key);
        this.kind = kind;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // Prints the stack trace and returns; nothing is rethrown or recorded anywhere else.
        exception.printStackTrace();
    }
}
