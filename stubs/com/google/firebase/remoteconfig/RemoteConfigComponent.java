// Stands in for Remote Config's com.google.firebase.remoteconfig.RemoteConfigComponent (holds the app's FirebaseRemoteConfig).
package com.google.firebase.remoteconfig;

public final class RemoteConfigComponent {
    private FirebaseRemoteConfig defaultConfig;

    public synchronized FirebaseRemoteConfig getDefault() {
        if (defaultConfig == null) defaultConfig = new FirebaseRemoteConfig();
        return defaultConfig;
    }
}
