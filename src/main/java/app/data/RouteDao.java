package app.data;

import adapters.InsertAdapter;
import h5.b0_2;

public final class RouteDao {
    public final DeleteRouteStatement deleteAdapter;
    public final b0_2 db;
    public final InsertAdapter insertAdapter;

    public RouteDao(b0_2 database) {
        this.db = database;
        // Kind 8 picks the insert behaviour, and kind 0 the path_history delete.
        this.insertAdapter = new InsertAdapter(this, database, 8);
        this.deleteAdapter = new DeleteRouteStatement(this, database, 0);
    }
}
