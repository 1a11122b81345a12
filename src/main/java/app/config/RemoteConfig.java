package app.config;

/**
 * The remote configuration the graph keeps as a singleton (SwitchingProvider id 35). Nothing in the
 * app reads a value from it.
 */
public final class RemoteConfig {
}
