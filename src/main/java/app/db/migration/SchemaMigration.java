/*
 * Applies SQLite schema changes for Room database upgrades, with each instance carrying an integer
 * selector that picks one branch of a single switch of SQL statements. A caller either passes
 * explicit start and end schema versions along with the selector, or passes only the selector and
 * lets rangeOf look up the version pair. Room calls migrate with the open database when upgrading
 * from start to end, and the chosen branch runs its statements in order, either directly or
 * through the varargs execSQL helper. Several selectors run no SQL at all and only let Room step
 * the version forward. Instances share no state beyond their immutable selector.
 */
package app.db.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SchemaMigration extends Migration {
    /**
     * Branch selector read by migrate, not a schema version: selector 16 runs the table rebuild,
     * while Room sees that step as 20 to 21 when it is built through rangeOf.
     */
    public final int version;

    /**
     * start and end go to Room's Migration as the schema versions this step upgrades from and to;
     * version is stored only to choose the SQL branch.
     */
    public SchemaMigration(final int start, final int end, final int version) {
        super(start, end);
        this.version = version;
    }

    /**
     * Derives start and end from the selector through rangeOf, which builds a fresh array on each
     * of its two calls. Example: selector 11 gives start 14 and end 15, and selector 25 gives 9 to
     * 14.
     */
    public SchemaMigration(final int version) {
        this(rangeOf(version)[0], rangeOf(version)[1], version);
    }

    // Start and end schema versions of each migration step
    private static int[] rangeOf(final int version) {
        // Selectors 8 to 10, 25 and the default all end at 14, so they give several starting
        // points into the same target version. Selectors 11 to 21 are single steps, but the ranges
        // for 15 and 16 leave 19 to 20 uncovered.
        switch (version) {
            case 8: return new int[] {11, 14};
            case 9: return new int[] {12, 14};
            case 10: return new int[] {13, 14};
            case 11: return new int[] {14, 15};
            case 12: return new int[] {15, 16};
            case 13: return new int[] {16, 17};
            case 14: return new int[] {17, 18};
            case 15: return new int[] {18, 19};
            case 16: return new int[] {20, 21};
            case 17: return new int[] {21, 22};
            case 18: return new int[] {22, 23};
            case 19: return new int[] {23, 24};
            case 20: return new int[] {24, 25};
            case 21: return new int[] {25, 26};
            case 22: return new int[] {3, 4};
            case 23: return new int[] {7, 8};
            case 24: return new int[] {8, 9};
            case 25: return new int[] {9, 14};
            // Reached by selectors 0 to 7 and by any value not listed, such as a negative number
            // or 26. For example, new SchemaMigration(3) gets 10 to 14 yet still runs the
            // WorkProgress branch in migrate.
            default: return new int[] {10, 14};
        }
    }

    /**
     * Room invokes this with the database being upgraded; any exception thrown by a statement
     * escapes to the caller.
     */
    @Override
    public final void migrate(final SupportSQLiteDatabase db) {
        // Each case ends in break so exactly one branch runs; the default comes last and needs no
        // break.
        switch (this.version) {
            case 0: {
                // Creates SystemIdInfo, copies the alarm ids out of alarmInfo, and only then drops
                // alarmInfo; doing the drop before the copy would lose those ids. Each workspec's
                // worker class name is also added as a tag, and OR IGNORE skips rows that hit a
                // worktag constraint such as a duplicate key.
                execSQL(db,
                        "CREATE TABLE IF NOT EXISTS `SystemIdInfo` " +
                                "(`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, " +
                                "PRIMARY KEY(`work_spec_id`), " +
                                "FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) " +
                                "ON UPDATE CASCADE ON DELETE CASCADE )",
                        "INSERT INTO SystemIdInfo(work_spec_id, system_id) " +
                                "SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo",
                        "DROP TABLE IF EXISTS alarmInfo",
                        "INSERT OR IGNORE INTO worktag(tag, work_spec_id) " +
                                "SELECT worker_class_name AS tag, id AS work_spec_id FROM workspec"
                );
                break;
            }
            case 1: {
                // Resets schedule_requested_at from -1 to 0 only for rows with a non-zero
                // interval_duration and a state outside 2, 3 and 5. A row with state 2, or with
                // interval 0, keeps -1.
                db.execSQL(
                        "UPDATE workspec SET schedule_requested_at=0 " +
                                "WHERE state NOT IN (2, 3, 5) " +
                                "AND schedule_requested_at=-1 " +
                                "AND interval_duration<>0"
                );
                break;
            }
            case 2: {
                // Both new columns default to -1, so existing workspec rows satisfy NOT NULL
                // without a backfill.
                db.execSQL(
                        "ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` " +
                                "INTEGER NOT NULL DEFAULT -1"
                );
                db.execSQL(
                        "ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` " +
                                "INTEGER NOT NULL DEFAULT -1"
                );
                break;
            }
            case 3: {
                // Progress rows are declared to cascade with their WorkSpec, so deleting or
                // re-keying a WorkSpec deletes or updates its progress row.
                db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `WorkProgress` " +
                                "(`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, " +
                                "PRIMARY KEY(`work_spec_id`), " +
                                "FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) " +
                                "ON UPDATE CASCADE ON DELETE CASCADE )"
                );
                break;
            }
            case 4: {
                // IF NOT EXISTS lets this statement run on a database that already has the index
                // without failing.
                db.execSQL(
                        "CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` " +
                                "ON `workspec` (`period_start_time`)"
                );
                break;
            }
            case 5: {
                // Existing workspec rows get 0 in the new column.
                db.execSQL(
                        "ALTER TABLE workspec ADD COLUMN `run_in_foreground` " +
                                "INTEGER NOT NULL DEFAULT 0"
                );
                break;
            }

            case 6: {
                // Existing workspec rows get 0 for out_of_quota_policy.
                db.execSQL(
                        "ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` " +
                                "INTEGER NOT NULL DEFAULT 0"
                );
                break;
            }

            case 7: {
                // SQLite rejects ADD COLUMN for a name that already exists, so this branch
                // requires all four columns to be absent. Branches 8 and 9 add three and one of
                // these same columns. The recent_queries columns default to 0 and the favorites
                // columns default to 1.
                execSQL(db,
                        "ALTER TABLE recent_queries " +
                                "ADD COLUMN trafficCategory INTEGER DEFAULT 0 NOT NULL",
                        "ALTER TABLE favorites " +
                                "ADD COLUMN route_category INTEGER DEFAULT 1 NOT NULL",
                        "ALTER TABLE favorites " +
                                "ADD COLUMN traffic_category INTEGER DEFAULT 1 NOT NULL",
                        "ALTER TABLE recent_queries " +
                                "ADD COLUMN routeCategory INTEGER DEFAULT 0 NOT NULL"
                );
                break;
            }

            case 8: {
                // Adds three of branch 7's columns and leaves trafficCategory untouched; each
                // statement fails if its column already exists.
                db.execSQL(
                        "ALTER TABLE favorites " +
                                "ADD COLUMN route_category INTEGER DEFAULT 1 NOT NULL"
                );
                db.execSQL(
                        "ALTER TABLE favorites " +
                                "ADD COLUMN traffic_category INTEGER DEFAULT 1 NOT NULL"
                );
                db.execSQL(
                        "ALTER TABLE recent_queries " +
                                "ADD COLUMN routeCategory INTEGER DEFAULT 0 NOT NULL"
                );
                break;
            }
            case 9: {
                // Adds only routeCategory, the last column from branch 7.
                db.execSQL(
                        "ALTER TABLE recent_queries " +
                                "ADD COLUMN routeCategory INTEGER DEFAULT 0 NOT NULL"
                );
                break;
            }

            case 10: {
                // No SQL runs here; Room still records the step's end version.
                break;
            }
            case 11:{
                // Both coordinates default to 0.0 for existing recent queries.
                db.execSQL(
                        "ALTER TABLE recent_queries ADD COLUMN lat DOUBLE DEFAULT 0.0 not NULL"
                );
                db.execSQL(
                        "ALTER TABLE recent_queries ADD COLUMN lng DOUBLE DEFAULT 0.0 not NULL"
                );
                break;
            }
            case 12:
            // Selectors 12 and 13 share this empty branch.
            case 13:{
                break;
            }
            case 14: {
                // IF EXISTS keeps this statement from failing when the index was never created.
                db.execSQL(
                        "DROP INDEX IF EXISTS index_path_history"
                );
                break;
            }
            case 15: {
                // Existing stops and favorites rows get the default label, so the NOT NULL columns
                // hold.
                db.execSQL("ALTER TABLE stops ADD COLUMN stop_label TEXT DEFAULT '' not NULL");
                db.execSQL("ALTER TABLE favorites ADD COLUMN stopLabel TEXT DEFAULT '' not NULL");
                break;
            }
            case 16: {
                // Rebuild the tables through temporary copies, then add the place, address and search tables
                execSQL(db,
                        "\n" +
                                "            CREATE TABLE IF NOT EXISTS stopstmp(\n" +
                                "                _id INTEGER NOT NULL,\n" +
                                "                stopId INTEGER NOT NULL,\n" +
                                "                stop_name TEXT NOT NULL,\n" +
                                "                stop_name_national TEXT NOT NULL,\n" +
                                "                stop_name_en TEXT NOT NULL,\n" +
                                "                latitude REAL NOT NULL,\n" +
                                "                longitude REAL NOT NULL,\n" +
                                "                type INTEGER NOT NULL,\n" +
                                "                address TEXT NOT NULL,\n" +
                                "                placeId INTEGER NOT NULL,\n" +
                                "                PRIMARY KEY(_id)\n" +
                                "            )\n" +
                                "        ",
                        "DROP TABLE stops",
                        "\n" +
                                "            CREATE UNIQUE INDEX IF NOT EXISTS index_stops_stopId \n" +
                                "            ON stopstmp (stopId)\n" +
                                "        ",
                        "ALTER TABLE stopstmp RENAME TO stops"
                );
                // Follows the same pattern for routes, but the rename is deferred to the first
                // statement of the next call. The last statement casts placeId in routestmp to
                // text, matching its declared TEXT type.
                execSQL(db,
                        "\n" +
                            "            CREATE TABLE IF NOT EXISTS routestmp(\n" +
                            "                _id INTEGER NOT NULL,\n" +
                            "                routeId INTEGER NOT NULL,\n" +
                            "                number TEXT NOT NULL,\n" +
                            "                start_stop TEXT NOT NULL,\n" +
                            "                finish_stop TEXT NOT NULL,\n" +
                            "                start_stop_national TEXT NOT NULL,\n" +
                            "                finish_stop_national TEXT NOT NULL,\n" +
                            "                start_stop_en TEXT NOT NULL,\n" +
                            "                finish_stop_en TEXT NOT NULL,\n" +
                            "                type INTEGER NOT NULL,\n" +
                            "                placeId TEXT NOT NULL,\n" +
                            "                traffic_category INTEGER NOT NULL,\n" +
                            "                route_category INTEGER NOT NULL,\n" +
                            "                PRIMARY KEY(_id)\n" +
                            "            )\n" +
                            "        ",
                        "DROP TABLE routes",
                        "\n" +
                            "            CREATE UNIQUE INDEX IF NOT EXISTS index_routes_routeId \n" +
                            "            ON routestmp (routeId)\n" +
                            "        ",
                        "\n" +
                            "           UPDATE routestmp SET placeId = CAST(placeId AS TEXT) \n" +
                            "        "

                );
                // From here on, each call finishes the previous table's rename before building the
                // next table. path_history rows are copied without _id, and because _id is
                // declared INTEGER with PRIMARY KEY(_id) it aliases the rowid, so copied rows get
                // fresh ids (1, 2, 3 on an empty table).
                execSQL(db,
                        "ALTER TABLE routestmp RENAME TO routes",
                        "\n" +
                                "            CREATE TABLE IF NOT EXISTS path_historytmp(\n" +
                                "                _id INTEGER NOT NULL,\n" +
                                "                pathFrom TEXT NOT NULL,\n" +
                                "                pathTo TEXT NOT NULL,\n" +
                                "                latFrom REAL NOT NULL,\n" +
                                "                lonFrom REAL NOT NULL,\n" +
                                "                latTo REAL NOT NULL,\n" +
                                "                lonTo REAL NOT NULL,\n" +
                                "                PRIMARY KEY(_id)\n" +
                                "            )\n" +
                                "        ",
                        "\n" +
                                "            INSERT INTO path_historytmp(\n" +
                                "                pathFrom,\n" +
                                "                pathTo,\n" +
                                "                latFrom,\n" +
                                "                lonFrom,\n" +
                                "                latTo,\n" +
                                "                lonTo\n" +
                                "            )\n" +
                                "            SELECT \n" +
                                "                pathFrom,\n" +
                                "                pathTo,\n" +
                                "                latFrom,\n" +
                                "                lonFrom,\n" +
                                "                latTo,\n" +
                                "                lonTo\n" +
                                "            FROM path_history\n" +
                                "        ",
                        "DROP TABLE path_history"
                );
                // Uses the same copy-then-drop steps for path_point, again letting SQLite assign
                // new _id values. The old table is dropped only after the INSERT, so a failing
                // copy throws before path_point is dropped.
                execSQL(db,
                        "ALTER TABLE path_historytmp RENAME TO path_history",

                        "\n" +
                                "            CREATE TABLE IF NOT EXISTS path_pointtmp(\n" +
                                "                _id INTEGER NOT NULL,\n" +
                                "                pointLat REAL NOT NULL,\n" +
                                "                pointLon REAL NOT NULL,\n" +
                                "                pointName TEXT NOT NULL,\n" +
                                "                pointType INTEGER NOT NULL,\n" +
                                "                PRIMARY KEY(_id)\n" +
                                "            )\n" +
                                "        ",
                        "\n" +
                                "            INSERT INTO path_pointtmp(\n" +
                                "                pointLat,\n" +
                                "                pointLon,\n" +
                                "                pointName,\n" +
                                "                pointType\n" +
                                "            )\n" +
                                "            SELECT \n" +
                                "                pointLat,\n" +
                                "                pointLon,\n" +
                                "                pointName,\n" +
                                "                pointType\n" +
                                "            FROM path_point\n" +
                                "        ",
                        "DROP TABLE path_point"
                );
                // The copy reads nine named columns from favorites, including stopLabel from
                // branch 15 and metro_line_type_id, so the old favorites table must already have
                // every one of them or the INSERT fails.
                execSQL(db,
                        "ALTER TABLE path_pointtmp RENAME TO path_point",

                        "\n" +
                                "            CREATE TABLE IF NOT EXISTS favoritestmp(\n" +
                                "                _id INTEGER NOT NULL,\n" +
                                "                type INTEGER NOT NULL,\n" +
                                "                text TEXT NOT NULL,\n" +
                                "                route TEXT NOT NULL,\n" +
                                "                routeId INTEGER NOT NULL,\n" +
                                "                route_category INTEGER NOT NULL,\n" +
                                "                traffic_category INTEGER NOT NULL,\n" +
                                "                stopId INTEGER NOT NULL,\n" +
                                "                stopLabel TEXT NOT NULL,\n" +
                                "                metro_line_type_id INTEGER NOT NULL,\n" +
                                "                PRIMARY KEY(_id)\n" +
                                "            )\n" +
                                "        ",
                        "\n" +
                                "            INSERT INTO favoritestmp(\n" +
                                "                type,\n" +
                                "                text,\n" +
                                "                route,\n" +
                                "                routeId,\n" +
                                "                route_category,\n" +
                                "                traffic_category,\n" +
                                "                stopId,\n" +
                                "                stopLabel,\n" +
                                "                metro_line_type_id\n" +
                                "            )\n" +
                                "            SELECT \n" +
                                "                type,\n" +
                                "                text,\n" +
                                "                route,\n" +
                                "                routeId,\n" +
                                "                route_category,\n" +
                                "                traffic_category,\n" +
                                "                stopId,\n" +
                                "                stopLabel,\n" +
                                "                metro_line_type_id\n" +
                                "            FROM favorites\n" +
                                "        ",
                        "DROP TABLE favorites"
                );
                // After renaming favorites back, creates places_table with a unique index on
                // placeId, plus the addresses table. IF NOT EXISTS turns these statements into
                // no-ops wherever the table or index already exists.
                execSQL(db,
                        "ALTER TABLE favoritestmp RENAME TO favorites",

                        "\n" +
                                "            CREATE TABLE IF NOT EXISTS places_table(\n" +
                                "                _id INTEGER NOT NULL,\n" +
                                "                placeId INTEGER NOT NULL,\n" +
                                "                placeName TEXT NOT NULL,\n" +
                                "                placeNameNational TEXT NOT NULL,\n" +
                                "                placeNameEn TEXT NOT NULL,\n" +
                                "                vendorName TEXT NOT NULL,\n" +
                                "                vendorNameNational TEXT NOT NULL,\n" +
                                "                vendorNameEn TEXT NOT NULL,\n" +
                                "                rgnName TEXT NOT NULL,\n" +
                                "                country TEXT NOT NULL,\n" +
                                "                centerLat REAL NOT NULL,\n" +
                                "                centerLon REAL NOT NULL,\n" +
                                "                PRIMARY KEY(_id)\n" +
                                "            )\n" +
                                "        ",
                        "\n" +
                                "            CREATE UNIQUE INDEX IF NOT EXISTS index_places_table_placeId \n" +
                                "            ON places_table (placeId)\n" +
                                "        ",
                        "\n" +
                                "            CREATE TABLE IF NOT EXISTS addresses(\n" +
                                "                _id INTEGER NOT NULL,\n" +
                                "                addressId INTEGER NOT NULL,\n" +
                                "                address_name TEXT NOT NULL,\n" +
                                "                placeId INTEGER NOT NULL,\n" +
                                "                street TEXT NOT NULL,\n" +
                                "                house_number TEXT NOT NULL,\n" +
                                "                latitude REAL NOT NULL,\n" +
                                "                longitude REAL NOT NULL,\n" +
                                "                PRIMARY KEY(_id)\n" +
                                "            )\n" +
                                "        "
                );
                // Each searched_ table gets a unique index on its lookup id. searched_routes
                // stores placeId as TEXT, like routes, while searched_stops and searched_addresses
                // store it as INTEGER.
                execSQL(db,
                        "\n" +
                                "            CREATE UNIQUE INDEX IF NOT EXISTS index_addresses_addressId \n" +
                                "            ON addresses (addressId)\n" +
                                "        ",
                        "\n" +
                                "            CREATE TABLE IF NOT EXISTS searched_stops(\n" +
                                "                _id INTEGER NOT NULL,\n" +
                                "                stopId INTEGER NOT NULL,\n" +
                                "                placeId INTEGER NOT NULL,\n" +
                                "                last_req_time INTEGER NOT NULL,\n" +
                                "                PRIMARY KEY(_id)\n" +
                                "            )\n" +
                                "        ",
                        "\n" +
                                "            CREATE UNIQUE INDEX IF NOT EXISTS index_searched_stops_stopId \n" +
                                "            ON searched_stops (stopId)\n" +
                                "        ",
                        "\n" +
                                "            CREATE TABLE IF NOT EXISTS searched_routes(\n" +
                                "                _id INTEGER NOT NULL,\n" +
                                "                routeId INTEGER NOT NULL,\n" +
                                "                placeId TEXT NOT NULL,\n" +
                                "                last_req_time INTEGER NOT NULL,\n" +
                                "                PRIMARY KEY(_id)\n" +
                                "            )\n" +
                                "        "
                );
                db.execSQL(
                        "\n" +
                                "            CREATE UNIQUE INDEX IF NOT EXISTS index_searched_routes_routeId \n" +
                                "            ON searched_routes (routeId)\n" +
                                "        "
                );
                // The searched_addresses table and its index are issued directly rather than
                // through the helper; the table must be created before its index.
                db.execSQL(
                        "\n" +
                                "            CREATE TABLE IF NOT EXISTS searched_addresses(\n" +
                                "                _id INTEGER NOT NULL,\n" +
                                "                addressId INTEGER NOT NULL,\n" +
                                "                placeId INTEGER NOT NULL,\n" +
                                "                last_req_time INTEGER NOT NULL,\n" +
                                "                PRIMARY KEY(_id)\n" +
                                "            )\n" +
                                "        "
                );
                db.execSQL(
                        "\n" +
                                "            CREATE UNIQUE INDEX IF NOT EXISTS index_searched_addresses_addressId \n" +
                                "            ON searched_addresses (addressId)\n" +
                                "        "
                );
                break;
            }
            case 17: {
                // Creates routes_search with the same columns as the routes table rebuilt in
                // branch 16, plus a unique index on routeId.
                db.execSQL(
                        "\n" +
                                "            CREATE TABLE IF NOT EXISTS routes_search(\n" +
                                "                _id INTEGER NOT NULL,\n" +
                                "                routeId INTEGER NOT NULL,\n" +
                                "                number TEXT NOT NULL,\n" +
                                "                start_stop TEXT NOT NULL,\n" +
                                "                finish_stop TEXT NOT NULL,\n" +
                                "                start_stop_national TEXT NOT NULL,\n" +
                                "                finish_stop_national TEXT NOT NULL,\n" +
                                "                start_stop_en TEXT NOT NULL,\n" +
                                "                finish_stop_en TEXT NOT NULL,\n" +
                                "                type INTEGER NOT NULL,\n" +
                                "                placeId TEXT NOT NULL,\n" +
                                "                traffic_category INTEGER NOT NULL,\n" +
                                "                route_category INTEGER NOT NULL,\n" +
                                "                PRIMARY KEY(_id)\n" +
                                "            )\n" +
                                "        "
                );
                db.execSQL(
                        "\n" +
                                "            CREATE UNIQUE INDEX IF NOT EXISTS index_routes_search_routeId \n" +
                                "            ON routes_search (routeId)\n" +
                                "        "
                );
                break;
            }
            case 18: {
                // Selector 18 runs no SQL.
                break;
            }
            case 19: {
                // This has no IF EXISTS, so it fails unless routes_search is present, as it is
                // after branch 17.
                db.execSQL(
                        "DROP TABLE routes_search"
                );
                break;
            }
            case 20: {
                // Splits favorites into separate stop and route tables; these CREATE TABLE
                // statements lack IF NOT EXISTS and fail if the tables already exist. Rows with
                // stopId -1 become route favorites that keep their type and routeId.
                // favorite_routes_for_stop_table is created with no rows.
                execSQL(db,
                        "CREATE TABLE favorite_stop_table (\n" +
                                "    stopId INTEGER PRIMARY KEY NOT NULL,\n" +
                                "    stopLabel TEXT NOT NULL,\n" +
                                "    UNIQUE(stopId) ON CONFLICT REPLACE\n" +
                                "    )",
                        "CREATE TABLE favorite_route_table (\n" +
                                "    _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                                "    type INTEGER NOT NULL,\n" +
                                "    routeId INTEGER NOT NULL\n" +
                                "    )",
                        "CREATE TABLE favorite_routes_for_stop_table (\n" +
                                "    _id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n" +
                                "    routeId INTEGER NOT NULL,\n" +
                                "    stopId INTEGER NOT NULL\n" +
                                "    )",
                        "INSERT INTO favorite_route_table (type, routeId)\n" +
                            "SELECT favorites.type, favorites.routeId\n" +
                            "FROM favorites\n" +
                            "WHERE favorites.stopId = -1"

                );
                // Rows with any other stopId become stop favorites. OR IGNORE on the statement
                // overrides the table's ON CONFLICT REPLACE, so when favorites holds two rows with
                // stopId 7, only the first one inserted is kept.
                db.execSQL(
                    "INSERT OR IGNORE INTO favorite_stop_table (stopId, stopLabel)\n"+
                            "SELECT favorites.stopId, favorites.stopLabel\n" +
                            "FROM favorites\n" +
                            "WHERE favorites.stopId != -1"
                );
                // Existing stops rows get parent_id 0.
                db.execSQL(
                        "ALTER TABLE stops ADD COLUMN parent_id INTEGER DEFAULT 0 NOT NULL"
                );
                // favorites is dropped only after both copies above have read from it.
                db.execSQL(
                        "DROP TABLE favorites"
                );
                break;
            }
            case 21: {
                // Rebuilds favorite_route_table so that type and routeId are no longer NOT NULL,
                // because SQLite cannot change column constraints in place. Unlike the branch 16
                // copies, _id is copied explicitly, so existing ids survive.
                execSQL(db,
                        "CREATE TABLE IF NOT EXISTS `favorite_route_table_new` (\n"+
                            "    `_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n"+
                                "    `type` INTEGER,\n"+
                            "    `routeId` INTEGER\n"+
                                ")",
                        "INSERT INTO `favorite_route_table_new` (`_id`, `type`, `routeId`)\n"+
                                "SELECT `_id`, `type`, `routeId` FROM `favorite_route_table`",
                        "DROP TABLE `favorite_route_table`",
                        "ALTER TABLE `favorite_route_table_new` RENAME TO `favorite_route_table`"

                );
                break;
            }
            case 22:{
                // Selector 22 runs no SQL; through rangeOf it is the 3 to 4 step.
                break;
            }
            case 23:{
                // A plain CREATE TABLE fails if frequentStop already exists.
                db.execSQL(
                        "CREATE TABLE frequentStop" +
                                "(_id INTEGER NOT NULL, stop_id INTEGER NOT NULL, region TEXT NOT NULL, " +
                                "recording_time_from_start_day INTEGER NOT NULL, recording_time INTEGER NOT NULL, " +
                                "number_stops INTEGER NOT NULL, PRIMARY KEY(_id))"
                );
                break;
            }
            case 24: {
                // Removes every row from these tables and leaves their schemas as they are.
                execSQL(db, "DELETE FROM stops",
                        "DELETE FROM routes",
                        "DELETE FROM frequentStop",
                        "DELETE FROM recent_queries");
                db.execSQL("DELETE FROM favorites");
                break;
            }

            default: {
                // Reached for selectors outside 0 to 24. Adds category columns to routes and
                // recent_queries, then to favorites. routes and favorites use snake_case names
                // that default to 1, while recent_queries uses camelCase names that default to 0.
                execSQL(db,
                        "ALTER TABLE routes ADD COLUMN traffic_category INTEGER DEFAULT 1 NOT NULL",
                        "ALTER TABLE routes ADD COLUMN route_category INTEGER DEFAULT 1 NOT NULL",
                        "ALTER TABLE recent_queries ADD COLUMN trafficCategory INTEGER DEFAULT 0 NOT NULL",
                    "ALTER TABLE recent_queries ADD COLUMN routeCategory INTEGER DEFAULT 0 NOT NULL"
                );
                db.execSQL(
                        "ALTER TABLE favorites " +
                                "ADD COLUMN route_category INTEGER DEFAULT 1 NOT NULL"
                );
                db.execSQL(
                        "ALTER TABLE favorites " +
                                "ADD COLUMN traffic_category INTEGER DEFAULT 1 NOT NULL"
                );
            }
        }
    }


    // Runs the statements one after another, in the order given.
    private static void execSQL(final SupportSQLiteDatabase db, final String... statements) {
        // An exception from any statement ends the loop and propagates, so the statements after it
        // do not run.
        for (final String statement : statements) {
            db.execSQL(statement);
        }
    }
}
