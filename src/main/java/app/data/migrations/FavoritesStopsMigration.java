/*
 * Adds a metro line type column to favorites, filling each row from its routeId through
 * MetroLineType, then rebuilds the stops table. The rebuilt table keeps only stops with a
 * non-empty stop_label and one row per stopId. The favorites update must finish, and the cursor
 * must be closed, before the stops tables are created, copied, dropped and renamed.
 */
package app.data.migrations;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import by.syvetia.transport.data.utils.MetroLineType;

public final class FavoritesStopsMigration extends Migration {

    public FavoritesStopsMigration(int i, int i2) {
        super(i, i2);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase sqlDatabaseWrapper) {
        // SQLite needs a default to add a NOT NULL column to a table that already has rows, so
        // every existing row starts at 0 until the loop below overwrites it.
        sqlDatabaseWrapper.execSQL("ALTER TABLE favorites ADD COLUMN metro_line_type_id INTEGER DEFAULT 0 NOT NULL");
        Cursor cursor = sqlDatabaseWrapper.query("SELECT routeId FROM favorites");
        while (cursor.moveToNext()) {
            int columnIndex = cursor.getColumnIndex("routeId");
            if (columnIndex != -1) {
                long routeId = cursor.getLong(columnIndex);
                // One UPDATE runs per fetched row, so a routeId that appears twice is written
                // twice with the same value.
                sqlDatabaseWrapper.execSQL("UPDATE favorites SET metro_line_type_id = " + MetroLineType.Companion.getTypeIdByRouteId(routeId) + " WHERE routeId = " + routeId);
            }
        }
        cursor.close();

        sqlDatabaseWrapper.execSQL("\n                CREATE TABLE IF NOT EXISTS stopstmp(\n                    _id INTEGER NOT NULL,\n                    stopId INTEGER NOT NULL,\n                    stop_name TEXT NOT NULL,\n                    latitude REAL NOT NULL,\n                    longitude REAL NOT NULL,\n                    type INTEGER NOT NULL,\n                    address TEXT NOT NULL,\n                    stop_label TEXT NOT NULL,\n                    PRIMARY KEY(_id)\n                )\n                ");

        sqlDatabaseWrapper.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_stops_stopId ON stopstmp (stopId)");

        // _id is left out so SQLite assigns it. GROUP BY keeps one row per stopId, so the unique
        // index cannot reject the copy: two rows with stopId 5 become one. A NULL or empty
        // stop_label fails LENGTH(...) > 0, so that stop is dropped.
        sqlDatabaseWrapper.execSQL("INSERT INTO stopstmp(stopId, stop_name, latitude, longitude, type, address, stop_label) " +
                "SELECT stopId, stop_name, latitude, longitude, type, address, stop_label from stops WHERE LENGTH(stop_label) > 0 GROUP BY stopId");
        sqlDatabaseWrapper.execSQL("DROP TABLE stops");
        // The rename runs after the drop so that the new table takes the old name; the index stays
        // attached to it under index_stops_stopId.
        sqlDatabaseWrapper.execSQL("ALTER TABLE stopstmp RENAME TO stops");
    }
}
