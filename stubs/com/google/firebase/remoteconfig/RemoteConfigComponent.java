// Stands in for Remote Config's com.google.firebase.remoteconfig.RemoteConfigComponent (holds the app's FirebaseRemoteConfig).
package com.google.firebase.remoteconfig;

public final class RemoteConfigComponent {
    private FirebaseRemoteConfig config;

    public synchronized FirebaseRemoteConfig c() {
        if (config == null) config = new FirebaseRemoteConfig();
        return config;
    }
}
