// Stands in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings and its Builder.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    public final long a;
    public final long b;

    public FirebaseRemoteConfigSettings(Builder builder) {
        a = builder.a;
        b = builder.b;
    }

    public static final class Builder {
        public long a = 60;       // fetch timeout, seconds
        public long b = 43200;    // minimum fetch interval, seconds
    }
}
