package by.syvetia.transport;

/** Build constants, as the Android build would generate them. */
public final class BuildConfig {
  /** An alpha build shows its version label on the main screen. */
  public static final boolean IS_ALPHA = false;
  /** Builds against the test server do not show the "prod" label. */
  public static final boolean IS_TEST_SERVER = false;
  /** Zoom the map moves to when it shows a transport dot. */
  public static final int MIN_ZOOM_LEVEL_TRANSPORT_DOT = 16;
}
