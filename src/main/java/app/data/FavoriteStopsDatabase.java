package app.data;

import app.json.LongListJson;
import androidx.room.RoomDatabase;
import dao.FavoriteStopsDao;

/**
 * Holds one shared statement per FavoriteSqlQuery kind, all compiled against the same database.
 */
public final class FavoriteStopsDatabase implements FavoriteStopsDao {
    public final RoomDatabase database;

    public final FavoriteInsertAdapter stopInserter;

    public final FavoriteInsertAdapter routeInserter;

    public final FavoriteSqlQuery updateStopLabelQuery;

    public final FavoriteSqlQuery deleteStopQuery;

    public final FavoriteSqlQuery deleteRoutesForStopQuery;

    public final FavoriteSqlQuery updateRouteStopQuery;
    public final LongListJson tracker;

    public FavoriteStopsDatabase(RoomDatabase database) {
        tracker = new LongListJson();

        this.database = database;
        stopInserter = new FavoriteInsertAdapter(database, 0);
        routeInserter = new FavoriteInsertAdapter(database, 1);
        // Each kind number must match its branch in createQuery. Here 0 updates the label, 1
        // deletes the stop, 2 deletes its routes and 3 moves its routes.
        updateStopLabelQuery = new FavoriteSqlQuery(database, 0);
        deleteStopQuery = new FavoriteSqlQuery(database, 1);
        deleteRoutesForStopQuery = new FavoriteSqlQuery(database, 2);
        updateRouteStopQuery = new FavoriteSqlQuery(database, 3);
    }
}
