package by.syvetia.transport;

/** Build constants, as the Android build would generate them. */
public final class BuildConfig {
  /** An alpha build shows its version label on the main screen. */
  public static final boolean IS_ALPHA = false;
  /** Builds against the test server do not show the "prod" label. */
  public static final boolean IS_TEST_SERVER = false;
  /** Zoom the map moves to when it shows a transport dot. */
  public static final int MIN_ZOOM_LEVEL_TRANSPORT_DOT = 16;
  /**
   * Host of the v1.AvmMobile gRPC server: this machine unless the system property grpc.host
   * names another (runs and tests start the stand-in server of stubs/ there).
   */
  public static final String GRPC_HOST = System.getProperty("grpc.host", "localhost");
  /** Its port, as the build gives it: system property grpc.port, else 50443. */
  public static final String GRPC_PORT = System.getProperty("grpc.port", "50443");
  /** SMTP server the feedback mails go to: system properties smtp.host / smtp.port, else localhost:2525. */
  public static final String SMTP_HOST = System.getProperty("smtp.host", "localhost");
  public static final String SMTP_PORT = System.getProperty("smtp.port", "2525");
  /** The channel trusts only the certificate bundled as the asset trby_cert_pem.pem. */
  public static final boolean USE_CERTIFICATE = true;
}
