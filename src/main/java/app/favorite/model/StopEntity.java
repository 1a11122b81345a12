/*
 * Holds one stop: its ids, a name in three language variants, coordinates, update time, transport
 * type, address and zone. getLocalizedName chooses among the names by language code, while
 * toString always returns the plain name. equals and hashCode cover all eleven fields.
 */
package app.favorite.model;

import java.util.Objects;

public final class StopEntity {
    public final long id;
    public final long externalId;

    public final String name;

    public final String nameNational;

    public final String nameEn;

    public final double latitude;

    /**
     * Unlike latitude, longitude is not final and can be reassigned after construction; it still
     * takes part in equals and hashCode.
     */
    public double longitude;

    public final long updateTime;

    public final int transportType;

    public final String address;

    public final long zone;

    /**
     * Maps "be" to nameNational and "en" to nameEn; any other code, such as "de", returns name. A
     * null lang throws NullPointerException, as any switch on a String does.
     */
    public String getLocalizedName(final String lang) {
        String localizedName = switch (lang) {
            case "be" -> nameNational;
            case "en" -> nameEn;
            default -> name;
        };
        return localizedName;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StopEntity)) {
            return false;
        }
        if (this.id != ((StopEntity) other).id) {
            return false;
        }
        if (this.externalId != ((StopEntity) other).externalId) {
            return false;
        }
        if (!Objects.equals(this.name, ((StopEntity) other).name)) {
            return false;
        }
        if (!Objects.equals(this.nameNational, ((StopEntity) other).nameNational)) {
            return false;
        }
        if (!Objects.equals(this.nameEn, ((StopEntity) other).nameEn)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching what
        // Double.hashCode below produces.
        if (Double.compare(this.latitude, ((StopEntity) other).latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, ((StopEntity) other).longitude) != 0) {
            return false;
        }
        if (this.updateTime != ((StopEntity) other).updateTime) {
            return false;
        }
        if (this.transportType != ((StopEntity) other).transportType) {
            return false;
        }
        if (!Objects.equals(this.address, ((StopEntity) other).address)) {
            return false;
        }
        return this.zone == ((StopEntity) other).zone;
    }

    @Override
    public int hashCode() {
        // A null among name, nameNational, nameEn or address hashes to 0, matching how equals
        // handles nulls.
        var result = (Long.hashCode(this.id) * 31 + Long.hashCode(this.externalId)) * 31 + Objects.hashCode(this.name);
        result = 31 * result + Objects.hashCode(this.nameNational);
        result = 31 * result + Objects.hashCode(this.nameEn);
        result = 31 * result + Double.hashCode(this.latitude);
        result = 31 * result + Double.hashCode(this.longitude);
        result = 31 * result + Long.hashCode(this.updateTime);
        result = 31 * result + this.transportType;
        result = 31 * result + Objects.hashCode(this.address);
        return 31 * result + Long.hashCode(this.zone);
    }

    /**
     * Returns the default-language name only, never a localized one, and returns null if name is
     * null.
     */
    @Override
    public String toString() {
        return this.name;
    }

    /**
     * Arguments follow field order, and no value is checked.
     */
    public StopEntity(
        final long id, final long externalId,
        final String name,
        final String nameNational,
        final String nameEn,
        final double latitude,
        double longitude,
        final long updateTime,
        final int transportType,
        final String address,
        final long zone
    ) {
        super();
        this.id = id;
        this.externalId = externalId;
        this.name = name;
        this.nameNational = nameNational;
        this.nameEn = nameEn;
        this.latitude = latitude;
        this.longitude = longitude;
        this.updateTime = updateTime;
        this.transportType = transportType;
        this.address = address;
        this.zone = zone;
    }
}
