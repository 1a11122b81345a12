package app.data;

import androidx.appcompat.view.menu.e_2;
import m5.h_2;
import z9.f0_2;

import java.util.concurrent.Callable;

/**
 * Empties the stops table in one transaction using the statement shared from the DAO.
 */
final public class DeleteAllStopsCallable implements Callable {

    public final StopDaoImpl dao;

    public DeleteAllStopsCallable(StopDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() {
        final e_2 _stmtDelete = dao.deleteAllStopsStatement;
        final h_2 _stmt = _stmtDelete.c();
        try {
            // The commit mark is set only after the delete succeeds, the transaction is always
            // ended, and the statement is always handed back.
            dao.database.c();
            try {
                _stmt.j();
                dao.database.o();
            } finally {
                dao.database.k();
            }
        } finally {
            _stmtDelete.f(_stmt);
        }
        return f0_2.a;
    }
}
