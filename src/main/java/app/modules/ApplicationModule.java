/*
 * A single mutable, untyped slot; readers must cast value themselves.
 */
package app.modules;

/**
 * Holder that ApplicationComponentManager reads: Hilt_App puts itself in {@link #value}; the
 * manager's builder instance holds the ApplicationContextModule it made from it.
 */
public final class ApplicationModule {
    public Object value;
}
