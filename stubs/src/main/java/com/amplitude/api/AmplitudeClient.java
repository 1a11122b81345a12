// Stand-in for com.amplitude.api.AmplitudeClient (com.amplitude:android-sdk, an analytics service).
package com.amplitude.api;

import org.json.JSONObject;

/** Analytics events go to Amplitude's servers; this records nothing and sends nothing. */
public class AmplitudeClient {
    public void logEvent(String eventType, JSONObject eventProperties) {}
}
