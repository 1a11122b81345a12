/*
 * Builds a stop's map link by appending zoom, latitude, longitude, mode and stop id as query
 * parameters to a fixed base address.
 */
package by.syvetia.transport.utils;

/**
 * Helper for generate stop links.
 */
public final class StopLink {
  public static final String BASE_URL = "https://transit-maps.example/maps?";

  public static final StopLink INSTANCE = new StopLink();

  public static final int $stable = 0;

  public static final int z = 16;

  public static final int mode = 3; // stop mode

  private StopLink() {}

  /**
   * Example: stopId 42 at 53.9, 27.5 ends with z=16&lat=53.9&lng=27.5&mode=3&stop=42.
   */
  public final String makeLink(long stopId, double latitude, double longitude) {
    return "https://transit-maps.example/maps?z=" + z + "&lat=" + latitude + "&lng="
        + longitude + "&mode=" + mode + "&stop=" + stopId;
  }
}
