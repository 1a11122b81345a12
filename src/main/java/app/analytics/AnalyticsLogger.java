/*
 * Sends analytics events through the Amplitude SDK's default client and defines a shared JSON
 * object of default event properties. The default properties are filled once, in the static
 * initializer. logEvent does not merge those defaults; it forwards only the properties it is
 * given.
 */
package app.analytics;


import kotlin.jvm.internal.Intrinsics;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;

import org.json.JSONObject;

public abstract class AnalyticsLogger {
    public static final JSONObject defaultProperties = new JSONObject();

    public static void logEvent(String eventType, JSONObject properties) {
        // The app's client is the SDK's default instance (Amplitude.getInstance()).
        AmplitudeClient amplitudeClient = Amplitude.getInstance();

        if (amplitudeClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("amplitudeClient");
            throw null;
        } else {
            amplitudeClient.logEvent(eventType, properties);
        }
    }

    static {
        try {
            new JSONObject();
            // JSONObject.put declares a checked JSONException, which cannot leave a static
            // initializer, so any failure is rethrown unchecked through sneakyThrow.
            defaultProperties.put("avm_region", "BLR");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original exception is thrown unchanged, and
        // the RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) throwable;
    }
}
