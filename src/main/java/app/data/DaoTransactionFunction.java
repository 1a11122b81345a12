package app.data;

import java.util.List;

import core.Unit;
import dbquery.QueryHelpers;
import functions.Function1;
import intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import messages.CoroutineRoom;

public final class DaoTransactionFunction implements Function1 {
    public final int variant;
    public final StopDaoImpl dao;
    public final List routes;

    public DaoTransactionFunction(StopDaoImpl stopDaoImpl, List list, int i) {
        this.variant = i;
        this.dao = stopDaoImpl;
        this.routes = list;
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
                Object result = CoroutineRoom.withTransaction(stopDaoImpl.database, new TransactionTask(9, stopDaoImpl, this.routes), continuation);
                // A suspended marker is passed up unchanged; otherwise the transaction result is
                // dropped and Unit returned.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                Continuation continuation2 = (Continuation) obj;
                StopDaoImpl stopDaoImpl2 = this.dao;
                stopDaoImpl2.getClass();
                // Any variant other than 0 fetches routes without opening a transaction here.
                return QueryHelpers.fetchRoutes(stopDaoImpl2, this.routes, continuation2);
        }
    }
}
