package app.di2;

/**
 * Fields are boxed, so they are not compile-time constants. Compare them with equals or after
 * unboxing; == compares objects.
 */
public abstract class Constants {
  public static final Long SHORT_DELAY_MS = 500L;

  public static final Long MINUTES_IN_HOUR = 60L;

  /**
   * 60 × 24 × 7 = 10080 minutes.
   */
  public static final Long MINUTES_IN_WEEK = ((MINUTES_IN_HOUR * 24) * 7);

  /**
   * 60 × 24 × 3 = 4320 minutes.
   */
  public static final Long MINUTES_IN_THREE_DAYS = ((MINUTES_IN_HOUR * 24) * 3);

  public static final Double DEFAULT_LATITUDE = 53.902225;

  public static final Double DEFAULT_LONGITUDE = 27.561923;

  public static final Float MIN_ZOOM = 6.0f;

  public static final Float STOP_ZOOM = 14.5f;

  public static final Boolean FALSE_VALUE = false;

  public static final Boolean TRUE_VALUE = true;

  public static final Long LOCATION_TIMEOUT_MS = 5000L;

  /**
   * The same 5000 ms as the timeout.
   */
  public static final Long LOCATION_INTERVAL_MS = LOCATION_TIMEOUT_MS;

  public static final Float MAX_ZOOM = 16.0f;

  public static final Long PAGE_SIZE = 50L;

  public static final Float SMALL_TEXT_SIZE = 13.0f;

  public static final Float LABEL_TEXT_SIZE = 14.0f;

  public static final Float LINE_WIDTH = 5.0f;

  public static final Float MARKER_TEXT_SIZE = 15.0f;

  public static final Float CAPTION_TEXT_SIZE = 12.0f;

  /**
   * Each alias copies an earlier field when the class initializes, so it must stay declared below
   * that field. Resolved values: DEFAULT_LABEL_SIZE and HEADER_TEXT_SIZE 12, BUTTON_TEXT_SIZE 13,
   * HINT_TEXT_SIZE 14.
   */
  public static final Float DEFAULT_CAPTION_SIZE = CAPTION_TEXT_SIZE;

  public static final Float DEFAULT_ZOOM_SIZE = MAX_ZOOM;

  public static final Float DEFAULT_LABEL_SIZE = DEFAULT_CAPTION_SIZE;

  public static final Float TITLE_TEXT_SIZE = 17.5f;

  public static final Float BODY_TEXT_SIZE = SMALL_TEXT_SIZE;

  public static final Float HEADER_TEXT_SIZE = DEFAULT_LABEL_SIZE;

  public static final Float SUBHEADER_TEXT_SIZE = LABEL_TEXT_SIZE;

  public static final Float ICON_SIZE = MARKER_TEXT_SIZE;

  public static final Float BUTTON_TEXT_SIZE = BODY_TEXT_SIZE;

  public static final Float HINT_TEXT_SIZE = SUBHEADER_TEXT_SIZE;

  public static final Integer MAX_RESULTS = 100;

  public static final Integer MAX_HISTORY = 200;

  public static final Float LIST_TEXT_SIZE = 17.0f;

  public static final Double SCALE_FACTOR = 0.1;

  public static final Long CACHE_TTL_MS = 10000L;

  public static final Long REFRESH_INTERVAL_MS = 60000L;

  public static final Long RETRY_INTERVAL_MS = 30000L;

  public static final Long SHORT_TIMEOUT_MS = 15000L;

  public static final Long NETWORK_TIMEOUT_MS = 6000L;

  /**
   * Always false.
   */
  public static final Boolean ENABLED_FLAG = FALSE_VALUE;

  /**
   * MIN_TEXT_SIZE and MIN_SUBHEADER_SIZE resolve to 17.5, MIN_LABEL_SIZE and MIN_CAPTION_SIZE to
   * 15, and MIN_HEADER_SIZE to 13.
   */
  public static final Float MIN_TEXT_SIZE = TITLE_TEXT_SIZE;

  public static final Float MIN_LABEL_SIZE = ICON_SIZE;

  public static final Float MIN_HEADER_SIZE = BUTTON_TEXT_SIZE;

  public static final Float MIN_SUBHEADER_SIZE = MIN_TEXT_SIZE;

  public static final Float MIN_CAPTION_SIZE = MIN_LABEL_SIZE;

  /*
   * The map's zoom levels, intervals (ms) and sizes: the marker layers, the map states and the
   * vehicle and cluster timers read them. Zoom levels run from the city (about 11) to a street
   * (about 17).
   */
  public static final Double DEFAULT_CITY_LATITUDE = DEFAULT_LATITUDE;
  public static final Double DEFAULT_CITY_LONGITUDE = DEFAULT_LONGITUDE;
  public static final Float INIT_ZOOM_LEVEL = 12.0f;
  public static final Float INITIAL_ZOOM_WHEN_GPS_ON = 15.0f;
  public static final Float DEFAULT_ZOOM = INIT_ZOOM_LEVEL;
  /** Stops, metro and railway stations are drawn from this zoom on. */
  public static final Float MIN_ZOOM_LEVEL_RW = 12.0f;
  /** From this zoom on stops are looked for in a region widened by SHIFT_SCALE. */
  public static final Float MIN_ZOOM_LEVEL = 14.0f;
  public static final Double SHIFT_SCALE = 0.5;
  /** Stop icons switch from small to big at this zoom. */
  public static final Float ZOOM_LEVEL_TO_INCREASE = 16.0f;
  /** Below this zoom no vehicle is drawn (unless one is selected). */
  public static final Float MIN_ZOOM_LEVEL_TRANSPORT_DOT = 13.0f;
  /** From this zoom on vehicles are loaded instead of clusters (one level less still loads them). */
  public static final Float TRANSPORT_ZOOM_SWITCH = 14.0f;
  public static final Float MIN_ZOOM_LEVEL_CLUSTER = 9.0f;
  public static final Float MAX_ZOOM_LEVEL_CLUSTER = MIN_ZOOM_LEVEL_TRANSPORT_DOT;
  public static final Float MIN_ZOOM_LEVEL_TRANSPORT_MIDDLE = 14.0f;
  public static final Float MIN_ZOOM_LEVEL_TRANSPORT_MIDDLE_NO_LABELS = 14.5f;
  public static final Float MIN_ZOOM_LEVEL_TRANSPORT = 15.5f;
  public static final Float MIN_ZOOM_LEVEL_TRANSPORT_SMALL = 16.0f;
  public static final Float INCREASE_MEDIUM_ZOOM_LEVEL_LARGE = 15.0f;
  public static final Float INCREASE_MEDIUM_ZOOM_LEVEL_SMALL = 15.5f;
  public static final Float ZOOM_LEVEL_TO_INCREASE_TRANSPORT = MIN_ZOOM_LEVEL_TRANSPORT;
  public static final Float ZOOM_LEVEL_TO_INCREASE_TRANSPORT_SELECTED = MIN_ZOOM_LEVEL_TRANSPORT_MIDDLE;
  public static final Float MIN_ZOOM_LEVEL_TRANSPORT_LONG_UPDATE_INTERVAL = 14.0f;
  public static final Float MIN_ZOOM_LEVEL_TRANSPORT_MIDDLE_UPDATE_INTERVAL = 15.0f;
  public static final Float MIN_ZOOM_LEVEL_TRANSPORT_SHORT_UPDATE_INTERVAL = 16.0f;
  public static final Long TRANSPORT_LONG_LONG_UPDATE_INTERVAL = 20000L;
  public static final Long TRANSPORT_LONG_UPDATE_INTERVAL = 15000L;
  public static final Long TRANSPORT_MIDDLE_UPDATE_INTERVAL = 10000L;
  public static final Long TRANSPORT_SHORT_UPDATE_INTERVAL = 5000L;
  public static final Long UPDATE_INTERVAL = TRANSPORT_MIDDLE_UPDATE_INTERVAL;
  /** Stop markers waiting in the drawer's queue are put on the map at this pace. */
  public static final Long MARKER_DRAW_INTERVAL = 50L;
  public static final Long ANIMATION_TIME_OUT = 300L;
  public static final Float SEARCH_STOP_ZOOM_LEVEL = 16.0f;
  public static final Integer SEARCH_STOP_PADDING = 100;
  public static final Integer SEARCH_ROUTE_PADDING = 100;
  /** The stop timetables are asked again at this pace (the favourite stops screen uses the same 35 s). */
  public static final Long TIMETABLE_UPDATE_INTERVAL = 35000L;

  public Constants() {}
}
