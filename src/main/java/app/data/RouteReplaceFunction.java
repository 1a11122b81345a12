/*
 * Wraps one DbHelpers.replaceRoutes call as a Function1 whose argument is the Continuation. The
 * builder, id and both lists are captured at construction. They are forwarded unchanged when
 * invoke runs, so the caller can supply the continuation later.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;

import dbutil.DbHelpers;
import functions.Function1;
import kotlin.coroutines.Continuation;

public final class RouteReplaceFunction implements Function1 {
    public final DetailsBuilder dao;
    public final long id;
    public final List routes;
    public final List extras;

    public RouteReplaceFunction(DetailsBuilder detailsBuilder, long id, ArrayList routes, ArrayList extras) {
        this.dao = detailsBuilder;
        this.id = id;
        this.routes = routes;
        this.extras = extras;
    }

    /**
     * The argument must be a Continuation, or the cast throws ClassCastException. The result is
     * whatever replaceRoutes returns.
     */
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        long id = this.id;
        List routes = this.routes;
        List extras = this.extras;
        Continuation continuation = (Continuation) obj;
        DetailsBuilder detailsBuilder = this.dao;
        // getClass only checks that the builder is not null, throwing NullPointerException before
        // replaceRoutes is reached.
        detailsBuilder.getClass();
        return DbHelpers.replaceRoutes(detailsBuilder, id, routes, extras, continuation);
    }
}
