/*
 * Deletes one stop by its stopId inside a database transaction on the owning DAO's database, from
 * stops or from searched_stops depending on kind. call() only forwards to runDelete. runDelete
 * picks the DAO's shared statement for the kind, binds the id, executes the statement and releases
 * it back to the DAO.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

final public class DeleteStopCallable implements Callable {
    public final StopDaoImpl owner;
    public final long stopId;
    public final int kind;

    public DeleteStopCallable(StopDaoImpl owner, long stopId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.stopId = stopId;
    }

    @Override
    public final Object call() {
        // Both branches behave the same, because runDelete examines the kind again to choose the
        // table.
        switch (kind) {
            case 0:
                runDelete();
                return Unit.INSTANCE;
            default:
                runDelete();
                return Unit.INSTANCE;
        }
    }

    public final Unit runDelete() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Kind 0 uses the DAO's DELETE FROM stops WHERE stopId = ? statement; any other
                // kind falls to the searched_stops variant below.
                final SharedSQLiteStatement _stmtDelete = owner.deleteStopStatement;
                final SupportSQLiteStatement _stmt = _stmtDelete.acquire();
                int _argIndex = 1;
                // The stop id fills the only placeholder. If no row matches, the delete affects
                // nothing and the transaction still commits.
                _stmt.bindLong(_argIndex, this.stopId);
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
                return unit;
            default:
                final SharedSQLiteStatement _stmtDelete_1 = owner.deleteSearchedStopStatement;
                final SupportSQLiteStatement _stmt_1 = _stmtDelete_1.acquire();
                int _argIndex_1 = 1;
                _stmt_1.bindLong(_argIndex_1, this.stopId);
                try {
                    owner.database.beginTransaction();
                    try {
                        _stmt_1.executeUpdateDelete();
                        owner.database.setTransactionSuccessful();
                    } finally {
                        owner.database.endTransaction();
                    }
                } finally {
                    // The release sits in the outer finally, so the shared statement can be
                    // acquired again even when the delete or the transaction calls throw.
                    _stmtDelete_1.release(_stmt_1);
                }
                return unit;
        }
    }
}
