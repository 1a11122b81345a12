// Stand-in for com.google.android.gms.location (play-services-location, removed): the fused location
// provider and the settings client. Only the members the app calls.
package com.google.android.gms.location;

/** What the app asks for. The stand-in provider keeps it but delivers its set position whatever it says. */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
    public static final int PRIORITY_LOW_POWER = Priority.PRIORITY_LOW_POWER;
    public static final int PRIORITY_NO_POWER = Priority.PRIORITY_PASSIVE;

    private int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
    private long interval = 3600000L;
    private long fastestInterval = 600000L;

    @Deprecated
    public static LocationRequest create() {
        return new LocationRequest();
    }

    public int getPriority() { return priority; }
    public long getInterval() { return interval; }
    public long getFastestInterval() { return fastestInterval; }

    /**
     * Any int is kept here; the real setter rejects a code other than the four Priority values
     * with IllegalArgumentException.
     */
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        if (millis < 0) throw new IllegalArgumentException("intervalMillis must be greater than or equal to 0");
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        if (millis < 0) throw new IllegalArgumentException("illegal fastest interval: " + millis);
        this.fastestInterval = millis;
        return this;
    }

    public static final class Builder {
        private final LocationRequest request = new LocationRequest();

        public Builder(int priority, long intervalMillis) {
            request.setPriority(priority).setInterval(intervalMillis).setFastestInterval(intervalMillis);
        }

        public Builder(long intervalMillis) {
            request.setInterval(intervalMillis).setFastestInterval(intervalMillis);
        }

        public Builder setPriority(int priority) {
            request.setPriority(priority);
            return this;
        }

        /**
         * Here -1 throws; the real builder accepts LocationRequest.IMPLICIT_MIN_UPDATE_INTERVAL
         * (-1), meaning the minimum interval equals the update interval.
         */
        public Builder setMinUpdateIntervalMillis(long millis) {
            request.setFastestInterval(millis);
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest().setPriority(request.priority).setInterval(request.interval)
                    .setFastestInterval(request.fastestInterval);
        }
    }
}
