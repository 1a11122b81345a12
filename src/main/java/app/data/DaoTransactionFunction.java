package app.data;

import java.util.List;

import androidx.room.CoroutinesRoom;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class DaoTransactionFunction implements Function1 {
    public final int variant;
    public final StopDaoImpl dao;
    public final List routes;

    public DaoTransactionFunction(StopDaoImpl stopDaoImpl, List list, int i) {
        this.variant = i;
        this.dao = stopDaoImpl;
        this.routes = list;
    }

    /** The stops replace: every stop goes, then the list is inserted (run inside withTransaction). */
    public DaoTransactionFunction(StopDaoImpl stopDaoImpl, List list) {
        this(stopDaoImpl, list, 1);
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Continuation continuation = (Continuation) obj;
                StopDaoImpl stopDaoImpl = this.dao;
                stopDaoImpl.getClass();
                // Runs the task inside one database transaction so its writes commit or roll back
                // together.
                Object result = CoroutinesRoom.execute(stopDaoImpl.database, true, new RouteCallable(9, stopDaoImpl, this.routes), continuation);
                // A suspended marker is passed up unchanged; otherwise the transaction result is
                // dropped and Unit returned.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                Continuation continuation2 = (Continuation) obj;
                StopDaoImpl stopDaoImpl2 = this.dao;
                stopDaoImpl2.getClass();
                // Any variant other than 0 empties the stops table and inserts the list, without opening a
                // transaction of its own (the caller runs it in one).
                new DeleteAllStopsCallable(stopDaoImpl2).call();
                return new RouteCallable(9, stopDaoImpl2, this.routes).call();
        }
    }
}
