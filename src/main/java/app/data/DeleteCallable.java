/*
 * Deletes one row by id as a Callable: kind picks the DAO type of owner, and execute binds rowId
 * into that DAO's shared deleteAdapter statement and runs it in a transaction before handing the
 * statement back. call runs execute and returns Unit for every kind.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteCallable implements Callable {
    /**
     * 0 treats owner as an AddressDao and any other value as a RouteDao2; a mismatch fails at the
     * cast.
     */
    public final int kind;
    public final Object owner;
    public final long rowId;

    public DeleteCallable(Object owner, long rowId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.rowId = rowId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }

    public final Unit execute() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        long id = this.rowId;
        Object target = this.owner;
        switch (i) {
            case 0: {
                AddressDao addressDao = (AddressDao) target;
                SharedSQLiteStatement statementHolder = addressDao.deleteAdapter;
                SharedSQLiteStatement releaseHolder = addressDao.deleteAdapter;
                // The acquired statement belongs to the SharedSQLiteStatement and goes back
                // through release in the outer finally.
                SupportSQLiteStatement statement = statementHolder.acquire();
                statement.bindLong(1, id);
                try {
                    addressDao.db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        // Reached only if the delete returns; if it throws, endTransaction ends
                        // without success and the delete is rolled back.
                        addressDao.db.setTransactionSuccessful();
                    } finally {
                        addressDao.db.endTransaction();
                    }
                } finally {
                    // Runs after endTransaction, so the statement is returned whether or not the
                    // delete committed.
                    releaseHolder.release(statement);
                }
                return unit;
            }
            default: {
                // Same steps as kind 0, on the RouteDao2's own database and statement.
                RouteDao2 routeDao2 = (RouteDao2) target;
                SharedSQLiteStatement statementHolder = routeDao2.deleteAdapter;
                SharedSQLiteStatement releaseHolder = routeDao2.deleteAdapter;
                SupportSQLiteStatement statement = statementHolder.acquire();
                statement.bindLong(1, id);
                try {
                    routeDao2.db.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        routeDao2.db.setTransactionSuccessful();
                    } finally {
                        routeDao2.db.endTransaction();
                    }
                } finally {
                    releaseHolder.release(statement);
                }
                return unit;
            }
        }
    }
}
