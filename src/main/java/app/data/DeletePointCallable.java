/*
 * Runs one write of a NamedPoint against a PointDao as a Callable; call runs runDelete and returns
 * Unit whatever the kind, and runDelete wraps the write in a transaction on the DAO's database.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.favorite.model.NamedPoint;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeletePointCallable implements Callable {
    public final PointDao dao;
    public final NamedPoint entity;
    public final int kind;

    public DeletePointCallable(PointDao pointDao, NamedPoint namedPoint, int kind) {
        this.kind = kind;
        this.dao = pointDao;
        this.entity = namedPoint;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                runDelete();
                return unit;
            default:
                runDelete();
                return unit;
        }
    }

    // Kind 0 writes the entity through the adapter, any other kind deletes it by id.
    public final Unit runDelete() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        NamedPoint namedPoint = this.entity;
        PointDao pointDao = this.dao;
        switch (i) {
            case 0: {
                RoomDatabase database = pointDao.db;
                // beginTransaction sits before the try, so endTransaction only runs for a
                // transaction that was started.
                database.beginTransaction();
                try {
                    // PointDao builds this deleteAdapter field as an InsertAdapter with kind 9, so
                    // this call inserts.
                    pointDao.deleteAdapter.insert(namedPoint);
                    database.setTransactionSuccessful();
                    // Returning inside the try still runs the finally, after the transaction was
                    // marked successful, so it commits.
                    return unit;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                RoomDatabase database = pointDao.db;
                database.beginTransaction();
                try {
                    // PointDao builds this with kind 1, whose query is DELETE FROM path_point
                    // WHERE _id = ? bound to the point's id.
                    DeleteRouteStatement deleteStatement = pointDao.deleteStatement;
                    SupportSQLiteStatement statement = deleteStatement.acquire();
                    try {
                        deleteStatement.bind(statement, namedPoint);
                        statement.executeUpdateDelete();
                    } finally {
                        deleteStatement.release(statement);
                    }
                    // Skipped if the delete throws, so endTransaction then rolls it back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return unit;
            }
        }
    }
}
