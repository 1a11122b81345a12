/*
 * Implements the stop DAO by holding the Room database and the six reusable helpers that the stop
 * callables borrow: two insert adapters and four write statements, each selected by an int kind.
 */
package app.data;

import androidx.room.RoomDatabase;
import dao.StopDao;

final public class StopDaoImpl implements StopDao {
    public final RoomDatabase database;
    public final StopInsertAdapter insertStop;
    public final StopInsertAdapter insertSearchedStop;
    public final StopUpdateStatement deleteAllStopsStatement;
    public final StopUpdateStatement updateParentStatement;
    public final StopUpdateStatement deleteStopStatement;
    public final StopUpdateStatement deleteSearchedStopStatement;

    public StopDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertStop = new StopInsertAdapter(database, 0);
        this.insertSearchedStop = new StopInsertAdapter(database, 1);
        // Kinds 0, 2 and 3 map to the delete-all, delete-by-stopId and delete-searched SQL; kind 1
        // falls to the parent_id update.
        this.deleteAllStopsStatement = new StopUpdateStatement(database, 0);
        // Read by UpdateParentCallable and DeleteStopCallable.
        this.updateParentStatement = new StopUpdateStatement(database, 1);
        this.deleteStopStatement = new StopUpdateStatement(database, 2);
        this.deleteSearchedStopStatement = new StopUpdateStatement(database, 3);
    }
}
