/*
 * Runs one parameterised write against a Room database as a Callable, and kind chooses the
 * statement. Kind 0 and the default build an IN list with one placeholder per id, bind the key
 * first and the ids after it, and run in a begin/commit/end transaction. Kind 1 borrows the shared
 * label-update statement from its FavoriteStopsDatabase owner and hands it back afterwards.
 * FavoriteStopsDatabase calls execute directly for kind 0 and gives a kind 1 task to
 * CoroutinesRoom, which invokes call.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one stop write: deletes favorite routes of a stop (kind 0), updates a stop label (kind 1)
 * or deletes searched stops of a place (any other kind).
 */
public final class DeleteFavoritesTask implements Callable {

    /**
     * Selects the branch in execute: kinds 0 and 1 cast owner to FavoriteStopsDatabase, and every
     * other value casts it to StopDaoImpl.
     */
    public final int kind;

    public final Object owner;
    /**
     * Holds a List of Long ids for kind 0 and the default, or the label String for kind 1; the
     * casts in execute throw ClassCastException on a mismatch.
     */
    public final Object ids;
    /**
     * Bound to the first placeholder in the delete branches, and to the second one, the stopId, in
     * kind 1.
     */
    public final long key;

    public DeleteFavoritesTask(final int kind, final long key, final Object owner, final Object ids) {
        this.kind = kind;
        this.owner = owner;
        this.ids = ids;
        this.key = key;
    }

    public final Unit execute() {
        switch (kind) {
            case 0: {
                String dstr = "DELETE FROM favorite_routes_for_stop_table WHERE stopId = ? AND routeId IN (";
                StringBuilder s = StringUtil.newStringBuilder().append(dstr);
                int size = ((List<?>) (this).ids).size();

                // For ids [5, 9] this yields IN (?,?), so the statement binds the key at index 1
                // and the ids at indexes 2 and 3.
                StringUtil.appendPlaceholders(s, size);
                s.append(")");

                SupportSQLiteStatement stmt = ((FavoriteStopsDatabase) owner).database.compileStatement(s.toString());
                stmt.bindLong(1, key);
                int _argIndex = 2;
                for (Long _item : (List<Long>) ids) {
                    // A null element binds SQL NULL, which an IN comparison never matches.
                    if (_item == null) {
                        stmt.bindNull(_argIndex);
                    } else {
                        stmt.bindLong(_argIndex, (long) _item);
                    }
                    _argIndex = _argIndex + 1;
                }
                FavoriteStopsDatabase _db = (FavoriteStopsDatabase) owner;
                // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                // endTransaction rolls the delete back; when called from updateStopRoutes, this
                // pair nests inside that method's transaction.
                _db.database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    ((FavoriteStopsDatabase) owner).database.setTransactionSuccessful();
                } finally {
                    _db.database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final SharedSQLiteStatement releasableQuery = ((FavoriteStopsDatabase) owner).updateStopLabelQuery;

                // The statement is handed back in the outer finally, so it is released even when
                // the update or the transaction throws.
                final SupportSQLiteStatement _stmt = releasableQuery.acquire();
                final String text0 = (String) ids;
                if (text0 == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, text0);
                }

                // The UPDATE takes the label first and the stopId second, as in FavoriteSqlQuery
                // kind 0.
                _stmt.bindLong(2, (long) key);
                try {
                    ((FavoriteStopsDatabase) owner).database.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        ((FavoriteStopsDatabase) owner).database.setTransactionSuccessful();
                    } finally {
                        ((FavoriteStopsDatabase) owner).database.endTransaction();
                    }
                } finally {
                    releasableQuery.release(_stmt);
                }
                return Unit.INSTANCE;
            }
            default: {
                String dstr = "DELETE FROM searched_stops WHERE placeId = ? AND stopId in(";
                StringBuilder s = StringUtil.newStringBuilder().append(dstr);
                int size = ((List<?>) (this).ids).size();

                StringUtil.appendPlaceholders(s, size);
                s.append(")");

                // Follows the same steps as kind 0, but on searched_stops, with the key as placeId
                // and the ids as stopIds.
                SupportSQLiteStatement stmt = ((StopDaoImpl) owner).database.compileStatement(s.toString());
                stmt.bindLong(1, key);
                int _argIndex = 2;
                for (Long _item : (List<Long>) ids) {
                    if (_item == null) {
                        stmt.bindNull(_argIndex);
                    } else {
                        stmt.bindLong(_argIndex, (long) _item);
                    }
                    _argIndex = _argIndex + 1;
                }
                StopDaoImpl _db = (StopDaoImpl) owner;
                _db.database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    ((StopDaoImpl) owner).database.setTransactionSuccessful();
                } finally {
                    _db.database.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object call() {
        // Every kind delegates to execute, which does its own branching and always returns
        // Unit.INSTANCE.
        switch (kind) {
            case 0: {
                return execute();
            }
            case 1: {
                return execute();
            }
            default: {
                return execute();
            }
        }
    }
}
