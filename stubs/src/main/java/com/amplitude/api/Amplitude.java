// Stand-in for com.amplitude.api.Amplitude (com.amplitude:android-sdk, an analytics service).
package com.amplitude.api;

/** The default analytics client, as Amplitude.getInstance() gives it. */
public class Amplitude {
    private static final AmplitudeClient INSTANCE = new AmplitudeClient();

    public static AmplitudeClient getInstance() {
        return INSTANCE;
    }
}
