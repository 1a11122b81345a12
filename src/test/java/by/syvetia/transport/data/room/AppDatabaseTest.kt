/*
 * Opens AppDatabase through Room with the migration set, either fresh or over files hand-written
 * at an old schema version. It checks the resulting version, that the tables are usable, and that
 * old favourites are carried into the new favourite tables. createOldFile builds the old schema
 * with raw SQLite and sets the version last, so Room treats the file as that version when open
 * runs. Each test uses its own file name, so one test's database never feeds another.
 */
package by.syvetia.transport.data.room

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.FavoriteStopsDatabase
import app.data.migrations.Migrations
import app.favorite.model.FavoriteStopEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The database as the graph (id 17) builds it: the twenty migrations, no required path. */
    private fun open(name: String): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, name)
            .addMigrations(
                Migrations.migration1, Migrations.migration2, Migrations.migration3, Migrations.migration4,
                Migrations.migration5, Migrations.migration6, Migrations.migration7, Migrations.migration8,
                Migrations.migration9, Migrations.migration10, Migrations.migration11, Migrations.migration12,
                Migrations.migration13, Migrations.migration14, Migrations.migration15, Migrations.migration16,
                Migrations.migration17, Migrations.migration18, Migrations.migration19, Migrations.migration20,
            )
            .allowMainThreadQueries()
            // No required migration (which also drops the tables on a downgrade).
            .fallbackToDestructiveMigration(false)
            .build()

    /**
     * Writes a file at an old schema version: the tables of version 7 with the columns each later
     * version (up to 13) added, as the migrations to 14 expect them.
     */
    private fun createOldFile(name: String, version: Int, block: (SQLiteDatabase) -> Unit = {}) {
        val file = context.getDatabasePath(name)
        file.parentFile!!.mkdirs()
        // Opened with plain SQLite, outside Room, so the file holds only the tables and the
        // version number Room migrates from.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE stops(_id INTEGER PRIMARY KEY, stopId INTEGER, stop_name TEXT, latitude REAL, longitude REAL, type INTEGER, address TEXT)")
            db.execSQL("CREATE TABLE routes(_id INTEGER PRIMARY KEY, routeId INTEGER, number TEXT, type INTEGER, placeId INTEGER)")
            db.execSQL("CREATE TABLE favorites(_id INTEGER PRIMARY KEY, type INTEGER, text TEXT, route TEXT, routeId INTEGER, stopId INTEGER)")
            db.execSQL("CREATE TABLE recent_queries(_id INTEGER PRIMARY KEY, text TEXT)")
            db.execSQL("CREATE TABLE path_history(_id INTEGER PRIMARY KEY, pathFrom TEXT, pathTo TEXT, latFrom REAL, lonFrom REAL, latTo REAL, lonTo REAL)")
            db.execSQL("CREATE TABLE path_point(_id INTEGER PRIMARY KEY, pointLat REAL, pointLon REAL, pointName TEXT, pointType INTEGER)")
            // Each later table or column is added only when the requested version is at or past
            // the one that introduced it; a version 7 file therefore has just the six base tables.
            if (version >= 8) db.execSQL("CREATE TABLE frequentStop(_id INTEGER NOT NULL, stop_id INTEGER NOT NULL, region TEXT NOT NULL, recording_time_from_start_day INTEGER NOT NULL, recording_time INTEGER NOT NULL, number_stops INTEGER NOT NULL, PRIMARY KEY(_id))")
            if (version >= 10) db.execSQL("ALTER TABLE routes ADD COLUMN traffic_category INTEGER DEFAULT 1 NOT NULL")
            if (version >= 10) db.execSQL("ALTER TABLE routes ADD COLUMN route_category INTEGER DEFAULT 1 NOT NULL")
            if (version >= 11) db.execSQL("ALTER TABLE recent_queries ADD COLUMN trafficCategory INTEGER DEFAULT 0 NOT NULL")
            if (version >= 12) db.execSQL("ALTER TABLE favorites ADD COLUMN route_category INTEGER DEFAULT 1 NOT NULL")
            if (version >= 12) db.execSQL("ALTER TABLE favorites ADD COLUMN traffic_category INTEGER DEFAULT 1 NOT NULL")
            if (version >= 13) db.execSQL("ALTER TABLE recent_queries ADD COLUMN routeCategory INTEGER DEFAULT 0 NOT NULL")
            // block runs after the schema exists and before the version is set, so any rows it
            // inserts land in the old tables.
            block(db)
            // Sets SQLite's user_version, which Room reads on open to choose the migrations to
            // run.
            db.version = version
        }
    }

    /**
     * Runs a single-value query on Room's own connection and returns the first column of the first
     * row; the query must yield a row for getInt to have one to read.
     */
    private fun count(database: AppDatabase, sql: String): Int =
        database.openHelper.writableDatabase.query(sql).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun newDatabaseOpensAtVersion26AndStoresAFavoriteStop() {
        val database = open("fresh.db")
        // The DAO is cast to FavoriteStopsDatabase to reach its stopInserter; both inserts use
        // stopId 15, with different labels.
        val favorites = database.favoriteStopDao() as FavoriteStopsDatabase
        favorites.stopInserter.insert(FavoriteStopEntity(15L, "Home"))
        favorites.stopInserter.insert(FavoriteStopEntity(15L, "Work"))
        assertEquals(26, database.openHelper.writableDatabase.version)
        // Exactly one row labelled Work exists for the second insert, while the version check
        // shows a fresh file is created straight at 26.
        assertEquals(1, count(database, "SELECT COUNT(*) FROM favorite_stop_table WHERE stopLabel = 'Work'"))
        database.close()
    }

    @Test
    fun everyDeclaredMigrationPathReachesVersion26() {
        // 7 runs 7→8→9→14 and on; 10 to 13 each have their own step to 14; 3→4 leads nowhere, so
        // that file is rebuilt empty.
        for (start in listOf(3, 7, 10, 11, 12, 13)) {
            // The same file name is reused only within one start version, so each pass of the loop
            // migrates a newly written file.
            createOldFile("v$start.db", start)
            val database = open("v$start.db")
            assertEquals("from $start", 26, database.openHelper.writableDatabase.version)
            // A readable, empty stops table from every start version shows the table exists after
            // migration; none of the old files had stop rows to carry.
            assertEquals("from $start", 0, count(database, "SELECT COUNT(*) FROM stops"))
            database.close()
        }
    }

    @Test
    fun favoritesOfAnOldFileMoveToTheFavoriteTables() {
        // The two old favourites differ in type and in which id they carry: type 0 points at stop
        // 42, and type 2 at route 77 with stopId -1.
        createOldFile("favorites.db", 13) { db ->
            db.execSQL("INSERT INTO favorites(type, text, route, routeId, stopId) VALUES (0, 'Stop', '', 0, 42)")
            db.execSQL("INSERT INTO favorites(type, text, route, routeId, stopId) VALUES (2, 'Tram', '7', 77, -1)")
        }
        val database = open("favorites.db")
        // The type 0 row arrives in favorite_stop_table under its stopId, and the type 2 row in
        // favorite_route_table keeping its type and routeId.
        assertEquals(1, count(database, "SELECT COUNT(*) FROM favorite_stop_table WHERE stopId = 42"))
        assertEquals(1, count(database, "SELECT COUNT(*) FROM favorite_route_table WHERE routeId = 77 AND type = 2"))
        database.close()
    }
}
