/*
 * A three-argument suspend function that returns the stop list for a route id in a map, or an
 * empty list when there is none. invoke copies the map and id into a fresh instance and runs its
 * body at once, without suspending.
 */
package app.presentation.coroutines;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class StopLookupFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Map stopsByRoute;
    public int routeId;

    public StopLookupFunction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public final Object invoke(Object map, Object id, Object continuation) {
        Map mutableMap = (Map) map;
        // The id may be any Number, and it is narrowed to an int, so a Long 5 becomes 5.
        int intId = ((Number) id).intValue();
        StopLookupFunction function = new StopLookupFunction(3, (Continuation) continuation);
        function.stopsByRoute = mutableMap;
        function.routeId = intId;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the value is a failed Result. From invoke the value is Unit, so it passes.
        kotlin.ResultKt.throwOnFailure(value);
        Map mutableMap = (Map) stopsByRoute;
        int intId = routeId;
        // The key is boxed as an Integer, so a map whose keys are Longs finds nothing here and the
        // empty list is returned.
        List list = (List) mutableMap.get(Integer.valueOf(intId));
        // A missing key and a key mapped to null both give the shared empty list, never null.
        return (list != null) ? list : kotlin.collections.EmptyList.INSTANCE;
    }
}
