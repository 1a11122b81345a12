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

  public Constants() {}
}
