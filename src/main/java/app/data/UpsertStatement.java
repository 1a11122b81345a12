package app.data;

import h5.b0_2;
import h5.j_2;
import m5.h_2;
import app.favorite.model.Place;
import model.SearchedAddress;

public final class UpsertStatement extends j_2 {
    public final int kind;

    public UpsertStatement(b0_2 database, int kind) {
        super(database, 1);
        this.kind = kind;
    }

    @Override // h5.j_2
    public final String d() {
        switch (this.kind) {
            case 0:
                // With nullif, an id of 0 is stored as NULL, so SQLite assigns a new rowid. Any
                // other id replaces that row.
                return "INSERT OR REPLACE INTO `addresses` (`_id`,`addressId`,`address_name`,`placeId`,`street`,`house_number`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `searched_addresses` (`_id`,`addressId`,`placeId`,`last_req_time`) VALUES (nullif(?, 0),?,?,?)";
        }
    }

    @Override // h5.j_2
    public final void g(h_2 statement, Object obj) {
        switch (this.kind) {
            case 0:
                Place place = (Place) obj;
                // The bind positions must follow the column list in d(), which starts with type as
                // _id.
                statement.y(1, place.type);
                statement.y(2, place.id);
                String name = place.name;
                // Null strings are bound as SQL NULL instead of being passed to the string binder.
                if (name == null) {
                    statement.Q(3);
                } else {
                    statement.h(3, name);
                }
                statement.y(4, place.parentId);
                String street = place.street;
                if (street == null) {
                    statement.Q(5);
                } else {
                    statement.h(5, street);
                }
                String houseNumber = place.houseNumber;
                if (houseNumber == null) {
                    statement.Q(6);
                } else {
                    statement.h(6, houseNumber);
                }
                statement.n(7, place.latitude);
                statement.n(8, place.longitude);
                return;
            default:
                SearchedAddress searchedAddress = (SearchedAddress) obj;
                // Kind 1 binds the searched_addresses columns in the same order as its insert.
                statement.y(1, searchedAddress.id);
                statement.y(2, searchedAddress.addressId);
                statement.y(3, searchedAddress.placeId);
                statement.y(4, searchedAddress.lastRequestTime);
                return;
        }
    }
}
