/*
 * Runs one prepared stop query on the owning DAO's database and maps the cursor to StopEntity or
 * SearchedStopIdEntity objects, with queryType picking the shape. Types 0 to 4 return a list of
 * stops, type 5 returns a list of searched-stop records, and any other type returns the first
 * matching stop or null. call() maps the single-row case itself and routes types 0 to 5 through
 * query(). Type 0 and the single-row types release the query right after reading it; types 1 to 5
 * hold it until finalization, so repeated calls can run it again.
 */
package app.data;

import android.database.Cursor;

import app.favorite.model.SearchedStopIdEntity;
import app.favorite.model.StopEntity;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

final public class StopQueryCallable implements Callable {
    public final StopDaoImpl owner;
    public final RoomSQLiteQuery statement;
    /**
     * queryType selects both the mapping used in call() and query() and whether the query is
     * released after a run or at finalization. It is fixed at construction.
     */
    public final int queryType;

    /**
     * Nothing is validated here. An out-of-range queryType such as 6 or -1 is accepted; call()
     * then treats it as the single-row case and finalize as a case that needs no release.
     */
    public StopQueryCallable(StopDaoImpl owner, RoomSQLiteQuery statement, int queryType) {
        this.queryType = queryType;
        this.owner = owner;
        this.statement = statement;
    }

    /**
     * Types 1 to 5 have no release in their query path, so the pooled query is handed back here
     * when the object is collected. Type 0 and the single-row types released it already, so only
     * the default finalizer runs for them. For example, type 3 releases here and type 0 does not.
     */
    @Override
    public final void finalize() throws Throwable {
        switch (queryType) {
            case 1:
                statement.release();
                break;
            case 2:
            case 3:
            case 4:
            case 5:
                statement.release();
                break;
            default:
                super.finalize();
                break;
        }
    }

    @Override
    public final Object call() {
        // The six list-returning types all go through query(), where the same switch value picks
        // the case again. For example, queryType 3 returns query()'s type 3 list, while queryType
        // 7 reaches the single-row default below.
        switch (queryType) {
            case 0:
                return query();
            case 1:
                return query();
            case 2:
                return query();
            case 3:
                return query();
            case 4:
                return query();
            case 5:
                return query();
            default:
                // Single-row path: the cursor is opened and each column position is resolved by
                // name, failing fast if the result lacks any of the eleven stop columns.
                Cursor _cursor = DBUtil.query(owner.database, statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "stopId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name");
                    final int _cursorIndexOfNameNational = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name_national");
                    final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name_en");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    // The placeId column fills the entity's update-time slot, matching how
                    // StopInsertAdapter binds updateTime into placeId.
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
                    final int _cursorIndexOfTransportType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    // Likewise, parent_id supplies the zone value.
                    final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                    final StopEntity _result;
                    // Only the first row is mapped. A query matching several stops yields the
                    // first one in cursor order, and an empty result yields null instead of
                    // throwing.
                    if (_cursor.moveToFirst()) {
                        // Numeric columns are read without a null check; only the text columns
                        // (name, national name, English name and address) are tested with isNull.
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpNameNational;
                        if (_cursor.isNull(_cursorIndexOfNameNational)) {
                            _tmpNameNational = null;
                        } else {
                            _tmpNameNational = _cursor.getString(_cursorIndexOfNameNational);
                        }
                        final String _tmpNameEn;
                        if (_cursor.isNull(_cursorIndexOfNameEn)) {
                            _tmpNameEn = null;
                        } else {
                            _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
                        }
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        final int _tmpTransportType;
                        // The type column is read as an int, unlike the other integer columns,
                        // which are read as long.
                        _tmpTransportType = _cursor.getInt(_cursorIndexOfTransportType);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final long _tmpZone;
                        _tmpZone = _cursor.getLong(_cursorIndexOfZone);
                        // The constructor arguments follow the order in which StopInsertAdapter
                        // binds the columns, from _id through parent_id.
                        _result = new StopEntity(_tmpId,_tmpExternalId,_tmpName,_tmpNameNational,_tmpNameEn,_tmpLatitude,_tmpLongitude,_tmpUpdateTime,_tmpTransportType,_tmpAddress,_tmpZone);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The query goes back to Room's pool after this single read, and finalize does
                    // not release it a second time for these types.
                    _cursor.close();
                    statement.release();
                }
        }
    }

    /**
     * Builds the list results. Types 0 to 4 share one StopEntity mapping and differ only in
     * whether the query is released afterwards; the default case maps searched-stop records. Every
     * case loops with moveToNext from before the first row, so an empty result gives an empty list
     * rather than null.
     */
    public final ArrayList query() {
        switch (queryType) {
            case 0: {
                // Type 0 is the only list type that releases its query in finally, making it a
                // one-shot read like the single-row path.
                Cursor _cursor = DBUtil.query(owner.database, statement, false, null);
                try {
                    // Looking the columns up by name keeps the mapping correct whatever column
                    // order the SELECT uses, as long as every stop column is present.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "stopId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name");
                    final int _cursorIndexOfNameNational = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name_national");
                    final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name_en");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
                    final int _cursorIndexOfTransportType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                    // The list is presized to the cursor's row count, so a result of 120 rows
                    // needs no reallocation while the loop appends 120 items.
                    final ArrayList<StopEntity> _result = new ArrayList<StopEntity>(_cursor.getCount());
                    // Each row gives one new StopEntity. Duplicate rows produce duplicate entries,
                    // since nothing here filters by id.
                    while (_cursor.moveToNext()) {
                        final StopEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpExternalId;
                        _tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
                        final String _tmpName;
                        // A NULL text column stays null in the entity; absent names are not
                        // replaced with empty strings.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpNameNational;
                        if (_cursor.isNull(_cursorIndexOfNameNational)) {
                            _tmpNameNational = null;
                        } else {
                            _tmpNameNational = _cursor.getString(_cursorIndexOfNameNational);
                        }
                        final String _tmpNameEn;
                        if (_cursor.isNull(_cursorIndexOfNameEn)) {
                            _tmpNameEn = null;
                        } else {
                            _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
                        }
                        // Latitude and longitude are taken as stored, and no range check applies
                        // to them.
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final long _tmpUpdateTime;
                        // This value is read from the placeId column, as in the single-row path.
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        final int _tmpTransportType;
                        _tmpTransportType = _cursor.getInt(_cursorIndexOfTransportType);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final long _tmpZone;
                        _tmpZone = _cursor.getLong(_cursorIndexOfZone);
                        _item = new StopEntity(_tmpId,_tmpExternalId,_tmpName,_tmpNameNational,_tmpNameEn,_tmpLatitude,_tmpLongitude,_tmpUpdateTime,_tmpTransportType,_tmpAddress,_tmpZone);
                        // Rows are appended in cursor order, so any ORDER BY in the prepared query
                        // decides the order of the list.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed before the query is released, and both steps run even
                    // if mapping throws.
                    _cursor.close();
                    statement.release();
                }
            }
            // Types 1 to 4 map rows exactly as type 0 does; the query they run differs by what the
            // caller prepared, not by any code here.
            case 1: {
                Cursor _cursor = DBUtil.query(owner.database, statement, false, null);
                try {
                    // Column positions are resolved once per call, before the loop, and reused for
                    // every row.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "stopId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name");
                    final int _cursorIndexOfNameNational = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name_national");
                    final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name_en");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
                    final int _cursorIndexOfTransportType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                    // The list is presized to the row count for the same reason as in type 0.
                    final ArrayList<StopEntity> _result = new ArrayList<StopEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StopEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpExternalId;
                        _tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpNameNational;
                        if (_cursor.isNull(_cursorIndexOfNameNational)) {
                            _tmpNameNational = null;
                        } else {
                            _tmpNameNational = _cursor.getString(_cursorIndexOfNameNational);
                        }
                        final String _tmpNameEn;
                        if (_cursor.isNull(_cursorIndexOfNameEn)) {
                            _tmpNameEn = null;
                        } else {
                            _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
                        }
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        final int _tmpTransportType;
                        _tmpTransportType = _cursor.getInt(_cursorIndexOfTransportType);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final long _tmpZone;
                        _tmpZone = _cursor.getLong(_cursorIndexOfZone);
                        // This is the same eleven-argument construction as in type 0, so a change
                        // to the entity's constructor must be made in every case of this method
                        // and in call().
                        _item = new StopEntity(_tmpId,_tmpExternalId,_tmpName,_tmpNameNational,_tmpNameEn,_tmpLatitude,_tmpLongitude,_tmpUpdateTime,_tmpTransportType,_tmpAddress,_tmpZone);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed. The query stays held so that a later call can run
                    // it again, and finalize releases it.
                    _cursor.close();
                }
            }
            // Type 2 repeats the stop mapping, and its query is likewise kept until finalization.
            case 2: {
                Cursor _cursor = DBUtil.query(owner.database, statement, false, null);
                try {
                    // The lookup block is identical for types 0 to 4, so a renamed column in the
                    // stops table must be updated in each copy.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "stopId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name");
                    final int _cursorIndexOfNameNational = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name_national");
                    final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name_en");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
                    final int _cursorIndexOfTransportType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                    final ArrayList<StopEntity> _result = new ArrayList<StopEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StopEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpExternalId;
                        _tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpNameNational;
                        if (_cursor.isNull(_cursorIndexOfNameNational)) {
                            _tmpNameNational = null;
                        } else {
                            _tmpNameNational = _cursor.getString(_cursorIndexOfNameNational);
                        }
                        final String _tmpNameEn;
                        if (_cursor.isNull(_cursorIndexOfNameEn)) {
                            _tmpNameEn = null;
                        } else {
                            _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
                        }
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final long _tmpUpdateTime;
                        // The placeId column again supplies the entity's update-time argument.
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        final int _tmpTransportType;
                        _tmpTransportType = _cursor.getInt(_cursorIndexOfTransportType);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final long _tmpZone;
                        _tmpZone = _cursor.getLong(_cursorIndexOfZone);
                        // Each StopEntity is built from this row's values only; nothing carries
                        // over between iterations.
                        _item = new StopEntity(_tmpId,_tmpExternalId,_tmpName,_tmpNameNational,_tmpNameEn,_tmpLatitude,_tmpLongitude,_tmpUpdateTime,_tmpTransportType,_tmpAddress,_tmpZone);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor here does not release the query, which type 2 keeps
                    // across calls.
                    _cursor.close();
                }
            }
            // Type 3 uses the same by-name stop mapping and the same deferred release.
            case 3: {
                Cursor _cursor = DBUtil.query(owner.database, statement, false, null);
                try {
                    // Type 3 resolves the same eleven columns, so its query must also return full
                    // stop rows.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "stopId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name");
                    final int _cursorIndexOfNameNational = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name_national");
                    final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name_en");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
                    final int _cursorIndexOfTransportType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                    final ArrayList<StopEntity> _result = new ArrayList<StopEntity>(_cursor.getCount());
                    // An empty cursor skips the loop, and the presized empty list is returned.
                    while (_cursor.moveToNext()) {
                        final StopEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpExternalId;
                        _tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpNameNational;
                        if (_cursor.isNull(_cursorIndexOfNameNational)) {
                            _tmpNameNational = null;
                        } else {
                            _tmpNameNational = _cursor.getString(_cursorIndexOfNameNational);
                        }
                        final String _tmpNameEn;
                        if (_cursor.isNull(_cursorIndexOfNameEn)) {
                            _tmpNameEn = null;
                        } else {
                            _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
                        }
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        final int _tmpTransportType;
                        _tmpTransportType = _cursor.getInt(_cursorIndexOfTransportType);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final long _tmpZone;
                        _tmpZone = _cursor.getLong(_cursorIndexOfZone);
                        _item = new StopEntity(_tmpId,_tmpExternalId,_tmpName,_tmpNameNational,_tmpNameEn,_tmpLatitude,_tmpLongitude,_tmpUpdateTime,_tmpTransportType,_tmpAddress,_tmpZone);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // As with types 1 and 2, the release is left to finalize.
                    _cursor.close();
                }
            }
            // Type 4 is the last stop-list type and follows the same mapping.
            case 4: {
                Cursor _cursor = DBUtil.query(owner.database, statement, false, null);
                try {
                    // These are the same by-name lookups. A query with extra columns still works,
                    // since unused columns are ignored.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "stopId");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name");
                    final int _cursorIndexOfNameNational = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name_national");
                    final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_name_en");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
                    final int _cursorIndexOfTransportType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfZone = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
                    final ArrayList<StopEntity> _result = new ArrayList<StopEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final StopEntity _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpExternalId;
                        _tmpExternalId = _cursor.getLong(_cursorIndexOfExternalId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpNameNational;
                        if (_cursor.isNull(_cursorIndexOfNameNational)) {
                            _tmpNameNational = null;
                        } else {
                            _tmpNameNational = _cursor.getString(_cursorIndexOfNameNational);
                        }
                        final String _tmpNameEn;
                        if (_cursor.isNull(_cursorIndexOfNameEn)) {
                            _tmpNameEn = null;
                        } else {
                            _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
                        }
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        final long _tmpUpdateTime;
                        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                        final int _tmpTransportType;
                        // Transport type is the only int argument passed to the StopEntity
                        // constructor, so it is read with getInt.
                        _tmpTransportType = _cursor.getInt(_cursorIndexOfTransportType);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final long _tmpZone;
                        _tmpZone = _cursor.getLong(_cursorIndexOfZone);
                        _item = new StopEntity(_tmpId,_tmpExternalId,_tmpName,_tmpNameNational,_tmpNameEn,_tmpLatitude,_tmpLongitude,_tmpUpdateTime,_tmpTransportType,_tmpAddress,_tmpZone);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing only the cursor keeps the query available for the next call.
                    _cursor.close();
                }
            }
            // The default case serves type 5 through call() and maps the searched_stops columns
            // into SearchedStopIdEntity records.
            default: {
                Cursor _cursor = DBUtil.query(owner.database, statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stopId");
                    // These four names match the columns StopInsertAdapter writes for searched
                    // stops, so records round-trip through both classes.
                    final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "placeId");
                    final int _cursorIndexOfLastReqTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_req_time");
                    // The list is presized to the row count; an empty searched-stop history
                    // returns an empty list.
                    final ArrayList<SearchedStopIdEntity> _result = new ArrayList<SearchedStopIdEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SearchedStopIdEntity _item;
                        final int _tmpId;
                        // The _id column is read with getInt here, while the stops path reads _id
                        // with getLong.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final long _tmpStopId;
                        _tmpStopId = _cursor.getLong(_cursorIndexOfStopId);
                        final long _tmpPlaceId;
                        _tmpPlaceId = _cursor.getLong(_cursorIndexOfPlaceId);
                        final long _tmpLastReqTime;
                        // last_req_time is read as a long without conversion.
                        _tmpLastReqTime = _cursor.getLong(_cursorIndexOfLastReqTime);
                        // The arguments go in column order: id, stopId, placeId, last request
                        // time.
                        _item = new SearchedStopIdEntity(_tmpId,_tmpStopId,_tmpPlaceId,_tmpLastReqTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The query is not released here; for type 5, finalize does that.
                    _cursor.close();
                }
            }
        }
    }
}
