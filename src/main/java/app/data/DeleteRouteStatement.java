package app.data;

import h5.b0_2;
import h5.j_2;
import m5.h_2;
import app.favorite.model.NamedPoint;
import app.favorite.model.PathHistory;

// Deletes a row by id: kind 0 from path history, any other kind from path points.
public final class DeleteRouteStatement extends j_2 {
    public final int kind;
    public final Object owner;

    public DeleteRouteStatement(Object owner, b0_2 database, int kind) {
        super(database, 0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * The table is picked by kind, and the same kind must be used in g so the bound id matches the
     * row type.
     */
    @Override // h5.j_2
    public final String d() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `path_history` WHERE `_id` = ?";
            default:
                return "DELETE FROM `path_point` WHERE `_id` = ?";
        }
    }

    @Override // h5.j_2
    public final void g(h_2 statement, Object obj) {
        switch (this.kind) {
            case 0:
                statement.y(1, ((PathHistory) obj).id);
                return;
            default:
                statement.y(1, ((NamedPoint) obj).id);
                return;
        }
    }
}
