/*
 * Runs one insert or delete of a PathHistory on a RouteDao as a Callable; RouteDao uses kind 0 for
 * insertPathHistory and kind 1 for deletePathHistory. call returns Unit after runInTransaction for
 * every kind.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.favorite.model.PathHistory;
import kotlin.Unit;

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
        Unit unit = Unit.INSTANCE;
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
    public final Unit runInTransaction() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        PathHistory pathHistory = this.entity;
        RouteDao routeDao = this.owner;
        switch (i) {
            case 0: {
                RoomDatabase database = routeDao.db;
                // Started before the try, so the finally never ends a transaction that failed to
                // begin.
                database.beginTransaction();
                try {
                    // This is the InsertAdapter RouteDao builds with kind 8.
                    routeDao.insertAdapter.insert(pathHistory);
                    database.setTransactionSuccessful();
                    // The finally still runs after this return and commits, since success was
                    // marked first.
                    return unit;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                RoomDatabase database = routeDao.db;
                database.beginTransaction();
                try {
                    // RouteDao builds this with kind 0: DELETE FROM path_history WHERE _id = ?,
                    // bound to the entity's id.
                    DeleteRouteStatement deleteStatement = routeDao.deleteAdapter;
                    SupportSQLiteStatement statement = deleteStatement.acquire();
                    try {
                        deleteStatement.bind(statement, pathHistory);
                        statement.executeUpdateDelete();
                    } finally {
                        // The statement goes back to its adapter before the transaction ends, even
                        // if the delete throws.
                        deleteStatement.release(statement);
                    }
                    // Skipped when the delete throws, so endTransaction rolls it back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return unit;
            }
        }
    }
}
