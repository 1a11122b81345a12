package app.data;

import h5.b0_2;
import m5.h_2;
import app.favorite.model.NamedPoint;
import z9.f0_2;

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
        f0_2 unit = f0_2.a;
        switch (i) {
            // Both kinds run runDelete, where kind only picks the adapter write or the id delete.
            case 0:
                runDelete();
                return unit;
            default:
                runDelete();
                return unit;
        }
    }

    // Kind 0 writes the entity through the adapter, any other kind deletes it by id.
    public final f0_2 runDelete() {
        f0_2 unit = f0_2.a;
        int i = this.kind;
        NamedPoint namedPoint = this.entity;
        PointDao pointDao = this.dao;
        switch (i) {
            case 0: {
                b0_2 database = pointDao.db;
                // The write is committed only if it returns, and k in finally ends the transaction
                // either way.
                database.c();
                try {
                    pointDao.deleteAdapter.h(namedPoint);
                    database.o();
                    return unit;
                } finally {
                    database.k();
                }
            }
            default: {
                b0_2 database = pointDao.db;
                database.c();
                try {
                    DeleteRouteStatement deleteStatement = pointDao.deleteStatement;
                    // The statement is released in finally before the transaction is ended.
                    h_2 statement = deleteStatement.c();
                    try {
                        deleteStatement.g(statement, namedPoint);
                        statement.j();
                    } finally {
                        deleteStatement.f(statement);
                    }
                    database.o();
                } finally {
                    database.k();
                }
                return unit;
            }
        }
    }
}
