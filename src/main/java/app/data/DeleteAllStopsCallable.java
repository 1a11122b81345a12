/*
 * Empties the stops table when called: it borrows the DAO's shared delete-all statement, runs it
 * inside a database transaction and hands the statement back, returning Kotlin's Unit.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

final public class DeleteAllStopsCallable implements Callable {

    public final StopDaoImpl dao;

    public DeleteAllStopsCallable(StopDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        final SharedSQLiteStatement _stmtDelete = dao.deleteAllStopsStatement;
        final SupportSQLiteStatement _stmt = _stmtDelete.acquire();
        try {
            dao.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // endTransaction commits only if this mark was set first, so an exception thrown
                // by the delete leaves the table unchanged.
                dao.database.setTransactionSuccessful();
            } finally {
                dao.database.endTransaction();
            }
        } finally {
            _stmtDelete.release(_stmt);
        }
        return Unit.INSTANCE;
    }
}
