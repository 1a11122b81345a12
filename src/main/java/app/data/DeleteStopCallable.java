package app.data;

import androidx.appcompat.view.menu.e_2;
import m5.h_2;
import z9.f0_2;

import java.util.concurrent.Callable;

/**
 * Deletes by stopId from either the stops statement (kind 0) or the searched-stops statement (any
 * other kind).
 */
final public class DeleteStopCallable implements Callable {
    public final DetailsBuilder owner;
    public final long stopId;
    public final int kind;

    public DeleteStopCallable(DetailsBuilder owner, long stopId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.stopId = stopId;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                runDelete();
                return f0_2.a;
            default:
                runDelete();
                return f0_2.a;
        }
    }

    public final f0_2 runDelete() {
        f0_2 unit = f0_2.a;
        switch (kind) {
            case 0:
                final e_2 _stmtDelete = owner.deleteStopStatement;
                final h_2 _stmt = _stmtDelete.c();
                int _argIndex = 1;
                // The single bind parameter is 1-based, as SQLite statements require.
                _stmt.y(_argIndex, this.stopId);
                try {
                    // The delete runs inside a transaction. It is marked successful only if
                    // execution does not throw, and the transaction is always ended.
                    owner.database.c();
                    try {
                        _stmt.j();
                        owner.database.o();
                    } finally {
                        owner.database.k();
                    }
                } finally {
                    // The acquired statement is handed back in the outer finally so it can be
                    // reused even after a failure.
                    _stmtDelete.f(_stmt);
                }
                return unit;
            default:
                final e_2 _stmtDelete_1 = owner.deleteSearchedStopStatement;
                final h_2 _stmt_1 = _stmtDelete_1.c();
                int _argIndex_1 = 1;
                _stmt_1.y(_argIndex_1, this.stopId);
                try {
                    owner.database.c();
                    try {
                        _stmt_1.j();
                        owner.database.o();
                    } finally {
                        owner.database.k();
                    }
                } finally {
                    _stmtDelete_1.f(_stmt_1);
                }
                return unit;
        }
    }
}
