/*
 * Sets the parent_id of the stop with the given stopId when called, using the DAO's shared update
 * statement inside a transaction and releasing the statement afterwards.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

final public class UpdateParentCallable implements Callable {
    public final StopDaoImpl owner;
    public final long parentId;
    public final long stopId;

    public UpdateParentCallable(StopDaoImpl owner, long parentId, long stopId) {
        this.owner = owner;
        this.parentId = parentId;
        this.stopId = stopId;
    }

    @Override
    public final Object call() {
        final SharedSQLiteStatement _stmtDelete = owner.updateParentStatement;
        final SupportSQLiteStatement _stmt = _stmtDelete.acquire();
        int _argIndex = 1;
        // Placeholder 1 is SET parent_id and placeholder 2 is WHERE stopId. For parentId 5 and
        // stopId 12, the update sets parent_id = 5 for stop 12; swapping the binds would update
        // the wrong rows.
        _stmt.bindLong(_argIndex, this.parentId);
        int _argIndex_1 = 2;
        _stmt.bindLong(_argIndex_1, this.stopId);
        try {
            owner.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                owner.database.setTransactionSuccessful();
            } finally {
                owner.database.endTransaction();
            }
        } finally {
            _stmtDelete.release(_stmt);
        }
        return Unit.INSTANCE;
    }
}
