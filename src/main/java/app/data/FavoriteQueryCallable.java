/*
 * Runs one prepared favorites query against the owning database and maps its cursor rows to model
 * objects, with kind choosing the result shape. Kind 0 gives the first row as one favorite stop or
 * null, kind 1 a list of favorite stops, kind 2 a list of stops for the favorites screen, and any
 * other kind a list of entities for update. call() handles kind 0 itself and sends the rest to
 * query(). Kinds 0 to 2 keep the query until the object is finalized; other kinds release it as
 * soon as their cursor is closed.
 */
package app.data;

import android.database.Cursor;

import app.favorite.model.FavoriteStopEntity;
import app.favorite.model.FavoriteStopForFavoriteScreen;
import app.json.LongListJson;
import by.syvetia.transport.data.room.entities.FavoriteEntityForUpdate;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

final public class FavoriteQueryCallable implements Callable {
    public final FavoriteStopsDatabase owner;
    public final RoomSQLiteQuery statement;
    public final int kind;

    public FavoriteQueryCallable(FavoriteStopsDatabase owner, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.statement = statement;
    }

    /**
     * Kinds 0, 1 and 2 never release the query after running it, so the release happens here.
     * Other kinds already released it in query(), so only the default finalizer runs for them.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (kind) {
            case 0:
                statement.release();
                break;
            case 1:
            case 2:
                statement.release();
                break;
            default:
                super.finalize();
                break;
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                // The cursor is closed in finally whether the mapping succeeds or throws.
                Cursor _cursor = DBUtil.query(owner.database, statement, false, null);
                try {
                    // Columns are found by name, so their order in the SELECT does not matter
                    // here. A missing column throws before any row is read.
                    final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stopId");
                    final int _cursorIndexOfStopLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "stopLabel");
                    final FavoriteStopEntity _result;
                    // Only the first row is mapped: extra rows are ignored and an empty result
                    // yields null. For example, two matching rows return just the first one in
                    // cursor order.
                    if (_cursor.moveToFirst()) {
                        final long _tmpStopId;
                        _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
                        final String _tmpStopLabel;
                        if (_cursor.isNull(_cursorIndexOfStopLabel)) {
                            _tmpStopLabel = null;
                        } else {
                            _tmpStopLabel = _cursor.getString(_cursorIndexOfStopLabel);
                        }
                        _result = new FavoriteStopEntity(_tmpStopId,_tmpStopLabel);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            case 1:
                return query();
            case 2:
                return query();
            default:
                return query();
        }
    }

    /**
     * Builds the list results for every kind except 0. Each case walks the cursor with moveToNext
     * from before the first row and adds one object per row, so an empty result returns an empty
     * list, never null.
     */
    public final ArrayList query(){
        switch (kind) {
            case 1:
                Cursor _cursor = DBUtil.query(owner.database, statement, false, null);
                try {
                    final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stopId");
                    final int _cursorIndexOfStopLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "stopLabel");
                    // Presizing the list to the row count avoids regrowth while the loop appends
                    // exactly that many items.
                    final ArrayList<FavoriteStopEntity> _result = new ArrayList<FavoriteStopEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final FavoriteStopEntity _item;
                        final long _tmpStopId;
                        _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
                        final String _tmpStopLabel;
                        if (_cursor.isNull(_cursorIndexOfStopLabel)) {
                            _tmpStopLabel = null;
                        } else {
                            _tmpStopLabel = _cursor.getString(_cursorIndexOfStopLabel);
                        }
                        _item = new FavoriteStopEntity(_tmpStopId,_tmpStopLabel);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            case 2:
                // This kind reads columns by fixed position rather than by name. The SELECT must
                // therefore list stopId, label, the three name variants, the route id text,
                // latitude and longitude in that order.
                Cursor _cursor_1 = DBUtil.query(owner.database, statement, false, null);
                try {
                    final ArrayList<FavoriteStopForFavoriteScreen> _result = new ArrayList<FavoriteStopForFavoriteScreen>(_cursor_1.getCount());
                    while (_cursor_1.moveToNext()) {
                        final FavoriteStopForFavoriteScreen _item_1;
                        final long _tmpStopId;
                        _tmpStopId = _cursor_1.getLong(0);
                        final String _tmpStopLabel;
                        if (_cursor_1.isNull(1)) {
                            _tmpStopLabel = null;
                        } else {
                            _tmpStopLabel = _cursor_1.getString(1);
                        }
                        final String _tmpStopName;
                        if (_cursor_1.isNull(2)) {
                            _tmpStopName = null;
                        } else {
                            _tmpStopName = _cursor_1.getString(2);
                        }
                        final String _tmpStopNameEn;
                        if (_cursor_1.isNull(3)) {
                            _tmpStopNameEn = null;
                        } else {
                            _tmpStopNameEn = _cursor_1.getString(3);
                        }
                        final String _tmpStopNameNational;
                        if (_cursor_1.isNull(4)) {
                            _tmpStopNameNational = null;
                        } else {
                            _tmpStopNameNational = _cursor_1.getString(4);
                        }
                        final String _tmp;
                        if (_cursor_1.isNull(5)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor_1.getString(5);
                        }
                        final List<Long> _tmpRouteIdsList;
                        // Column 5 holds the route ids as text, possibly null, and decodeLongList
                        // turns that text into the List<Long> passed to the screen model.
                        _tmpRouteIdsList = LongListJson.decodeLongList(_tmp);
                        final double _tmpStopLatitude;
                        _tmpStopLatitude = _cursor_1.getDouble(6);
                        final double _tmpStopLongitude;
                        _tmpStopLongitude = _cursor_1.getDouble(7);
                        // The constructor takes the coordinates first, then the id, label, names
                        // and route list, which differs from the cursor's column order.
                        _item_1 = new FavoriteStopForFavoriteScreen(_tmpStopLatitude,_tmpStopLongitude,_tmpStopId,_tmpStopLabel,_tmpStopName,_tmpStopNameEn,_tmpStopNameNational,_tmpRouteIdsList);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor_1.close();
                }
            default:
                // The remaining kinds read stopId, parentId and label from positions 0, 1 and 2.
                // The constructor receives the label before the two ids.
                Cursor _cursor_2 = DBUtil.query(owner.database, statement, false, null);
                try {
                    final ArrayList<FavoriteEntityForUpdate> _result = new ArrayList<FavoriteEntityForUpdate>(_cursor_2.getCount());
                    while (_cursor_2.moveToNext()) {
                        final FavoriteEntityForUpdate _item_2;
                        final long _tmpStopId;
                        _tmpStopId = _cursor_2.getLong(0);
                        final long _tmpParentId;
                        _tmpParentId = _cursor_2.getLong(1);
                        final String _tmpStopLabel;
                        if (_cursor_2.isNull(2)) {
                            _tmpStopLabel = null;
                        } else {
                            _tmpStopLabel = _cursor_2.getString(2);
                        }
                        _item_2 = new FavoriteEntityForUpdate(_tmpStopLabel,_tmpStopId,_tmpParentId);
                        _result.add(_item_2);
                    }
                    return _result;
                } finally {
                    _cursor_2.close();
                    // Releasing here, after the cursor is closed, ends this callable's use of the
                    // query; finalize does not release it again for these kinds.
                    statement.release();
                }
        }
    }
}
