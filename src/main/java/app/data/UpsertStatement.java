/*
 * Gives Room's insertion adapter an INSERT OR REPLACE for either addresses or searched_addresses
 * and binds a Place or a SearchedAddressEntity to match; createQuery and bind switch on the same
 * kind, so the parameter order must stay aligned with the column lists.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.favorite.model.Place;
import app.favorite.model.SearchedAddressEntity;

public final class UpsertStatement extends EntityInsertionAdapter {
    public final int kind;

    public UpsertStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) stores NULL in _id when the bound value is 0; any other value is
                // written as is, and OR REPLACE overwrites a row that conflicts on a unique key.
                return "INSERT OR REPLACE INTO `addresses` (`_id`,`addressId`,`address_name`,`placeId`,`street`,`house_number`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `searched_addresses` (`_id`,`addressId`,`placeId`,`last_req_time`) VALUES (nullif(?, 0),?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0:
                Place place = (Place) obj;
                // Parameter 1 fills _id from place.type and parameter 2 fills addressId from
                // place.id; with type 0, _id gets NULL.
                statement.bindLong(1, place.type);
                statement.bindLong(2, place.id);
                String name = place.name;
                // Null strings are bound as SQL NULL, here and for street and house number.
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, name);
                }
                statement.bindLong(4, place.parentId);
                String street = place.street;
                if (street == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, street);
                }
                String houseNumber = place.houseNumber;
                if (houseNumber == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, houseNumber);
                }
                statement.bindDouble(7, place.latitude);
                statement.bindDouble(8, place.longitude);
                return;
            default:
                SearchedAddressEntity searchedAddress = (SearchedAddressEntity) obj;
                statement.bindLong(1, searchedAddress.id);
                statement.bindLong(2, searchedAddress.addressId);
                statement.bindLong(3, searchedAddress.placeId);
                // All four searched-address values are bound as longs, none nullable.
                statement.bindLong(4, searchedAddress.lastRequestTime);
                return;
        }
    }
}
