/*
 * Wraps one DbHelpers.updateSearch call as a Function1 whose argument is the Continuation. The
 * builder, routeId, time and placeId are captured at construction and passed on unchanged when
 * invoke runs.
 */
package app.data;

import dbutil.DbHelpers;
import functions.Function1;
import kotlin.coroutines.Continuation;

public final class SearchUpdateFunction implements Function1 {
    public final DetailsBuilder dao;
    public final String placeId;
    public final long routeId;
    public final long time;

    /**
     * The values are forwarded to updateSearch, after the builder, in the order they arrive here.
     */
    public SearchUpdateFunction(DetailsBuilder detailsBuilder, long routeId, long time, String placeId) {
        this.dao = detailsBuilder;
        this.routeId = routeId;
        this.time = time;
        this.placeId = placeId;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        long routeId = this.routeId;
        long time = this.time;
        String placeId = this.placeId;
        Continuation continuation = (Continuation) obj;
        DetailsBuilder detailsBuilder = this.dao;
        // getClass only checks that the builder is not null, so a null builder fails here before
        // updateSearch is called.
        detailsBuilder.getClass();
        return DbHelpers.updateSearch(detailsBuilder, routeId, time, placeId, continuation);
    }
}
