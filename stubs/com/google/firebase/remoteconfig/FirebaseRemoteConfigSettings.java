// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings and its Builder.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    public final long fetchTimeoutInSeconds;
    public final long minimumFetchInterval;

    public FirebaseRemoteConfigSettings(Builder builder) {
        fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static final class Builder {
        private long fetchTimeoutInSeconds = 60;
        private long minimumFetchInterval = 43200; // 12 hours

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            // Negative values are kept; the library throws IllegalArgumentException for them.
            minimumFetchInterval = duration;
            return this;
        }
    }
}
