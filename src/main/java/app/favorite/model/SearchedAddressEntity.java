/*
 * An immutable value holder: the constructor sets all four fields once and exposes them as public
 * finals.
 */
package app.favorite.model;

/**
 * A row of searched_addresses: an address the user looked up, with its city and the time of the
 * last request.
 */
public final class SearchedAddressEntity {
    /**
     * The row's own key, separate from addressId, which is the column the searched-address delete
     * statement matches on.
     */
    public final long id;

    public final long addressId;

    public final long placeId;

    public final long lastRequestTime;

    public SearchedAddressEntity(
        final long id, final long addressId, final long placeId,
        final long lastRequestTime
    ) {
        this.id = id;
        this.addressId = addressId;
        this.placeId = placeId;
        this.lastRequestTime = lastRequestTime;
    }
}
