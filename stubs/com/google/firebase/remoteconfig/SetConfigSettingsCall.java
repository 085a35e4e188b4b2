// Stands in for Remote Config's task body that applies the settings (setConfigSettingsAsync's Callable; kind 0).
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public final class SetConfigSettingsCall implements Callable<Object> {
    public final FirebaseRemoteConfig config;
    public final int kind;
    public final FirebaseRemoteConfigSettings settings;

    public SetConfigSettingsCall(FirebaseRemoteConfig config, int kind, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Kept only in memory; Remote Config also saves the settings to its shared preferences.
        config.configSettings = settings;
        return null;
    }
}
