/*
 * Coroutine block that turns a received Location into a NamedPoint labelled with the
 * my_location_label string. It hands that point to the activity's selectPoint together with the
 * captured SearchQuery. create keeps the location in L$0 on a fresh instance that shares the same
 * activity and query. invoke casts its argument to Location, builds the instance and runs it,
 * which finishes in one step.
 */
package app.handlers;

import app.di2.R_strings;
import app.favorite.model.NamedPoint;
import app.viewmodel.SearchQuery;

import by.syvetia.transport.data.utils.Location;
import by.syvetia.transport.presentation.ui.RoutePointSearchActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LocationPointHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final RoutePointSearchActivity this$0;
    public final SearchQuery $cityFilter;

    public LocationPointHandler(RoutePointSearchActivity routePointSearchActivity, SearchQuery cityForStop2, Continuation continuation) {
        super(2, continuation);
        this.this$0 = routePointSearchActivity;
        this.$cityFilter = cityForStop2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LocationPointHandler locationPointHandler = new LocationPointHandler(this.this$0, this.$cityFilter, continuation);
        locationPointHandler.L$0 = obj;
        return locationPointHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LocationPointHandler) create((Location) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Location location = (Location) this.L$0;
        // Latitude and longitude are copied as they are, with no rounding or range check at this
        // point.
        double simLatitude = location.getLatitude();
        double simLongitude = location.getLongitude();
        String string = this.this$0.getString(R_strings.my_location_label);
        // The second argument is false here, while RoutePointSelector passes true. This block also
        // forwards $cityFilter where RoutePointSelector passes null.
        this.this$0.selectPoint(new NamedPoint(0L, simLatitude, simLongitude, string, 2), false, this.$cityFilter);
        return Unit.INSTANCE;
    }
}
