/*
 * Holds the string keys and values used to build server map query parameters: a mode key with five
 * mode values, latitude, longitude and zoom keys, a delimiter, an ampersand, and route and stop
 * tags.
 */
package by.syvetia.transport.utils;

/**
 * Contains constants for the server
 *
 */
public final class ServerConstantsKt {

  public static final String MODE = "mode";

  public static final String ROUTE_MODE = "0";

  public static final String MAP_MODE = "1";

  public static final String PATH_MODE = "2";

  public static final String STOP_MODE = "3";

  public static final String ROUTE_MODE2 = "4";

  public static final String LATITUDE = "lat";

  public static final String LONGITUDE = "lng";

  public static final String ZOOM = "z";

  public static final String SERVER_DELIMITER = "%252C";

  public static final String AMPERSAND = "&";

  public static final String ROUTE_TAG = "route";

  public static final String STOP_TAG = "stop";

  public static final String NO_SUCH_TAG = "NO_SUCH_TAG";
}
