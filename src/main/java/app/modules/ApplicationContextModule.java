/*
 * Holds the application context in a public final field set once by the constructor, so graph code
 * reads it directly without an accessor.
 */
package app.modules;

import android.content.Context;

/**
 * The application context the graph hands to the bindings that need one (SwitchingProvider reads
 * {@link #applicationContext}). Hilt's own module keeps this field private, so the graph has its
 * own.
 */
public final class ApplicationContextModule {
    public final Context applicationContext;

    public ApplicationContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
