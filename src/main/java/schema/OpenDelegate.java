/*
 * Room open-helper delegate. createAllTables runs fixed DDL in order, and dropAllTables removes
 * the twelve tables by name. onValidateSchema builds each expected TableInfo from a compact string
 * spec and compares it with what TableInfo.read finds in the file. The lifecycle callbacks forward
 * to the AppDatabase_Impl passed in. CREATE_TABLES, TABLE_NAMES and the validation specs describe
 * the same tables and must be edited together.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import by.syvetia.transport.data.room.AppDatabase_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The schema of AppDatabase (version 26): creates, drops and checks its twelve tables. The columns
 * are those the migrations in app/data/migrations leave behind and the DAOs' SQL reads and writes,
 * so a migrated file and a new one hold the same tables.
 */
public final class OpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Runs top to bottom, with each indexed table followed by its unique index. The last two
     * statements create Room's master table and write the identity hash Room compares on open; IF
     * NOT EXISTS and INSERT OR REPLACE let a rerun on an existing file pass without errors.
     */
    private static final String[] CREATE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `stops` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stopId` INTEGER NOT NULL, `stop_name` TEXT NOT NULL, `stop_name_national` TEXT NOT NULL, `stop_name_en` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `type` INTEGER NOT NULL, `address` TEXT NOT NULL, `placeId` INTEGER NOT NULL, `parent_id` INTEGER NOT NULL DEFAULT 0)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_stops_stopId` ON `stops` (`stopId`)",
            "CREATE TABLE IF NOT EXISTS `routes` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `routeId` INTEGER NOT NULL, `number` TEXT NOT NULL, `start_stop` TEXT NOT NULL, `finish_stop` TEXT NOT NULL, `start_stop_en` TEXT NOT NULL, `finish_stop_en` TEXT NOT NULL, `start_stop_national` TEXT NOT NULL, `finish_stop_national` TEXT NOT NULL, `type` INTEGER NOT NULL, `placeId` TEXT NOT NULL, `traffic_category` INTEGER NOT NULL, `route_category` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_routes_routeId` ON `routes` (`routeId`)",
            "CREATE TABLE IF NOT EXISTS `addresses` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `addressId` INTEGER NOT NULL, `address_name` TEXT NOT NULL, `placeId` INTEGER NOT NULL, `street` TEXT NOT NULL, `house_number` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_addresses_addressId` ON `addresses` (`addressId`)",
            "CREATE TABLE IF NOT EXISTS `path_history` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pathFrom` TEXT NOT NULL, `pathTo` TEXT NOT NULL, `latFrom` REAL NOT NULL, `lonFrom` REAL NOT NULL, `latTo` REAL NOT NULL, `lonTo` REAL NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `path_point` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pointLat` REAL NOT NULL, `pointLon` REAL NOT NULL, `pointName` TEXT NOT NULL, `pointType` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `searched_stops` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stopId` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `last_req_time` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_searched_stops_stopId` ON `searched_stops` (`stopId`)",
            "CREATE TABLE IF NOT EXISTS `searched_routes` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `routeId` INTEGER NOT NULL, `placeId` TEXT NOT NULL, `last_req_time` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_searched_routes_routeId` ON `searched_routes` (`routeId`)",
            "CREATE TABLE IF NOT EXISTS `searched_addresses` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `addressId` INTEGER NOT NULL, `placeId` INTEGER NOT NULL, `last_req_time` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_searched_addresses_addressId` ON `searched_addresses` (`addressId`)",
            "CREATE TABLE IF NOT EXISTS `places_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `placeId` INTEGER NOT NULL, `placeName` TEXT NOT NULL, `placeNameNational` TEXT NOT NULL, `placeNameEn` TEXT NOT NULL, `vendorName` TEXT NOT NULL, `vendorNameNational` TEXT NOT NULL, `vendorNameEn` TEXT NOT NULL, `rgnName` TEXT NOT NULL, `country` TEXT NOT NULL, `centerLat` REAL NOT NULL, `centerLon` REAL NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_places_table_placeId` ON `places_table` (`placeId`)",
            "CREATE TABLE IF NOT EXISTS `favorite_stop_table` (`stopId` INTEGER PRIMARY KEY NOT NULL, `stopLabel` TEXT NOT NULL, UNIQUE(`stopId`) ON CONFLICT REPLACE)",
            "CREATE TABLE IF NOT EXISTS `favorite_routes_for_stop_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `routeId` INTEGER NOT NULL, `stopId` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `favorite_route_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER, `routeId` INTEGER)",
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '799b96442ac98b1f07492566074850ed')",
    };

    /**
     * Used only by dropAllTables. room_master_table is not listed, so its row outlives a drop
     * until createAllTables replaces it.
     */
    private static final String[] TABLE_NAMES = {"stops", "routes", "addresses", "path_history", "path_point", "searched_stops", "searched_routes", "searched_addresses", "places_table", "favorite_stop_table", "favorite_routes_for_stop_table", "favorite_route_table"};

    /**
     * The database instance whose creation, open and destruction callbacks the hooks below
     * trigger.
     */
    private final AppDatabase_Impl database;

    public OpenDelegate(AppDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Executes each statement as it stands; no transaction is opened here.
        for (String sql : CREATE_TABLES) {
            db.execSQL(sql);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Each name is backquoted, and IF EXISTS makes a missing table harmless; tables not in the
        // list are left in place.
        for (String table : TABLE_NAMES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
        // Runs after all drops, so the database's destruction callbacks see the emptied file.
        database.onDatabaseDestroyed(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Room calls this after createAllTables on a new file, and it triggers the database's
        // creation callbacks.
        database.onDatabaseCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Triggers the database's open callbacks once Room has opened and checked the file.
        database.onDatabaseOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Validation specs, one row per table, with the table name first. For example, "_id
        // INTEGER 1" is a non-null primary key at position 1, "type INTEGER ?" is a nullable
        // non-key column, and "#stopId" expects the index index_stops_stopId.
        String[][] tables = {
                {"stops", "_id INTEGER 1", "stopId INTEGER", "stop_name TEXT", "stop_name_national TEXT", "stop_name_en TEXT", "latitude REAL", "longitude REAL", "type INTEGER", "address TEXT", "placeId INTEGER", "parent_id INTEGER", "#stopId"},
                {"routes", "_id INTEGER 1", "routeId INTEGER", "number TEXT", "start_stop TEXT", "finish_stop TEXT", "start_stop_en TEXT", "finish_stop_en TEXT", "start_stop_national TEXT", "finish_stop_national TEXT", "type INTEGER", "placeId TEXT", "traffic_category INTEGER", "route_category INTEGER", "#routeId"},
                {"addresses", "_id INTEGER 1", "addressId INTEGER", "address_name TEXT", "placeId INTEGER", "street TEXT", "house_number TEXT", "latitude REAL", "longitude REAL", "#addressId"},
                {"path_history", "_id INTEGER 1", "pathFrom TEXT", "pathTo TEXT", "latFrom REAL", "lonFrom REAL", "latTo REAL", "lonTo REAL"},
                {"path_point", "_id INTEGER 1", "pointLat REAL", "pointLon REAL", "pointName TEXT", "pointType INTEGER"},
                {"searched_stops", "_id INTEGER 1", "stopId INTEGER", "placeId INTEGER", "last_req_time INTEGER", "#stopId"},
                {"searched_routes", "_id INTEGER 1", "routeId INTEGER", "placeId TEXT", "last_req_time INTEGER", "#routeId"},
                {"searched_addresses", "_id INTEGER 1", "addressId INTEGER", "placeId INTEGER", "last_req_time INTEGER", "#addressId"},
                {"places_table", "_id INTEGER 1", "placeId INTEGER", "placeName TEXT", "placeNameNational TEXT", "placeNameEn TEXT", "vendorName TEXT", "vendorNameNational TEXT", "vendorNameEn TEXT", "rgnName TEXT", "country TEXT", "centerLat REAL", "centerLon REAL", "#placeId"},
                {"favorite_stop_table", "stopId INTEGER 1", "stopLabel TEXT"},
                {"favorite_routes_for_stop_table", "_id INTEGER 1", "routeId INTEGER", "stopId INTEGER"},
                {"favorite_route_table", "_id INTEGER 1", "type INTEGER ?", "routeId INTEGER ?"},
        };
        // Stops at the first table that differs; tables after it are not checked.
        for (String[] table : tables) {
            TableInfo expected = expectedTable(table);
            // Reads the live table's columns, foreign keys and indices from the file.
            TableInfo existing = TableInfo.read(db, table[0]);
            // TableInfo equality covers the name, columns, foreign keys and indices; columns sit
            // in a map keyed by name, so the order of columns in a spec does not matter.
            if (!expected.equals(existing)) {
                // Room puts this text into the exception it raises on a failed check, showing both
                // the expected and the found table side by side.
                return new RoomOpenHelper.ValidationResult(false, table[0] + "(" + expected.name + ").\n Expected:\n" + expected + "\n Found:\n" + existing);
            }
        }
        // Reached only when all twelve tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * Builds the expected table from "name TYPE [pk position] [?]" columns ("?" = nullable) and
     * "#column" unique indices named index_table_column.
     */
    private static TableInfo expectedTable(String[] spec) {
        // The table name is also used to build each index name below.
        String table = spec[0];
        Map<String, TableInfo.Column> columns = new HashMap<>();
        Set<TableInfo.Index> indices = new HashSet<>();
        for (int i = 1; i < spec.length; i++) {
            // For example, "#stopId" in the stops row becomes the unique index index_stops_stopId
            // on stopId in ascending order, matching the CREATE UNIQUE INDEX in CREATE_TABLES.
            if (spec[i].startsWith("#")) {
                String column = spec[i].substring(1);
                List<String> order = Collections.singletonList("ASC");
                indices.add(new TableInfo.Index("index_" + table + "_" + column, true, Arrays.asList(column), order));
                continue;
            }
            // parts[0] is the column name, parts[1] the declared type, and an optional parts[2] is
            // either a key position or "?".
            String[] parts = spec[i].split(" ");
            // Examples: "_id INTEGER 1" gives 1, "stopLabel TEXT" gives 0 (not a key), and "type
            // INTEGER ?" gives 0 because "?" is never parsed as a number.
            int primaryKey = parts.length > 2 && !parts[2].equals("?") ? Integer.parseInt(parts[2]) : 0;
            // Everything not ending in "?" is expected NOT NULL; in the DDL, only
            // favorite_route_table's type and routeId columns allow null.
            boolean notNull = !spec[i].endsWith("?");
            // Uses no default value and CREATED_FROM_ENTITY, which marks the column as the
            // expected side of the comparison.
            columns.put(parts[0], new TableInfo.Column(parts[0], parts[1], notNull, primaryKey, null, TableInfo.CREATED_FROM_ENTITY));
        }
        // No foreign keys are expected, so an existing table that has any fails validation.
        return new TableInfo(table, columns, new HashSet<TableInfo.ForeignKey>(), indices);
    }
}
