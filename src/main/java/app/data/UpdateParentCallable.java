package app.data;

import androidx.appcompat.view.menu.e_2;
import m5.h_2;
import z9.f0_2;

import java.util.concurrent.Callable;

/**
 * Sets parent_id on every stop row whose stopId matches, as one write transaction.
 */
final public class UpdateParentCallable implements Callable {
    public final DetailsBuilder owner;
    public final long parentId;
    public final long stopId;

    public UpdateParentCallable(DetailsBuilder owner, long parentId, long stopId) {
        this.owner = owner;
        this.parentId = parentId;
        this.stopId = stopId;
    }

    @Override
    public final Object call() {
        final e_2 _stmtDelete = owner.updateParentStatement;
        final h_2 _stmt = _stmtDelete.c();
        int _argIndex = 1;
        // The parent id goes first and the stop id second, matching the placeholder order in the
        // UPDATE text.
        _stmt.y(_argIndex, this.parentId);
        int _argIndex_1 = 2;
        _stmt.y(_argIndex_1, this.stopId);
        try {
            owner.database.c();
            try {
                _stmt.j();
                // The transaction is committed only after execution returns, and it is ended even
                // if that throws.
                owner.database.o();
            } finally {
                owner.database.k();
            }
        } finally {
            _stmtDelete.f(_stmt);
        }
        return f0_2.a;
    }
}
