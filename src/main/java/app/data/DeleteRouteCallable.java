package app.data;

import h5.b0_2;
import m5.h_2;
import app.favorite.model.PathHistory;
import z9.f0_2;

import java.util.concurrent.Callable;

public final class DeleteRouteCallable implements Callable {
    public final PathHistory entity;
    public final int kind;
    public final RouteDao owner;

    public DeleteRouteCallable(RouteDao routeDao, PathHistory pathHistory, int kind) {
        this.kind = kind;
        this.owner = routeDao;
        this.entity = pathHistory;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        f0_2 unit = f0_2.a;
        // Both branches run the same work, and kind only chooses insert or delete inside
        // runInTransaction.
        switch (i) {
            case 0:
                runInTransaction();
                return unit;
            default:
                runInTransaction();
                return unit;
        }
    }

    // Kind 0 inserts the entity, any other kind deletes it.
    public final f0_2 runInTransaction() {
        f0_2 unit = f0_2.a;
        int i = this.kind;
        PathHistory pathHistory = this.entity;
        RouteDao routeDao = this.owner;
        switch (i) {
            case 0: {
                b0_2 database = routeDao.db;
                // o marks the transaction successful and k in finally ends it, so an exception
                // rolls back the insert.
                database.c();
                try {
                    routeDao.insertAdapter.h(pathHistory);
                    database.o();
                    return unit;
                } finally {
                    database.k();
                }
            }
            default: {
                b0_2 database = routeDao.db;
                database.c();
                try {
                    DeleteRouteStatement deleteStatement = routeDao.deleteAdapter;
                    // The statement is handed back through f even when execution throws, before
                    // the transaction ends.
                    h_2 statement = deleteStatement.c();
                    try {
                        deleteStatement.g(statement, pathHistory);
                        statement.j();
                    } finally {
                        deleteStatement.f(statement);
                    }
                    // Success is marked only after the delete runs, so a failed delete is not
                    // committed.
                    database.o();
                } finally {
                    database.k();
                }
                return unit;
            }
        }
    }
}
