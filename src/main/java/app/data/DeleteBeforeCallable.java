/*
 * Runs one delete statement bound to a single long inside its own transaction, as a Callable that
 * returns Unit. Id 0 takes the DAO's deleteRoutesByPlace statement and any other id takes
 * deleteSearchedByRoute. call and deleteBefore both branch on id, but every path ends in the same
 * deleteBefore logic.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;

public final class DeleteBeforeCallable
implements Callable {
  public final int id;

  public final long date;

  public final RouteDaoImpl dao;

  public DeleteBeforeCallable(RouteDaoImpl dao, long date, int id) {
    this.id = id;
    this.dao = dao;
    this.date = date;
  }

  public final Unit deleteBefore() {
    Unit done = Unit.INSTANCE;
    int n = this.id;
    long value = this.date;
    RouteDaoImpl routeDao = this.dao;
    switch (n) {
      case 0: {
        SharedSQLiteStatement deleteStatement = routeDao.deleteRoutesByPlace;
        RoomDatabase database = routeDao.database;
        // The shared statement is borrowed here and handed back in the outer finally, even when
        // the transaction throws.
        SupportSQLiteStatement statement = deleteStatement.acquire();
        // Index 1 is the statement's first placeholder; SQLite parameter indexes start at 1.
        statement.bindLong(1, value);
        try {
          database.beginTransaction();
          try {
            statement.executeUpdateDelete();
            // If executeUpdateDelete throws, this line is skipped and endTransaction rolls the
            // delete back.
            database.setTransactionSuccessful();
          }
          finally {
            database.endTransaction();
          }
        }
        finally {
          deleteStatement.release(statement);
        }
        return done;
      }
      default: {
        SharedSQLiteStatement deleteStatement = routeDao.deleteSearchedByRoute;
        RoomDatabase database = routeDao.database;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, value);
        try {
          database.beginTransaction();
          try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
          }
          finally {
            database.endTransaction();
          }
        }
        finally {
          deleteStatement.release(statement);
        }
        return done;
      }
    }
  }

  @Override
  public final Object call() {
    int n = this.id;
    Unit done = Unit.INSTANCE;
    switch (n) {
      default: {
        this.deleteBefore();
        return done;
      }
      case 0: 
    }
    this.deleteBefore();
    return done;
  }
}
