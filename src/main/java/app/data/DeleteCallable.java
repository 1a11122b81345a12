package app.data;

import androidx.appcompat.view.menu.e_2;
import m5.h_2;
import z9.f0_2;

import java.util.concurrent.Callable;

public final class DeleteCallable implements Callable {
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
        f0_2 unit = f0_2.a;
        switch (i) {
            case 0:
                execute();
                return unit;
            default:
                execute();
                return unit;
        }
    }

    public final f0_2 execute() {
        f0_2 unit = f0_2.a;
        int i = this.kind;
        long id = this.rowId;
        Object target = this.owner;
        switch (i) {
            case 0: {
                AddressDao addressDao = (AddressDao) target;
                e_2 statementHolder = addressDao.deleteAdapter;
                e_2 releaseHolder = addressDao.deleteAdapter;
                // The statement is taken and bound before the transaction begins, and it is
                // released last even if the transaction throws.
                h_2 statement = statementHolder.c();
                statement.y(1, id);
                try {
                    addressDao.db.c();
                    try {
                        // The delete is committed only if execution returns.
                        statement.j();
                        addressDao.db.o();
                    } finally {
                        addressDao.db.k();
                    }
                } finally {
                    releaseHolder.f(statement);
                }
                return unit;
            }
            default: {
                // Any kind other than 0 expects a RouteDao2 owner.
                RouteDao2 routeDao2 = (RouteDao2) target;
                e_2 statementHolder = routeDao2.deleteAdapter;
                e_2 releaseHolder = routeDao2.deleteAdapter;
                h_2 statement = statementHolder.c();
                statement.y(1, id);
                try {
                    routeDao2.db.c();
                    try {
                        statement.j();
                        routeDao2.db.o();
                    } finally {
                        routeDao2.db.k();
                    }
                } finally {
                    releaseHolder.f(statement);
                }
                return unit;
            }
        }
    }
}
